/*
 * Holds a flat table of public static final int constants used as drawable ids;
 * PictureLoadListener, for example, passes picker_ic_no_photo to Resources.getDrawable. The names
 * are sorted and the values rise with them, and each value is inlined into callers when they are
 * compiled. Every value lies between 0x7f080009 and 0x7f080508, so none equals a ColorRes value.
 * There are no methods and no mutable state, and callers read the fields by class name.
 */
package com.syrorix.component.image.picker;

/**
 * Final and all-static, so the class is only a namespace for these numbers and nothing needs to
 * create an instance of it.
 */
public final class DrawableRes {
    /**
     * The abc_ block spans 0x7f080009 to 0x7f080061 but is not dense: it skips 0x7f08000d,
     * 0x7f080013, 0x7f08003f, 0x7f080040 and 0x7f080042, for example between
     * abc_btn_check_material (0x7f08000c) and abc_btn_check_to_on_mtrl_000 (0x7f08000e).
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080009;
    public static final int abc_action_bar_item_background_material = 0x7f08000a;
    public static final int abc_btn_borderless_material = 0x7f08000b;
    public static final int abc_btn_check_material = 0x7f08000c;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000e;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000f;
    public static final int abc_btn_colored_material = 0x7f080010;
    public static final int abc_btn_default_mtrl_shape = 0x7f080011;
    public static final int abc_btn_radio_material = 0x7f080012;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080014;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080015;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080016;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080017;
    public static final int abc_cab_background_internal_bg = 0x7f080018;
    public static final int abc_cab_background_top_material = 0x7f080019;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f08001a;
    public static final int abc_control_background_material = 0x7f08001b;
    public static final int abc_dialog_material_background = 0x7f08001c;
    public static final int abc_edit_text_material = 0x7f08001d;
    public static final int abc_ic_ab_back_material = 0x7f08001e;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001f;
    public static final int abc_ic_clear_material = 0x7f080020;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080021;
    public static final int abc_ic_go_search_api_material = 0x7f080022;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080023;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080024;
    public static final int abc_ic_menu_overflow_material = 0x7f080025;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080026;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080027;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080028;
    public static final int abc_ic_search_api_material = 0x7f080029;
    /**
     * The size suffixes sort as text, so abc_ic_star_black_16dp, _36dp and _48dp get 0x7f08002a,
     * 0x7f08002b and 0x7f08002c in that order; here text order and numeric order happen to agree,
     * unlike the picker_video_ entries below.
     */
    public static final int abc_ic_star_black_16dp = 0x7f08002a;
    public static final int abc_ic_star_black_36dp = 0x7f08002b;
    public static final int abc_ic_star_black_48dp = 0x7f08002c;
    public static final int abc_ic_star_half_black_16dp = 0x7f08002d;
    public static final int abc_ic_star_half_black_36dp = 0x7f08002e;
    public static final int abc_ic_star_half_black_48dp = 0x7f08002f;
    public static final int abc_ic_voice_search_api_material = 0x7f080030;
    public static final int abc_item_background_holo_dark = 0x7f080031;
    public static final int abc_item_background_holo_light = 0x7f080032;
    public static final int abc_list_divider_material = 0x7f080033;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080034;
    public static final int abc_list_focused_holo = 0x7f080035;
    public static final int abc_list_longpressed_holo = 0x7f080036;
    public static final int abc_list_pressed_holo_dark = 0x7f080037;
    public static final int abc_list_pressed_holo_light = 0x7f080038;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080039;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f08003a;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f08003b;
    public static final int abc_list_selector_disabled_holo_light = 0x7f08003c;
    public static final int abc_list_selector_holo_dark = 0x7f08003d;
    public static final int abc_list_selector_holo_light = 0x7f08003e;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080041;
    public static final int abc_popup_background_mtrl_mult = 0x7f080043;
    public static final int abc_ratingbar_indicator_material = 0x7f080044;
    public static final int abc_ratingbar_material = 0x7f080045;
    public static final int abc_ratingbar_small_material = 0x7f080046;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080047;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080048;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080049;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08004a;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f08004b;
    public static final int abc_seekbar_thumb_material = 0x7f08004c;
    public static final int abc_seekbar_tick_mark_material = 0x7f08004d;
    public static final int abc_seekbar_track_material = 0x7f08004e;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f08004f;
    public static final int abc_spinner_textfield_background_material = 0x7f080050;
    public static final int abc_switch_thumb_material = 0x7f080051;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080052;
    public static final int abc_tab_indicator_material = 0x7f080053;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080054;
    public static final int abc_text_cursor_material = 0x7f080055;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080056;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f080057;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080058;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080059;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f08005a;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f08005b;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f08005c;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f08005d;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08005e;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005f;
    public static final int abc_textfield_search_material = 0x7f080060;
    /**
     * abc_vector_test at 0x7f080061 is the last abc_ value; the next constant, empty_drawable,
     * jumps to 0x7f080240, and the values between them are not declared in this class.
     */
    public static final int abc_vector_test = 0x7f080061;
    public static final int empty_drawable = 0x7f080240;
    /**
     * The exo_ entries form one unbroken run from 0x7f080245 to 0x7f080260; by name they split
     * into controls, the edit-mode logo, icon and notification groups.
     */
    public static final int exo_controls_fastforward = 0x7f080245;
    public static final int exo_controls_fullscreen_enter = 0x7f080246;
    public static final int exo_controls_fullscreen_exit = 0x7f080247;
    public static final int exo_controls_next = 0x7f080248;
    public static final int exo_controls_pause = 0x7f080249;
    public static final int exo_controls_play = 0x7f08024a;
    public static final int exo_controls_previous = 0x7f08024b;
    public static final int exo_controls_repeat_all = 0x7f08024c;
    public static final int exo_controls_repeat_off = 0x7f08024d;
    public static final int exo_controls_repeat_one = 0x7f08024e;
    public static final int exo_controls_rewind = 0x7f08024f;
    public static final int exo_controls_shuffle = 0x7f080250;
    public static final int exo_edit_mode_logo = 0x7f080251;
    public static final int exo_icon_fastforward = 0x7f080252;
    public static final int exo_icon_next = 0x7f080253;
    public static final int exo_icon_pause = 0x7f080254;
    public static final int exo_icon_play = 0x7f080255;
    public static final int exo_icon_previous = 0x7f080256;
    public static final int exo_icon_rewind = 0x7f080257;
    public static final int exo_icon_stop = 0x7f080258;
    public static final int exo_notification_fastforward = 0x7f080259;
    public static final int exo_notification_next = 0x7f08025a;
    public static final int exo_notification_pause = 0x7f08025b;
    public static final int exo_notification_play = 0x7f08025c;
    public static final int exo_notification_previous = 0x7f08025d;
    public static final int exo_notification_rewind = 0x7f08025e;
    public static final int exo_notification_small_icon = 0x7f08025f;
    public static final int exo_notification_stop = 0x7f080260;
    /**
     * image_bg_bottom through image_btn_undo run without gaps from 0x7f0802f8 to 0x7f080301; both
     * image_bg_ names come before every image_btn_ name because the names sort character by
     * character.
     */
    public static final int image_bg_bottom = 0x7f0802f8;
    public static final int image_bg_top = 0x7f0802f9;
    public static final int image_btn_cancel = 0x7f0802fa;
    public static final int image_btn_clip = 0x7f0802fb;
    public static final int image_btn_doodle = 0x7f0802fc;
    public static final int image_btn_mosaic = 0x7f0802fd;
    public static final int image_btn_ok = 0x7f0802fe;
    public static final int image_btn_rotate = 0x7f0802ff;
    public static final int image_btn_text = 0x7f080300;
    public static final int image_btn_undo = 0x7f080301;
    /**
     * lock (0x7f080336) and unlock (0x7f0804db) are far apart because name order places unlock
     * after tooltip_frame_light, not next to lock.
     */
    public static final int lock = 0x7f080336;
    /**
     * These two names also exist in ColorRes, where they hold 0x7f0600ee and 0x7f0600ef; the
     * DrawableRes or ColorRes qualifier alone selects the value, and mixing them up passes an id
     * from the other table.
     */
    public static final int md_btn_selected = 0x7f080352;
    public static final int md_btn_selected_dark = 0x7f080353;
    public static final int md_btn_selector = 0x7f080354;
    public static final int md_btn_selector_dark = 0x7f080355;
    public static final int md_btn_selector_ripple = 0x7f080356;
    public static final int md_btn_selector_ripple_dark = 0x7f080357;
    public static final int md_btn_shape = 0x7f080358;
    public static final int md_item_selected = 0x7f080359;
    public static final int md_item_selected_dark = 0x7f08035a;
    public static final int md_nav_back = 0x7f08035b;
    public static final int md_selector = 0x7f08035c;
    public static final int md_selector_dark = 0x7f08035d;
    public static final int md_transparent = 0x7f08035e;
    /**
     * The notification_ and notify_ entries take 0x7f0803a9 to 0x7f0803b4 with no gaps;
     * notify_panel_notification_icon_bg follows notification_tile_bg because at the sixth
     * character 'i' sorts before 'y'.
     */
    public static final int notification_action_background = 0x7f0803a9;
    public static final int notification_bg = 0x7f0803aa;
    public static final int notification_bg_low = 0x7f0803ab;
    public static final int notification_bg_low_normal = 0x7f0803ac;
    public static final int notification_bg_low_pressed = 0x7f0803ad;
    public static final int notification_bg_normal = 0x7f0803ae;
    public static final int notification_bg_normal_pressed = 0x7f0803af;
    public static final int notification_icon_background = 0x7f0803b0;
    public static final int notification_template_icon_bg = 0x7f0803b1;
    public static final int notification_template_icon_low_bg = 0x7f0803b2;
    public static final int notification_tile_bg = 0x7f0803b3;
    public static final int notify_panel_notification_icon_bg = 0x7f0803b4;
    /**
     * The picker_ drawables run from 0x7f0803f1 to 0x7f080408 with no gaps, from picker_aot
     * through picker_volume_on; the blank line before picker_video_1080 marks no break in the
     * values.
     */
    public static final int picker_aot = 0x7f0803f1;
    public static final int picker_bottom_shadow = 0x7f0803f2;
    public static final int picker_gl_group_item_bg = 0x7f0803f3;
    public static final int picker_gl_mu_selector = 0x7f0803f4;
    public static final int picker_gl_photo_collections = 0x7f0803f5;
    public static final int picker_gl_pic_group_bg_one = 0x7f0803f6;
    public static final int picker_gl_pic_send_disabled_shape = 0x7f0803f7;
    public static final int picker_gl_pic_send_normal_shape = 0x7f0803f8;
    public static final int picker_gl_pic_send_pressed_shape = 0x7f0803f9;
    public static final int picker_gl_pic_send_selector = 0x7f0803fa;
    public static final int picker_gl_preview_image_selected_shape = 0x7f0803fb;
    public static final int picker_ic_gl_play_circle = 0x7f0803fc;
    /**
     * PictureLoadListener loads this through getResources().getDrawable and sets it as the
     * ScaleImageView failure image before it starts loading the source.
     */
    public static final int picker_ic_no_photo = 0x7f0803fd;
    public static final int picker_mu = 0x7f0803fe;
    public static final int picker_mv = 0x7f0803ff;
    public static final int picker_pic_camera = 0x7f080400;

