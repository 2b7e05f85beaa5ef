package com.valrevio.zkyandroidweb.helper;

import android.content.Context;

/**
 * Converts layout sizes given in dp to pixels of this screen.
 */
public class DensityUtils {

    /**
     * Rounds to the nearest pixel: 45 dp on a density 1.5 screen gives 68 px.
     */
    public static int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
