/*
 * Exposes the bottom_shadow drawable id as a public constant copied from R.drawable.
 */
package app.resources;

/**
 * Drawables of the base screens, each named like its R.drawable entry.
 */
public final class ResourceDrawables {
    public static final int bottom_shadow = R.drawable.bottom_shadow;

    private ResourceDrawables() {
    }
}
