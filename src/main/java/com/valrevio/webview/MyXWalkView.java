/*
 * Extends the Crosswalk view so that it does not handle the back key itself. The overridden key
 * dispatch reports the back key as unhandled, and every other key takes the normal path. This lets
 * the hosting activity's back handling run.
 */
package com.valrevio.webview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import org.xwalk.core.XWalkView;

public class MyXWalkView extends XWalkView {

	public MyXWalkView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyXWalkView(Context context, Activity activity) {
		super(context, activity);
	}

	public MyXWalkView(Context context) {
		super(context);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Returning false marks the back key as unconsumed, so the view never navigates its own
		// history.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			return false;
		} else {
			return super.dispatchKeyEvent(event);
		}
	}

}
