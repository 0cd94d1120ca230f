/*
 * Holds named int constants, grouped by prefix for compat controls, fast scrolling, item touch
 * handling and notifications; nothing here computes or changes them.
 */
package app.res;

/**
 * Each field is a compile-time constant, so javac copies its value into every class that reads it,
 * and a changed number reaches those classes only when they are recompiled.
 */
public final class DimenRes
{
    /**
     * Values stay distinct, so code comparing them can tell names apart; within a group they run
     * consecutively, as these seven from 2131165282 to 2131165288.
     */
    public static final int compat_button_inset_horizontal_material = 2131165282;
    public static final int compat_button_inset_vertical_material = 2131165283;
    public static final int compat_button_padding_horizontal_material = 2131165284;
    public static final int compat_button_padding_vertical_material = 2131165285;
    public static final int compat_control_corner_material = 2131165286;
    public static final int compat_notification_large_icon_max_height = 2131165287;
    public static final int compat_notification_large_icon_max_width = 2131165288;
    /**
     * The fastscroll group starts a new run, so numbering jumps between groups.
     */
    public static final int fastscroll_default_thickness = 2131165387;
    public static final int fastscroll_margin = 2131165388;
    public static final int fastscroll_minimum_range = 2131165389;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165408;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165409;
    public static final int item_touch_helper_swipe_escape_velocity = 2131165410;
    /**
     * The notification group runs fifteen consecutive values, 2131165516 through 2131165530.
     */
    public static final int notification_action_icon_size = 2131165516;
    public static final int notification_action_text_size = 2131165517;
    public static final int notification_big_circle_margin = 2131165518;
    public static final int notification_content_margin_start = 2131165519;
    public static final int notification_large_icon_height = 2131165520;
    public static final int notification_large_icon_width = 2131165521;
    public static final int notification_main_column_padding_top = 2131165522;
    public static final int notification_media_narrow_margin = 2131165523;
    public static final int notification_right_icon_size = 2131165524;
    public static final int notification_right_side_padding_top = 2131165525;
    public static final int notification_small_icon_background_padding = 2131165526;
    public static final int notification_small_icon_size_as_large = 2131165527;
    public static final int notification_subtext_size = 2131165528;
    public static final int notification_top_pad = 2131165529;
    public static final int notification_top_pad_large_text = 2131165530;
}
