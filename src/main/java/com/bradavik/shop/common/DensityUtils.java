/*
 * Reads the display metrics to give the screen size in pixels and to convert dip values to pixels.
 */
package com.bradavik.shop.common;

import android.content.Context;
import android.util.DisplayMetrics;

public class DensityUtils {
    /**
     * @return 屏幕的宽和高（像素）
     */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    public static int dipTopx(Context context, float dip) {
        // Adding 0.5 before truncating rounds to the nearest pixel: at density 2.0, 10.3 dip gives
        // 20.6 + 0.5 = 21.1, so 21 pixels.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
