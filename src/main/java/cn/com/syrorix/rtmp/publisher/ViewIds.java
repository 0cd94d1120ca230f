/*
 * Holds a flat table of int constants, one per name, all sharing the high half 0x7f09, which sets
 * them apart from DrawableIds (0x7f08) and RawIds (0x7f10). Each field is a compile-time constant,
 * so the compiler copies its value into every class that reads it, and a changed value reaches
 * those callers only after they are recompiled. Most entries appear in name order with rising
 * values, but the last four do not. Callers should refer to each value by field name and never
 * compute one from another.
 */
package cn.com.syrorix.rtmp.publisher;

/**
 * The class is final and declares only static fields, so it acts as a namespace. Its constants can
 * serve as switch case labels, where the compiler rejects duplicate values among the labels of one
 * switch.
 */
public final class ViewIds {
  /**
   * Java names are case-sensitive, so Left, None, Right and Up are separate constants from the
   * lowercase left, none, right and up declared below. For example, Up is 0x7f09002a while up is
   * 0x7f0907ec, so changing the case of a name in a caller silently selects a different id. This
   * capitalized block comes first and holds the lowest values in the class.
   */
  public static final int Down = 0x7f090015;
  public static final int Left = 0x7f090017;
  public static final int None = 0x7f09001e;
  public static final int Right = 0x7f090020;
  public static final int Up = 0x7f09002a;
  public static final int accessibility_action_clickable_span = 0x7f090031;
  /**
   * These constants are declared in text order rather than numeric order, and their values rise in
   * that text order. So _1 is 0x7f090033, _10 is 0x7f090034, and _2 is 0x7f09003e. Adding 2 to _0
   * (0x7f090032) gives 0x7f090034, which is _10, not _2, so an action number cannot be turned into
   * an id by arithmetic.
   */
  public static final int accessibility_custom_action_0 = 0x7f090032;
  public static final int accessibility_custom_action_1 = 0x7f090033;
  public static final int accessibility_custom_action_10 = 0x7f090034;
  public static final int accessibility_custom_action_11 = 0x7f090035;
  public static final int accessibility_custom_action_12 = 0x7f090036;
  public static final int accessibility_custom_action_13 = 0x7f090037;
  public static final int accessibility_custom_action_14 = 0x7f090038;
  public static final int accessibility_custom_action_15 = 0x7f090039;
  public static final int accessibility_custom_action_16 = 0x7f09003a;
  public static final int accessibility_custom_action_17 = 0x7f09003b;
  public static final int accessibility_custom_action_18 = 0x7f09003c;
  public static final int accessibility_custom_action_19 = 0x7f09003d;
  public static final int accessibility_custom_action_2 = 0x7f09003e;
  public static final int accessibility_custom_action_20 = 0x7f09003f;
  public static final int accessibility_custom_action_21 = 0x7f090040;
  public static final int accessibility_custom_action_22 = 0x7f090041;
  public static final int accessibility_custom_action_23 = 0x7f090042;
  public static final int accessibility_custom_action_24 = 0x7f090043;
  public static final int accessibility_custom_action_25 = 0x7f090044;
  public static final int accessibility_custom_action_26 = 0x7f090045;
  public static final int accessibility_custom_action_27 = 0x7f090046;
  public static final int accessibility_custom_action_28 = 0x7f090047;
  public static final int accessibility_custom_action_29 = 0x7f090048;
  public static final int accessibility_custom_action_3 = 0x7f090049;
  public static final int accessibility_custom_action_30 = 0x7f09004a;
  public static final int accessibility_custom_action_31 = 0x7f09004b;
  public static final int accessibility_custom_action_4 = 0x7f09004c;
  public static final int accessibility_custom_action_5 = 0x7f09004d;
  public static final int accessibility_custom_action_6 = 0x7f09004e;
  public static final int accessibility_custom_action_7 = 0x7f09004f;
  public static final int accessibility_custom_action_8 = 0x7f090050;
  public static final int accessibility_custom_action_9 = 0x7f090051;
  /**
   * The action entries rise by one except at one step: action_mode_close_button is 0x7f090064 and
   * action_text is 0x7f090066, so even neighbors with a shared prefix may differ by more than one.
   */
  public static final int action0 = 0x7f090054;
  public static final int action_bar = 0x7f090055;
  public static final int action_bar_activity_content = 0x7f090056;
  public static final int action_bar_container = 0x7f090057;
  public static final int action_bar_root = 0x7f090058;
  public static final int action_bar_spinner = 0x7f090059;
  public static final int action_bar_subtitle = 0x7f09005a;
  public static final int action_bar_title = 0x7f09005b;
  public static final int action_container = 0x7f09005c;
  public static final int action_context_bar = 0x7f09005d;
  public static final int action_divider = 0x7f09005e;
  public static final int action_image = 0x7f09005f;
  public static final int action_menu_divider = 0x7f090060;
  public static final int action_menu_presenter = 0x7f090061;
  public static final int action_mode_bar = 0x7f090062;
  public static final int action_mode_bar_stub = 0x7f090063;
  public static final int action_mode_close_button = 0x7f090064;
  public static final int action_text = 0x7f090066;
  public static final int actions = 0x7f090067;
  public static final int activity_chooser_view_content = 0x7f090069;
  public static final int add = 0x7f09006f;
  public static final int alertTitle = 0x7f090096;
  public static final int always = 0x7f0900a0;
  public static final int async = 0x7f0900b4;
  public static final int beginning = 0x7f0900d7;
  public static final int blocking = 0x7f0900dc;
  public static final int bottom = 0x7f0900df;
  public static final int buttonPanel = 0x7f090126;
  public static final int cancel_action = 0x7f09012e;
  public static final int center = 0x7f090146;
  public static final int center_horizontal = 0x7f09014c;
  public static final int center_toolbar_stub = 0x7f09014e;
  public static final int center_vertical = 0x7f09014f;
  public static final int checkbox = 0x7f09016a;
  public static final int checked = 0x7f09016b;
  public static final int chronometer = 0x7f09016f;
  public static final int circular = 0x7f090175;
  public static final int clip_horizontal = 0x7f090180;
  public static final int clip_vertical = 0x7f090181;
  public static final int collapseActionView = 0x7f090184;
  public static final int content = 0x7f0901b5;
  public static final int contentPanel = 0x7f0901b6;
  public static final int contentView = 0x7f0901b7;
  public static final int custom = 0x7f0901ef;
  public static final int customPanel = 0x7f0901f0;
  public static final int decor_content_parent = 0x7f0901fc;
  public static final int default_activity_button = 0x7f0901fe;
  public static final int dialog_button = 0x7f090213;
  public static final int disableHome = 0x7f090218;
  public static final int edit_query = 0x7f090231;
  public static final int empty_img = 0x7f09023e;
  public static final int empty_text = 0x7f090240;
  public static final int end = 0x7f090243;
  public static final int end_padder = 0x7f090244;
  public static final int errorView = 0x7f09024c;
  public static final int error_img = 0x7f09024d;
  public static final int error_reload_btn = 0x7f09024e;
  public static final int error_text = 0x7f09024f;
  public static final int expand_activities_button = 0x7f090278;
  public static final int expanded_menu = 0x7f090279;
  public static final int fill = 0x7f090295;
  public static final int fill_horizontal = 0x7f090296;
  public static final int fill_vertical = 0x7f090297;
  public static final int forever = 0x7f0902af;
  public static final int glide_custom_view_target_tag = 0x7f0902f3;
  public static final int group_divider = 0x7f0902fe;
  public static final int home = 0x7f090331;
  public static final int homeAsUp = 0x7f090332;
  public static final int horizontal = 0x7f09033c;
  public static final int icon = 0x7f090353;
  public static final int icon_group = 0x7f090354;
  public static final int id_tool_bar = 0x7f090363;
  public static final int ifRoom = 0x7f09036c;
  public static final int image = 0x7f09036e;
  public static final int info = 0x7f090390;
  public static final int italic = 0x7f0903a7;
  public static final int item_touch_helper_previous_elevation = 0x7f0903ab;
  public static final int item_view = 0x7f0903ac;
  public static final int ive = 0x7f0903cc;
  public static final int left = 0x7f0903eb;
  /**
   * line1 and line3 are 0x7f0903f4 and 0x7f0903f5, adjacent values despite the digits in their
   * names, so digits in a name carry no numeric meaning.
   */
  public static final int line1 = 0x7f0903f4;
  public static final int line3 = 0x7f0903f5;
  public static final int listMode = 0x7f0903fa;
  public static final int list_item = 0x7f0903fd;
  public static final int loadingView = 0x7f090422;
  public static final int loadmore_default_footer_progressbar = 0x7f090426;
  public static final int loadmore_default_footer_tv = 0x7f090427;
  /**
   * The md_ entries form one unbroken run of 32 values, 0x7f09044a through 0x7f090469, in name
   * order. The color groups are not evenly spaced: md_colorA is 0x7f09044d, and adding 3 reaches
   * md_colorB at 0x7f090450, but adding 6 reaches md_colorChooserCustomFrame at 0x7f090453, not
   * md_colorG, which is 0x7f090454.
   */
  public static final int md_buttonDefaultNegative = 0x7f09044a;
  public static final int md_buttonDefaultNeutral = 0x7f09044b;
  public static final int md_buttonDefaultPositive = 0x7f09044c;
  public static final int md_colorA = 0x7f09044d;
  public static final int md_colorALabel = 0x7f09044e;
  public static final int md_colorAValue = 0x7f09044f;
  public static final int md_colorB = 0x7f090450;
  public static final int md_colorBLabel = 0x7f090451;
  public static final int md_colorBValue = 0x7f090452;
  public static final int md_colorChooserCustomFrame = 0x7f090453;
  public static final int md_colorG = 0x7f090454;
  public static final int md_colorGLabel = 0x7f090455;
  public static final int md_colorGValue = 0x7f090456;
  public static final int md_colorIndicator = 0x7f090457;
  public static final int md_colorR = 0x7f090458;
  public static final int md_colorRLabel = 0x7f090459;
  public static final int md_colorRValue = 0x7f09045a;
  public static final int md_content = 0x7f09045b;
  public static final int md_contentListViewFrame = 0x7f09045c;
  public static final int md_contentRecyclerView = 0x7f09045d;
  public static final int md_contentScrollView = 0x7f09045e;
  public static final int md_control = 0x7f09045f;
  public static final int md_customViewFrame = 0x7f090460;
  public static final int md_grid = 0x7f090461;
  public static final int md_hexInput = 0x7f090462;
  public static final int md_icon = 0x7f090463;
  public static final int md_label = 0x7f090464;
  public static final int md_minMax = 0x7f090465;
  public static final int md_promptCheckbox = 0x7f090466;
  public static final int md_root = 0x7f090467;
  public static final int md_title = 0x7f090468;
  public static final int md_titleFrame = 0x7f090469;
  public static final int media_actions = 0x7f09046b;
  public static final int message = 0x7f09047f;
  public static final int middle = 0x7f090488;
  public static final int multiply = 0x7f09049d;
  public static final int never = 0x7f0904c3;
  public static final int no_network_img = 0x7f0904d2;
  public static final int no_network_reload_btn = 0x7f0904d3;
  public static final int no_network_text = 0x7f0904d4;
  public static final int none = 0x7f0904d6;
  public static final int normal = 0x7f0904d7;
  public static final int normal_toolbar_stub = 0x7f0904d8;
  public static final int notification_background = 0x7f0904dc;
  public static final int notification_main_column = 0x7f0904dd;
  public static final int notification_main_column_container = 0x7f0904de;
  public static final int off = 0x7f0904e8;
  public static final int on = 0x7f0904ee;
  public static final int parentPanel = 0x7f090535;
  public static final int progress_circular = 0x7f090590;
  public static final int progress_horizontal = 0x7f090592;
  public static final int progress_layout = 0x7f090593;
  /**
   * The five ptr_classic_header_rotate_view entries take consecutive values, 0x7f090598 through
   * 0x7f09059c, while the next field, radio, jumps to 0x7f0905b1.
   */
  public static final int ptr_classic_header_rotate_view = 0x7f090598;
  public static final int ptr_classic_header_rotate_view_header_last_update = 0x7f090599;
  public static final int ptr_classic_header_rotate_view_header_text = 0x7f09059a;
  public static final int ptr_classic_header_rotate_view_header_title = 0x7f09059b;
  public static final int ptr_classic_header_rotate_view_progressbar = 0x7f09059c;
  public static final int radio = 0x7f0905b1;
  public static final int right = 0x7f090613;
  public static final int right_icon = 0x7f090618;
  public static final int right_side = 0x7f09061b;
  /**
   * The three roster entries are consecutive, 0x7f09063e through 0x7f090640. As elsewhere, that
   * adjacency comes only from the literals and is not something callers should count on.
   */
  public static final int roster_depart_tv = 0x7f09063e;
  public static final int roster_name_tv = 0x7f09063f;
  public static final int roster_status_tv = 0x7f090640;
  public static final int screen = 0x7f090652;
  public static final int scrollIndicatorDown = 0x7f090654;
  public static final int scrollIndicatorUp = 0x7f090655;
  public static final int scrollView = 0x7f090656;
  public static final int search_badge = 0x7f090660;
  public static final int search_bar = 0x7f090661;
  public static final int search_button = 0x7f090663;
  public static final int search_close_btn = 0x7f090665;
  public static final int search_edit_frame = 0x7f090666;
  public static final int search_go_btn = 0x7f090667;
  public static final int search_mag_icon = 0x7f09066a;
  public static final int search_plate = 0x7f09066e;
  public static final int search_src_text = 0x7f090670;
  public static final int search_voice_btn = 0x7f090671;
  public static final int select_dialog_listview = 0x7f09067d;
  public static final int shortcut = 0x7f0906b1;
  public static final int showCustom = 0x7f0906b3;
  public static final int showHome = 0x7f0906b4;
  public static final int showTitle = 0x7f0906b5;
  public static final int spacer = 0x7f0906d2;
  public static final int split_action_bar = 0x7f0906d7;
  public static final int src_atop = 0x7f0906dc;
  public static final int src_in = 0x7f0906dd;
  public static final int src_over = 0x7f0906de;
  public static final int start = 0x7f0906e0;
  public static final int status_bar_latest_event_content = 0x7f0906e6;
  public static final int submenuarrow = 0x7f0906ef;
  public static final int submit_area = 0x7f0906f0;
  public static final int tabMode = 0x7f09070a;
  /**
   * The tag_ entries are not contiguous: tag_accessibility_pane_title is 0x7f090713 and the next
   * one, tag_screen_reader_focusable, is 0x7f090717, four apart.
   */
  public static final int tag_accessibility_actions = 0x7f090710;
  public static final int tag_accessibility_clickable_spans = 0x7f090711;
  public static final int tag_accessibility_heading = 0x7f090712;
  public static final int tag_accessibility_pane_title = 0x7f090713;
  public static final int tag_screen_reader_focusable = 0x7f090717;
  public static final int tag_transition_group = 0x7f090718;
  public static final int tag_unhandled_key_event_manager = 0x7f090719;
  public static final int tag_unhandled_key_listeners = 0x7f09071a;
  public static final int text = 0x7f090722;
  public static final int text2 = 0x7f090723;
  public static final int textSpacerNoButtons = 0x7f090724;
  public static final int textSpacerNoTitle = 0x7f090725;
  public static final int time = 0x7f090738;
  public static final int title = 0x7f090742;
  public static final int titleDividerNoCustom = 0x7f090743;
  public static final int title_template = 0x7f09075c;
  public static final int top = 0x7f09076a;
  public static final int topPanel = 0x7f09076c;
  public static final int unchecked = 0x7f0907dd;
  public static final int uniform = 0x7f0907df;
  public static final int up = 0x7f0907ec;
  public static final int useLogo = 0x7f0907f3;
  public static final int vertical = 0x7f090819;
  /**
   * The view_ entries mix consecutive stretches with gaps. For example, the four view_publisher
   * entries run 0x7f090850 through 0x7f090853, while view_reconnect_bt jumps to 0x7f090857.
   */
  public static final int view_accept_bt = 0x7f09081d;
  public static final int view_accept_layout = 0x7f09081e;
  public static final int view_base_progress_layout = 0x7f09081f;
  public static final int view_file_date = 0x7f09082a;
  public static final int view_file_duration = 0x7f09082b;
  public static final int view_file_name = 0x7f09082e;
  public static final int view_hangup_bt = 0x7f090836;
  public static final int view_info_layout = 0x7f090839;
  public static final int view_name_tv = 0x7f090841;
  public static final int view_os_recycler = 0x7f090844;
  public static final int view_play_bt = 0x7f09084c;
  public static final int view_publisher_call_action_layout = 0x7f090850;
  public static final int view_publisher_members_count_tv = 0x7f090851;
  public static final int view_publisher_status_tv = 0x7f090852;
  public static final int view_publisher_time_tv = 0x7f090853;
  public static final int view_reconnect_bt = 0x7f090857;
  public static final int view_reject_bt = 0x7f090858;
  public static final int view_reject_layout = 0x7f090859;
  public static final int view_room_ptr = 0x7f09085a;
  public static final int view_room_recycler = 0x7f09085b;
  public static final int view_search_edit = 0x7f09085c;
  public static final int view_speaker_ck = 0x7f090860;
  public static final int view_status_tv = 0x7f090863;
  public static final int view_stream_surfaceView = 0x7f090865;
  public static final int view_switch_camera_bt = 0x7f090866;
  public static final int view_talk_time_tv = 0x7f090867;
  public static final int view_toolbar_base_frame = 0x7f09086b;
  public static final int view_toolbar_content_frame = 0x7f09086c;
  public static final int view_user_name_tv = 0x7f09086f;
  public static final int view_user_photo = 0x7f090870;
  public static final int view_videos_recycler = 0x7f090875;
  public static final int withText = 0x7f0908bb;
  /**
   * wrap_content at 0x7f0908c1 is the largest value in the class and Down at 0x7f090015 is the
   * smallest, so every id declared here falls between the two.
   */
  public static final int wrap_content = 0x7f0908c1;
  /**
   * The last four entries break the ascending run. call_fragment_container at 0x7f09012a falls
   * between buttonPanel (0x7f090126) and cancel_action (0x7f09012e), so a scan that stops at the
   * first larger value would miss it.
   */
  public static final int call_fragment_container = 0x7f09012a;
  public static final int call_fragment_ext_container = 0x7f09012b;
  /**
   * fullscreen_video_view at 0x7f0902ba belongs numerically between forever (0x7f0902af) and
   * glide_custom_view_target_tag (0x7f0902f3). pip_video_view at 0x7f09057a belongs between
   * parentPanel (0x7f090535) and progress_circular (0x7f090590).
   */
  public static final int fullscreen_video_view = 0x7f0902ba;
  public static final int pip_video_view = 0x7f09057a;

  /**
   * The public no-arg constructor has an empty body and the class has no instance fields, so an
   * instance adds nothing beyond the static constants reached through the class name.
   */
  public ViewIds() {
  }
}
