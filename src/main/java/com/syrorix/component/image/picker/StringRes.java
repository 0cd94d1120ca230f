package com.syrorix.component.image.picker;

/**
 * Copies of the picker strings, each named like its R.string entry.
 */
public final class StringRes {
    public static final int picker_preview = R.string.picker_preview;
    public static final int picker_selected_pic_arrive_max = R.string.picker_selected_pic_arrive_max;
    public static final int picker_send = R.string.picker_send;

    private StringRes() {
    }
}
