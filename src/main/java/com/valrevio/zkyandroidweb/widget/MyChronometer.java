/*
 * A Chronometer whose window-visibility callback always receives VISIBLE, whatever visibility is
 * actually passed in.
 */
package com.valrevio.zkyandroidweb.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Chronometer;

/**
 * All three standard View constructors are kept, so it can be declared in XML layouts like a plain
 * Chronometer.
 */
public class MyChronometer extends Chronometer {
    public MyChronometer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MyChronometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyChronometer(Context context) {
        super(context);
    }

    // Always report the window as visible so the chronometer keeps ticking
    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(VISIBLE);
    }
}
