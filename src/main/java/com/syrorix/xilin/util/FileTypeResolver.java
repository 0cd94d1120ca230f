/*
 * Two stateless helpers: a dp-to-pixel conversion forwarded to AppUtils, and the intrinsic size of
 * a drawable resource.
 */
package com.syrorix.xilin.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Sizes used to lay out the chat panels' grids.
 */
public class FileTypeResolver {

    public static int dpToPx(Context context, float dp) {
        return AppUtils.dpToPx(context, dp);
    }

    /**
     * Width and height in pixels of the drawable resource, {0, 0} when it has no intrinsic size.
     */
    public static int[] getDrawableSize(Context context, int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable == null) {
            return new int[]{0, 0};
        }
        // getIntrinsicWidth and getIntrinsicHeight return -1 for drawables with no natural size,
        // such as a colour fill; max clamps that to 0.
        return new int[]{Math.max(drawable.getIntrinsicWidth(), 0), Math.max(drawable.getIntrinsicHeight(), 0)};
    }
}
