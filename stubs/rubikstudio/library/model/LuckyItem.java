// Stand-in for rubikstudio LuckyWheel's item (not served here): label a, text colour b, slice colour c, icon d.
package rubikstudio.library.model;

import android.graphics.Bitmap;

public class LuckyItem {
    public String a;
    public int b;
    public int c;
    public Bitmap d;
}
