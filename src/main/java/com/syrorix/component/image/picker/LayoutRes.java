package com.syrorix.component.image.picker;

/**
 * Copies of the picker layouts, each named like its R.layout entry.
 */
public final class LayoutRes {
    public static final int picker_activity_picture_picker = R.layout.picker_activity_picture_picker;
    public static final int picker_list_item_gl_pic = R.layout.picker_list_item_gl_pic;
    public static final int picker_list_item_gl_pic_group = R.layout.picker_list_item_gl_pic_group;
    public static final int picker_pic_group = R.layout.picker_pic_group;

    private LayoutRes() {
    }
}
