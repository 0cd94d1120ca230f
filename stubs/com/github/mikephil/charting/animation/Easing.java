/* Stand-in for MPAndroidChart's Easing (MPAndroidChart 3.0.x): the easing curves of chart animations. */
package com.github.mikephil.charting.animation;

/**
 * Offers only Linear and EaseInOutQuad of the library's many easing options.
 */
public class Easing {
    public enum EasingOption {
        Linear, EaseInOutQuad;

        public float getInterpolation(float t) {
            if (this == Linear) {
                return t;
            }
            return t < 0.5f ? 2 * t * t : 1 - (float) Math.pow(-2 * t + 2, 2) / 2;
        }
    }
}
