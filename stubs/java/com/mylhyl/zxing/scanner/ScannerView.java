// Stand-in for the mylhyl ZXing scanner's com.mylhyl.zxing.scanner.ScannerView (the scanner
// library is not served by a registry), under the shrunk names ScanQrCodeActivity calls. The
// camera is a device, so this is a plain view: it shows the prompt text and scans nothing (no
// camera preview, no torch); pictures are decoded by com.mylhyl.zxing.scanner.b.int_.
package com.mylhyl.zxing.scanner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class ScannerView extends FrameLayout {

    private final TextView promptView;

    public ScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        promptView = new TextView(context);
        promptView.setTextColor(Color.WHITE);
        promptView.setGravity(Gravity.CENTER);
        addView(promptView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    /**
     * Shows text over the scan area, at the bottom when below is true, else at the top.
     */
    public void a(String text, boolean below) {
        promptView.setText(text);
        LayoutParams params = (LayoutParams) promptView.getLayoutParams();
        params.gravity = below ? Gravity.BOTTOM : Gravity.TOP;
        promptView.setLayoutParams(params);
    }

    /**
     * Sets the listener that receives scanned codes; with no camera, none come.
     */
    public void a(OnScannerCompletionListener listener) {
    }

    /**
     * Torch on or off; no camera here.
     */
    public void a(boolean on) {
    }

    /**
     * Start of the camera preview (onResume); no camera here.
     */
    public void a() {
    }

    /**
     * End of the camera preview (onPause).
     */
    public void b() {
    }
}
