// Stand-in for the me.dm7 ZXing camera scanner view (not served here): a device view that shows no
// preview; it hands on a result only when one is given to it (giveResult), once per resumeCameraPreview.
package me.dm7.barcodescanner.zxing;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.Arrays;
import java.util.List;

public class ZXingScannerView extends FrameLayout {
    public static final List<BarcodeFormat> ALL_FORMATS = Arrays.asList(BarcodeFormat.values());

    public interface ResultHandler {
        void handleResult(Result result);
    }

    private ResultHandler resultHandler;

    public ZXingScannerView(Context context) {
        super(context);
    }

    public void setFormats(List<BarcodeFormat> formats) {
    }

    public void setBorderColor(int color) {
    }

    public void setBorderStrokeWidth(int width) {
    }

    public void setFlash(boolean on) {
    }

    public void startCamera(int cameraId) {
    }

    public void stopCamera() {
    }

    public void setResultHandler(ResultHandler handler) {
        resultHandler = handler;
    }

    public void resumeCameraPreview(ResultHandler handler) {
        resultHandler = handler;
    }

    /** A code read by the camera: goes to the handler, which must resume the preview for the next one. */
    public void giveResult(Result result) {
        ResultHandler handler = resultHandler;
        resultHandler = null;
        if (handler != null) handler.handleResult(result);
    }
}
