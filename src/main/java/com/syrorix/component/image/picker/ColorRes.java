/*
 * Holds a flat table of public static final int constants, one per named entry, with no methods
 * and no state beyond them. Each value is a compile-time constant, so javac copies the number into
 * every class that reads it, and a changed value reaches callers only when they are recompiled.
 * The names are sorted and the values rise in that same order. Every value lies between 0x7f060004
 * and 0x7f060147, below every value in DrawableRes, so an id from this table never equals one from
 * that table.
 */
package com.syrorix.component.image.picker;

/**
 * Marked final so it cannot be subclassed; all members are static, so callers read them through
 * the class name and need no instance.
 */
public final class ColorRes {
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f060004;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f060005;
    public static final int abc_btn_colored_borderless_text_material = 0x7f060006;
    public static final int abc_btn_colored_text_material = 0x7f060007;
    public static final int abc_color_highlight_material = 0x7f060008;
    public static final int abc_hint_foreground_material_dark = 0x7f060009;
    public static final int abc_hint_foreground_material_light = 0x7f06000a;
    public static final int abc_input_method_navigation_guard = 0x7f06000b;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f06000c;
    public static final int abc_primary_text_disable_only_material_light = 0x7f06000d;
    public static final int abc_primary_text_material_dark = 0x7f06000e;
    public static final int abc_primary_text_material_light = 0x7f06000f;
    public static final int abc_search_url_text = 0x7f060010;
    public static final int abc_search_url_text_normal = 0x7f060011;
    public static final int abc_search_url_text_pressed = 0x7f060012;
    public static final int abc_search_url_text_selected = 0x7f060013;
    public static final int abc_secondary_text_material_dark = 0x7f060014;
    public static final int abc_secondary_text_material_light = 0x7f060015;
    public static final int abc_tint_btn_checkable = 0x7f060016;
    public static final int abc_tint_default = 0x7f060017;
    public static final int abc_tint_edittext = 0x7f060018;
    public static final int abc_tint_seek_thumb = 0x7f060019;
    public static final int abc_tint_spinner = 0x7f06001a;
    public static final int abc_tint_switch_track = 0x7f06001b;
    public static final int accent_material_dark = 0x7f06001c;
    public static final int accent_material_light = 0x7f06001d;
    /**
     * The sequence jumps from 0x7f06001d to 0x7f060024 here, and gaps like this recur throughout
     * the table, so one constant cannot be derived from its neighbour by adding one.
     */
    public static final int background_floating_material_dark = 0x7f060024;
    public static final int background_floating_material_light = 0x7f060025;
    public static final int background_material_dark = 0x7f060026;
    public static final int background_material_light = 0x7f060027;
    public static final int bottom_container_bg = 0x7f06002f;
    public static final int bright_foreground_disabled_material_dark = 0x7f060031;
    public static final int bright_foreground_disabled_material_light = 0x7f060032;
    public static final int bright_foreground_inverse_material_dark = 0x7f060033;
    public static final int bright_foreground_inverse_material_light = 0x7f060034;
    public static final int bright_foreground_material_dark = 0x7f060035;
    public static final int bright_foreground_material_light = 0x7f060036;
    public static final int button_material_dark = 0x7f060049;
    public static final int button_material_light = 0x7f06004a;
    /**
     * colorAccent, colorPrimary and colorPrimaryDark are the only camel-case names, yet they still
     * sort character by character among the lowercase ones, so colorAccent (0x7f060052) lands
     * after button_material_light and before default_background_color.
     */
    public static final int colorAccent = 0x7f060052;
    public static final int colorPrimary = 0x7f060063;
    public static final int colorPrimaryDark = 0x7f060064;
    public static final int default_background_color = 0x7f06007c;
    public static final int default_progress_color = 0x7f060083;
    public static final int default_stroke_color = 0x7f060084;
    public static final int default_text_color = 0x7f060085;
    public static final int dim_foreground_disabled_material_dark = 0x7f060097;
    public static final int dim_foreground_disabled_material_light = 0x7f060098;
    public static final int dim_foreground_material_dark = 0x7f060099;
    public static final int dim_foreground_material_light = 0x7f06009a;
    public static final int error_color_material_dark = 0x7f0600a6;
    public static final int error_color_material_light = 0x7f0600a7;
    public static final int exo_edit_mode_background_color = 0x7f0600a9;
    public static final int exo_error_message_background_color = 0x7f0600aa;
    public static final int foreground_material_dark = 0x7f0600ac;
    public static final int foreground_material_light = 0x7f0600ad;
    public static final int highlighted_text_material_dark = 0x7f0600bc;
    public static final int highlighted_text_material_light = 0x7f0600bd;
    /**
     * image_color_accent through image_color_yellow take nine consecutive values, 0x7f0600c4 to
     * 0x7f0600cc, with no gap between them.
     */
    public static final int image_color_accent = 0x7f0600c4;
    public static final int image_color_black = 0x7f0600c5;
    public static final int image_color_blue = 0x7f0600c6;
    public static final int image_color_cyan = 0x7f0600c7;
    public static final int image_color_primary = 0x7f0600c8;
    public static final int image_color_red = 0x7f0600c9;
    public static final int image_color_text = 0x7f0600ca;
    public static final int image_color_white = 0x7f0600cb;
    public static final int image_color_yellow = 0x7f0600cc;
    public static final int material_blue_grey_800 = 0x7f0600e2;
    public static final int material_blue_grey_900 = 0x7f0600e3;
    public static final int material_blue_grey_950 = 0x7f0600e4;
    public static final int material_deep_teal_200 = 0x7f0600e5;
    public static final int material_deep_teal_500 = 0x7f0600e6;
    /**
     * Suffixes sort as text, not as numbers: material_grey_100 (0x7f0600e7) and material_grey_300
     * (0x7f0600e8) come before material_grey_50 (0x7f0600e9), so the number in a name says nothing
     * about where its value falls.
     */
    public static final int material_grey_100 = 0x7f0600e7;
    public static final int material_grey_300 = 0x7f0600e8;
    public static final int material_grey_50 = 0x7f0600e9;
    public static final int material_grey_600 = 0x7f0600ea;
    public static final int material_grey_800 = 0x7f0600eb;
    public static final int material_grey_850 = 0x7f0600ec;
    public static final int material_grey_900 = 0x7f0600ed;
    /**
     * md_btn_selected and md_btn_selected_dark also exist in DrawableRes with other values
     * (0x7f080352 and 0x7f080353); with static imports of both classes the simple names would be
     * ambiguous, so the class qualifier decides which number a caller gets.
     */
    public static final int md_btn_selected = 0x7f0600ee;
    public static final int md_btn_selected_dark = 0x7f0600ef;
    public static final int md_divider_black = 0x7f0600f0;
    public static final int md_divider_white = 0x7f0600f1;
    public static final int md_edittext_error = 0x7f0600f2;
    public static final int md_material_blue_600 = 0x7f0600f3;
    public static final int md_material_blue_800 = 0x7f0600f4;
    public static final int notification_action_color_filter = 0x7f060115;
    public static final int notification_icon_bg_color = 0x7f060116;
    public static final int notification_material_background_media_default_color = 0x7f060117;
    /**
     * The picker_ entries run from 0x7f06011a to 0x7f06011f without gaps; the blank lines between
     * them mark no break in the numbering.
     */
    public static final int picker_grey = 0x7f06011a;
    public static final int picker_group_item_pressed = 0x7f06011b;

