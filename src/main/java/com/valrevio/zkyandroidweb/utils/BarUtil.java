/*
 * Static helpers that hide or restore the Android system bars: two run shell commands, one of them
 * through su, and one sets a visibility flag on an activity's window.
 */
package com.valrevio.zkyandroidweb.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

public class BarUtil {
    //隐藏菜单
    public static void closeBar(){
        // Default argument for devices older than API 14; it is replaced by 42 on newer ones.
        String ProcID = "79";

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                ProcID = "42"; // ICS AND NEWER
            }
            Process proc = Runtime.getRuntime().exec(new String[]{"su", "-c", "service call activity " + ProcID + " s16 com.android.systemui"});
            // Blocks until the root command exits; any failure, including a missing su, is
            // silently swallowed.
            proc.waitFor();
        } catch (Exception ex) {
        }
    }
    /**
     * 隐藏虚拟导航键
     */
  public static void closeBarByCode(Activity activity) {
      View decorView = activity.getWindow().getDecorView();
      // Replaces any other visibility flags on the decor view; the system clears this flag on the
      // next user interaction.
      int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
      decorView.setSystemUiVisibility(uiOptions);
    }
    //显示菜单
    public static void openBar(){
        try {
            Runtime.getRuntime().exec("am startservice --user 0 -n com.android.systemui/.SystemUIService").waitFor();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
