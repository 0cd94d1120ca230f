/*
 * Interpolates a float from start to end along a back-ease-out curve, which overshoots the end
 * value and then settles on it.
 */
package anim.easing;

import android.animation.TypeEvaluator;

public class BackEaseOutEvaluator implements TypeEvaluator<Float> {

    private final float s = 1.70158f;

    /**
     * Defaults to 1 so that t/d is well defined even if setProgress is never called.
     */
    float progress = 1f;

    public void setProgress(float progress) {
        this.progress = progress;
    }

    @Override
    public Float evaluate(float fraction, Float startValue, Float endValue) {
        // Both t and d are scaled by progress, so t/d comes back to fraction and progress cancels
        // out of the result.
        float value = easeOutBack(
                fraction * progress,
                startValue,
                endValue - startValue,
                progress
        );
        return value;
    }

    public Float easeOutBack(float t, float b, float c, float d) {
        float v = (t / d - 1);
        // Fraction 0 gives v = -1 and returns b, and fraction 1 gives v = 0 and returns b + c. At
        // 0.5 the bracket is about 1.088, so the value overshoots by nearly 9% of c.
        return c * (v * v * ((s + 1) * v + s) + 1) + b;
    }
}
