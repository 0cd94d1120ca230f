/* Stand-in for MPAndroidChart's ViewPortHandler (MPAndroidChart 3.0.x): the area a chart draws in. */
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    final RectF content = new RectF();

    public RectF getContentRect() {
        return content;
    }
}
