/*
 * Converts dp to pixels with the display density from the context's resources; 2.25 dp at density
 * 2.0 is 4.5, rounded to 5.
 */
package com.toolkit.android.base.util;

import android.content.Context;

public final class DensityUtils {

    private DensityUtils() {
    }

    /** dp converted to whole pixels at the screen's density, rounded. */
    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
