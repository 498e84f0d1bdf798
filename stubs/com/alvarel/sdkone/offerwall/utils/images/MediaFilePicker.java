// Stand-in for the sdkone offerwall SDK (not served here): its file picker; takes no files.
package com.alvarel.sdkone.offerwall.utils.images;

import java.util.List;

public class MediaFilePicker {
    public static void a(MediaFilePicker picker, List<?> files) {
    }
}
