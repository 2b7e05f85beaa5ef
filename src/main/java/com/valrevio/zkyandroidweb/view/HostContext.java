package com.valrevio.zkyandroidweb.view;

import android.app.Activity;
import android.content.Context;

/**
 * The screen a presenter works for: the activity to start screens and run UI work on, and its
 * context.
 */
public interface HostContext {

    Activity getActivity();

    Context getContext();
}