    /**
     * Because the suffixes sort as text, picker_video_1080 gets the lowest value, 0x7f080401, and
     * 240, 360, 480 and 720 follow at 0x7f080402 to 0x7f080405, so value order does not match the
     * numbers in the names.
     */
    public static final int picker_video_1080 = 0x7f080401;
    public static final int picker_video_240 = 0x7f080402;
    public static final int picker_video_360 = 0x7f080403;
    public static final int picker_video_480 = 0x7f080404;
    public static final int picker_video_720 = 0x7f080405;
    /**
     * picker_video_send, picker_volume_off and picker_volume_on continue the same run at
     * 0x7f080406 to 0x7f080408 and close the picker_ block.
     */
    public static final int picker_video_send = 0x7f080406;
    public static final int picker_volume_off = 0x7f080407;
    public static final int picker_volume_on = 0x7f080408;
    /**
     * tooltip_frame_dark comes right before tooltip_frame_light because 'd' sorts before 'l'; the
     * abc_ dark/light pairs above follow the same pattern, such as abc_item_background_holo_dark
     * 0x7f080031 and _light 0x7f080032.
     */
    public static final int tooltip_frame_dark = 0x7f0804a5;
    public static final int tooltip_frame_light = 0x7f0804a6;
    public static final int unlock = 0x7f0804db;
    /**
     * The video_ block is the last in the class and runs without gaps from 0x7f0804ea to
     * 0x7f080508, so video_volume_progress_bg holds the largest value in the table.
     */
    public static final int video_back = 0x7f0804ea;
    public static final int video_backward_icon = 0x7f0804eb;
    public static final int video_brightness_6_white_36dp = 0x7f0804ec;
    public static final int video_click_error_selector = 0x7f0804ed;
    public static final int video_click_pause_selector = 0x7f0804ee;
    public static final int video_click_play_selector = 0x7f0804ef;
    public static final int video_cropleft = 0x7f0804f0;
    public static final int video_cropright = 0x7f0804f1;
    public static final int video_dialog_progress = 0x7f0804f2;
    public static final int video_dialog_progress_bg = 0x7f0804f3;
    public static final int video_enlarge = 0x7f0804f4;
    /**
     * Normal and pressed variants are separate constants with adjacent values, such as
     * video_error_normal 0x7f0804f5 and video_error_pressed 0x7f0804f6, so each state has its own
     * id.
     */
    public static final int video_error_normal = 0x7f0804f5;
    public static final int video_error_pressed = 0x7f0804f6;
    public static final int video_forward_icon = 0x7f0804f7;
    public static final int video_jump_btn_bg = 0x7f0804f8;
    public static final int video_loading = 0x7f0804f9;
    public static final int video_loading_bg = 0x7f0804fa;
    public static final int video_pause_normal = 0x7f0804fb;
    public static final int video_pause_pressed = 0x7f0804fc;
    public static final int video_play_normal = 0x7f0804fd;
    public static final int video_play_pressed = 0x7f0804fe;
    public static final int video_progress = 0x7f0804ff;
    public static final int video_seek_progress = 0x7f080500;
    public static final int video_seek_thumb = 0x7f080501;
    public static final int video_seek_thumb_normal = 0x7f080502;
    public static final int video_seek_thumb_pressed = 0x7f080503;
    public static final int video_shrink = 0x7f080504;
    public static final int video_small_close = 0x7f080505;
    public static final int video_title_bg = 0x7f080506;
    public static final int video_volume_icon = 0x7f080507;
    public static final int video_volume_progress_bg = 0x7f080508;
}