    public static final int picker_pic_camera_bg = 0x7f06011c;
    public static final int picker_pic_pic_select_ft = 0x7f06011d;

    public static final int picker_pic_preview_color = 0x7f06011e;
    public static final int picker_send_tv_color = 0x7f06011f;
    /**
     * primary_dark_material_* sorts before primary_material_* because 'd' precedes 'm', which
     * gives primary_dark_material_dark 0x7f060124 and primary_material_dark 0x7f060126.
     */
    public static final int primary_dark_material_dark = 0x7f060124;
    public static final int primary_dark_material_light = 0x7f060125;
    public static final int primary_material_dark = 0x7f060126;
    public static final int primary_material_light = 0x7f060127;
    public static final int primary_text_default_material_dark = 0x7f060128;
    public static final int primary_text_default_material_light = 0x7f060129;
    public static final int primary_text_disabled_material_dark = 0x7f06012a;
    public static final int primary_text_disabled_material_light = 0x7f06012b;
    public static final int ripple_material_dark = 0x7f06012d;
    public static final int ripple_material_light = 0x7f06012e;
    public static final int secondary_text_default_material_dark = 0x7f060131;
    public static final int secondary_text_default_material_light = 0x7f060132;
    public static final int secondary_text_disabled_material_dark = 0x7f060133;
    public static final int secondary_text_disabled_material_light = 0x7f060134;
    public static final int style_color = 0x7f060139;
    public static final int switch_thumb_disabled_material_dark = 0x7f06013a;
    public static final int switch_thumb_disabled_material_light = 0x7f06013b;
    public static final int switch_thumb_material_dark = 0x7f06013c;
    public static final int switch_thumb_material_light = 0x7f06013d;
    public static final int switch_thumb_normal_material_dark = 0x7f06013e;
    public static final int switch_thumb_normal_material_light = 0x7f06013f;
    public static final int tooltip_background_dark = 0x7f060146;
    public static final int tooltip_background_light = 0x7f060147;
}
