/*
 * Quintic ease-out: returns (t-1)^5 + 1, rising fast then flattening.
 */
package com.syrorix.xilin.customview;

import android.view.animation.Interpolator;

final class QuintOutInterpolator implements Interpolator {
    public float getInterpolation(float t) {
        --t;
        return t * t * t * t * t + 1.0F;
    }
}
