package com.syrorix.component.image.picker;

/**
 * Copies of the picker styles, each named like its R.style entry.
 */
public final class StyleRes {
    public static final int MenuAnimation = R.style.MenuAnimation;

    private StyleRes() {
    }
}
