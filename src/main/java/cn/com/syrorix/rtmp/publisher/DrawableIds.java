/*
 * Holds a flat table of int constants, one per name, and has no behavior beyond the values
 * themselves. Every field is public static final with a literal initializer, so each is a
 * compile-time constant that the Java compiler copies into any class that reads it. A changed
 * value reaches those callers only after they are recompiled. All values share the high half
 * 0x7f08, which sets them apart from the 0x7f09 values in ViewIds and the 0x7f10 values in RawIds.
 * Callers should treat each value as an opaque key and refer to it by field name rather than by
 * computing it.
 */
package cn.com.syrorix.rtmp.publisher;

/**
 * The class is final and declares only static fields, so it works as a namespace. Because the
 * fields are compile-time constants, they may also appear as case labels in a switch, where the
 * compiler rejects two labels with the same value.
 */
public final class DrawableIds {
  /**
   * From here down to tooltip_frame_light, the entries are sorted by name and their values rise
   * with them, starting at 0x7f080009. That order stops holding in the short block at the end of
   * the class, so no lookup should assume the table is sorted by value.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080009;
  public static final int abc_action_bar_item_background_material = 0x7f08000a;
  public static final int abc_btn_borderless_material = 0x7f08000b;
  public static final int abc_btn_check_material = 0x7f08000c;
  public static final int abc_btn_check_material_anim = 0x7f08000d;
  /**
   * Frame-like digits in a name do not encode the value. abc_btn_check_to_on_mtrl_000 is
   * 0x7f08000e and abc_btn_check_to_on_mtrl_015 is 0x7f08000f, only one apart, so adding a frame
   * index to a base id does not reach another entry.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000e;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000f;
  public static final int abc_btn_colored_material = 0x7f080010;
  public static final int abc_btn_default_mtrl_shape = 0x7f080011;
  public static final int abc_btn_radio_material = 0x7f080012;
  public static final int abc_btn_radio_material_anim = 0x7f080013;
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
   * The star entries step by one across sizes and variants, 0x7f08002a through 0x7f08002f, but
   * that spacing comes only from the declared literals and is not a rule anything here enforces.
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
  public static final int abc_menu_add = 0x7f08003f;
  public static final int abc_menu_back = 0x7f080040;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080041;
  /**
   * The values jump from 0x7f080041 on the line above to 0x7f080043 here, so the values are not
   * contiguous. Neither a count of fields nor an offset from the first field yields a valid id.
   */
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
  public static final int abc_vector_test = 0x7f080061;
  /**
   * The values jump again, from 0x7f080061 on abc_vector_test to 0x7f0800c0 here, and later from
   * 0x7f0800cd to 0x7f0802ac at ic_arrow_back. Ranges of numbers therefore do not line up with
   * name prefixes.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0800c0;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800c1;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800c2;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800c3;
  public static final int btn_radio_off_mtrl = 0x7f0800ca;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800cb;
  public static final int btn_radio_on_mtrl = 0x7f0800cc;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800cd;
  public static final int ic_arrow_back = 0x7f0802ac;
  public static final int ic_notification_icon_small = 0x7f0802d5;
  public static final int ic_person = 0x7f0802d7;
  public static final int ic_rtc_accept = 0x7f0802db;
  public static final int ic_rtc_accept_pressed = 0x7f0802dc;
  public static final int ic_rtc_camera = 0x7f0802dd;
  public static final int ic_rtc_hangup = 0x7f0802de;
  public static final int ic_rtc_hangup_pressed = 0x7f0802df;
  public static final int ic_rtc_sound_mute = 0x7f0802e0;
  public static final int ic_rtc_sound_mute_selected = 0x7f0802e1;
  public static final int ic_rtc_sound_speaker = 0x7f0802e2;
  public static final int ic_rtc_sound_speaker_selected = 0x7f0802e3;
  public static final int ic_search = 0x7f0802e4;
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
  public static final int ptr_rotate_arrow = 0x7f08041a;
  public static final int rtc_accept_selector = 0x7f080452;
  /**
   * rtc_accept_selector is 0x7f080452 and this entry is 0x7f080454, so even entries with the same
   * prefix are not always adjacent in value.
   */
  public static final int rtc_hang_up_selector = 0x7f080454;
  public static final int rtc_item_group_bg = 0x7f080455;
  public static final int rtc_item_user_bg = 0x7f080456;
  public static final int rtc_sound_mute_selector = 0x7f080457;
  public static final int rtc_sound_speaker_selector = 0x7f080458;
  public static final int selector_btn_back_gray = 0x7f08046f;
  public static final int tooltip_frame_dark = 0x7f0804a5;
  public static final int tooltip_frame_light = 0x7f0804a6;
  /**
   * From here on the ascending run is broken. arr_buttom at 0x7f08008b falls numerically between
   * abc_vector_test (0x7f080061) and btn_checkbox_checked_mtrl (0x7f0800c0), so declaration order
   * no longer matches numeric order.
   */
  public static final int arr_buttom = 0x7f08008b;
  public static final int arr_right = 0x7f08008c;
  public static final int bottom_shadow = 0x7f0800bc;
  public static final int delete_selector = 0x7f080120;
  /**
   * a2m is 0x7f080007 and a2n is 0x7f080008, both below the first field at 0x7f080009, so the
   * smallest values in the class are declared near its end.
   */
  public static final int a2m = 0x7f080007;
  public static final int a2n = 0x7f080008;
  public static final int gray_circle = 0x7f080282;
  /**
   * shape_marker at 0x7f080483 falls between selector_btn_back_gray (0x7f08046f) and
   * tooltip_frame_dark (0x7f0804a5). The two video_crop entries that follow hold the largest
   * values in the class.
   */
  public static final int shape_marker = 0x7f080483;
  public static final int video_cropleft = 0x7f0804f0;
  public static final int video_cropright = 0x7f0804f1;

  /**
   * The public no-arg constructor has an empty body and an instance holds no state. Every constant
   * is reached through the class name, so an instance gives access to nothing more than the static
   * fields already do.
   */
  public DrawableIds() {
  }
}
