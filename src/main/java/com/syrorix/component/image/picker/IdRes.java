package com.syrorix.component.image.picker;

/**
 * Copies of the view ids that the picker screens look up, each named like its R.id entry.
 */
public final class IdRes {
    public static final int bottom_layout = R.id.bottom_layout;
    public static final int check_rb = R.id.check_rb;
    public static final int ck = R.id.ck;
    public static final int ck_layout = R.id.ck_layout;
    public static final int cover = R.id.cover;
    public static final int cover_frame = R.id.cover_frame;
    public static final int desc_tv = R.id.desc_tv;
    public static final int duration_tv = R.id.duration_tv;
    public static final int group_bt = R.id.group_bt;
    public static final int group_list = R.id.group_list;
    public static final int group_tv = R.id.group_tv;
    public static final int lin_ = R.id.lin_;
    public static final int num_tv = R.id.num_tv;
    public static final int orizge_check_bt = R.id.orizge_check_bt;
    public static final int pic = R.id.pic;
    public static final int pic_grid = R.id.pic_grid;
    public static final int picker_frame = R.id.picker_frame;
    public static final int preview_bt = R.id.preview_bt;
    public static final int send_bt = R.id.send_bt;
    public static final int text_view_toolbar_title = R.id.text_view_toolbar_title;
    public static final int toolbar = R.id.toolbar;
    public static final int view_pic_filter = R.id.view_pic_filter;

    private IdRes() {
    }
}
