/*
 * Declares a broadcast receiver with a public no-argument constructor whose onReceive takes no
 * action on what it receives.
 */
package com.valrevio.zkyandroidweb.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class LaunchReceiver extends BroadcastReceiver {
    public LaunchReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
