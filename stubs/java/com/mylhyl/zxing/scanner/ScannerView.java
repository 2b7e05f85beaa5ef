// Stand-in for the mylhyl ZXing scanner's com.mylhyl.zxing.scanner.ScannerView (the scanner
// library is not served by a registry), under the shrunk names ScanQrCodeActivity calls. The
// camera is a device, so this is a plain view: it shows the prompt text, keeps the listener and the
// torch setting, and starts no camera preview; pictures are decoded by
// com.mylhyl.zxing.scanner.b.int_.
package com.mylhyl.zxing.scanner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class ScannerView extends FrameLayout {

    private final TextView promptView;
    private OnScannerCompletionListener listener;
    private boolean lightOn;
    private boolean previewing;

    public ScannerView(Context context) {
        this(context, null);
    }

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
     * Sets the listener that receives scanned codes.
     */
    public void a(OnScannerCompletionListener listener) {
        this.listener = listener;
    }

    /**
     * Torch on or off (no camera here, so only the setting is kept).
     */
    public void a(boolean on) {
        lightOn = on;
    }

    /**
     * Start of the camera preview (onResume); no camera here.
     */
    public void a() {
        previewing = true;
    }

    /**
     * End of the camera preview (onPause).
     */
    public void b() {
        previewing = false;
    }
}
