/*
 * Republishes view IDs from R.id as public static final int fields with identical names, so
 * callers can write ResourceIds.title where they would otherwise write R.id.title. R is used with
 * no import, so it resolves within package app.resources. The class holds no mutable state and no
 * methods, and each field simply copies its R.id counterpart. Declarations are kept in ASCII
 * code-point order of their names: uppercase-initial names come before lowercase ones, and numeric
 * suffixes follow string order rather than numeric order. Adding a field requires a matching R.id
 * entry, because an unknown name fails compilation here.
 */
package app.resources;

/**
 * Whether these fields are compile-time constants depends on R.id. If the matching R.id field is
 * itself a constant variable, Java inlines the value at each use site and allows it in switch case
 * labels. Otherwise the value is read when this class is initialized, and it cannot appear as a
 * case label.
 */
public final class ResourceIds {
    /**
     * The capitalized names Down, Left, None, Right and Up sort first because uppercase letters
     * precede lowercase in ASCII. Java names are case-sensitive, so Left, None, Right and Up are
     * separate from left, none, right and up further down. Each of those pairs copies two
     * different R.id entries, so changing only the case of a reference selects a different ID.
     */
    public static final int Down = R.id.Down;
    public static final int Left = R.id.Left;
    public static final int None = R.id.None;
    public static final int Right = R.id.Right;
    public static final int Up = R.id.Up;
    public static final int accessibility_action_clickable_span = R.id.accessibility_action_clickable_span;
    /**
     * The accessibility_custom_action fields cover suffixes 0 through 31 with no gaps, 32 fields
     * in all. They are ordered as strings: 0, 1, 10–19, 2, 20–29, 3, 30, 31, then 4–9. A new
     * suffix 32 would therefore go after 31 and before 4, since '3' (51) is below '4' (52).
     */
    public static final int accessibility_custom_action_0 = R.id.accessibility_custom_action_0;
    public static final int accessibility_custom_action_1 = R.id.accessibility_custom_action_1;
    public static final int accessibility_custom_action_10 = R.id.accessibility_custom_action_10;
    public static final int accessibility_custom_action_11 = R.id.accessibility_custom_action_11;
    public static final int accessibility_custom_action_12 = R.id.accessibility_custom_action_12;
    public static final int accessibility_custom_action_13 = R.id.accessibility_custom_action_13;
    public static final int accessibility_custom_action_14 = R.id.accessibility_custom_action_14;
    public static final int accessibility_custom_action_15 = R.id.accessibility_custom_action_15;
    public static final int accessibility_custom_action_16 = R.id.accessibility_custom_action_16;
    public static final int accessibility_custom_action_17 = R.id.accessibility_custom_action_17;
    public static final int accessibility_custom_action_18 = R.id.accessibility_custom_action_18;
    public static final int accessibility_custom_action_19 = R.id.accessibility_custom_action_19;
    public static final int accessibility_custom_action_2 = R.id.accessibility_custom_action_2;
    public static final int accessibility_custom_action_20 = R.id.accessibility_custom_action_20;
    public static final int accessibility_custom_action_21 = R.id.accessibility_custom_action_21;
    public static final int accessibility_custom_action_22 = R.id.accessibility_custom_action_22;
    public static final int accessibility_custom_action_23 = R.id.accessibility_custom_action_23;
    public static final int accessibility_custom_action_24 = R.id.accessibility_custom_action_24;
    public static final int accessibility_custom_action_25 = R.id.accessibility_custom_action_25;
    public static final int accessibility_custom_action_26 = R.id.accessibility_custom_action_26;
    public static final int accessibility_custom_action_27 = R.id.accessibility_custom_action_27;
    public static final int accessibility_custom_action_28 = R.id.accessibility_custom_action_28;
    public static final int accessibility_custom_action_29 = R.id.accessibility_custom_action_29;
    public static final int accessibility_custom_action_3 = R.id.accessibility_custom_action_3;
    public static final int accessibility_custom_action_30 = R.id.accessibility_custom_action_30;
    public static final int accessibility_custom_action_31 = R.id.accessibility_custom_action_31;
    public static final int accessibility_custom_action_4 = R.id.accessibility_custom_action_4;
    public static final int accessibility_custom_action_5 = R.id.accessibility_custom_action_5;
    public static final int accessibility_custom_action_6 = R.id.accessibility_custom_action_6;
    public static final int accessibility_custom_action_7 = R.id.accessibility_custom_action_7;
    public static final int accessibility_custom_action_8 = R.id.accessibility_custom_action_8;
    public static final int accessibility_custom_action_9 = R.id.accessibility_custom_action_9;
    /**
     * action0 sorts after every accessibility_ name because "acc" is below "act". It sorts before
     * action_bar because the digit '0' (48) is below '_' (95).
     */
    public static final int action0 = R.id.action0;
    /**
     * The seven action_bar names form one block. The bare action_bar comes first because a name
     * that is a prefix of another sorts before it. Its suffixed forms follow in letter order:
     * activity_content, container, root, spinner, subtitle, title.
     */
    public static final int action_bar = R.id.action_bar;
    public static final int action_bar_activity_content = R.id.action_bar_activity_content;
    public static final int action_bar_container = R.id.action_bar_container;
    public static final int action_bar_root = R.id.action_bar_root;
    public static final int action_bar_spinner = R.id.action_bar_spinner;
    public static final int action_bar_subtitle = R.id.action_bar_subtitle;
    public static final int action_bar_title = R.id.action_bar_title;
    public static final int action_container = R.id.action_container;
    public static final int action_context_bar = R.id.action_context_bar;
    public static final int action_divider = R.id.action_divider;
    public static final int action_image = R.id.action_image;
    public static final int action_menu_divider = R.id.action_menu_divider;
    public static final int action_menu_presenter = R.id.action_menu_presenter;
    public static final int action_mode_bar = R.id.action_mode_bar;
    public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;
    public static final int action_mode_close_button = R.id.action_mode_close_button;
    public static final int action_text = R.id.action_text;
    public static final int actions = R.id.actions;
    public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;
    public static final int add = R.id.add;
    public static final int alertTitle = R.id.alertTitle;
    public static final int always = R.id.always;
    public static final int async = R.id.async;
    public static final int beginning = R.id.beginning;
    public static final int blocking = R.id.blocking;
    public static final int bottom = R.id.bottom;
    public static final int buttonPanel = R.id.buttonPanel;
    public static final int cancel_action = R.id.cancel_action;
    public static final int center = R.id.center;
    public static final int center_horizontal = R.id.center_horizontal;
    public static final int center_toolbar_stub = R.id.center_toolbar_stub;
    public static final int center_vertical = R.id.center_vertical;
    public static final int checkbox = R.id.checkbox;
    public static final int checked = R.id.checked;
    public static final int chronometer = R.id.chronometer;
    public static final int circular = R.id.circular;
    public static final int clip_horizontal = R.id.clip_horizontal;
    public static final int clip_vertical = R.id.clip_vertical;
    public static final int collapseActionView = R.id.collapseActionView;
    /**
     * The same prefix rule puts content ahead of contentPanel and contentView, and 'P' (80) is
     * below 'V' (86).
     */
    public static final int content = R.id.content;
    public static final int contentPanel = R.id.contentPanel;
    public static final int contentView = R.id.contentView;
    public static final int custom = R.id.custom;
    public static final int customPanel = R.id.customPanel;
    public static final int decor_content_parent = R.id.decor_content_parent;
    public static final int default_activity_button = R.id.default_activity_button;
    public static final int dialog_button = R.id.dialog_button;
    public static final int disableHome = R.id.disableHome;
    public static final int edit_query = R.id.edit_query;
    public static final int empty_img = R.id.empty_img;
    public static final int empty_text = R.id.empty_text;
    public static final int end = R.id.end;
    public static final int end_padder = R.id.end_padder;
    /**
     * errorView precedes error_img because 'V' (86) is below '_' (95). That rule also puts
     * listMode before list_item and titleDividerNoCustom before title_template.
     */
    public static final int errorView = R.id.errorView;
    public static final int error_img = R.id.error_img;
    public static final int error_reload_btn = R.id.error_reload_btn;
    public static final int error_text = R.id.error_text;
    /**
     * expand_activities_button comes before expanded_menu because the names first differ at '_'
     * (95) versus 'e' (101).
     */
    public static final int expand_activities_button = R.id.expand_activities_button;
    public static final int expanded_menu = R.id.expanded_menu;
    public static final int fill = R.id.fill;
    public static final int fill_horizontal = R.id.fill_horizontal;
    public static final int fill_vertical = R.id.fill_vertical;
    public static final int forever = R.id.forever;
    public static final int glide_custom_view_target_tag = R.id.glide_custom_view_target_tag;
    public static final int group_divider = R.id.group_divider;
    public static final int home = R.id.home;
    public static final int homeAsUp = R.id.homeAsUp;
    public static final int horizontal = R.id.horizontal;
    public static final int icon = R.id.icon;
    public static final int icon_group = R.id.icon_group;
    /**
     * id_tool_bar sits between icon_group and ifRoom because the second characters compare as 'c'
     * (99) < 'd' (100) < 'f' (102).
     */
    public static final int id_tool_bar = R.id.id_tool_bar;
    public static final int ifRoom = R.id.ifRoom;
    public static final int image = R.id.image;
    public static final int info = R.id.info;
    public static final int italic = R.id.italic;
    public static final int item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation;
    public static final int left = R.id.left;
    public static final int line1 = R.id.line1;
    public static final int line3 = R.id.line3;
    public static final int listMode = R.id.listMode;
    public static final int list_item = R.id.list_item;
    public static final int loadingView = R.id.loadingView;
    public static final int loadmore_default_footer_progressbar = R.id.loadmore_default_footer_progressbar;
    public static final int loadmore_default_footer_tv = R.id.loadmore_default_footer_tv;
    /**
     * The md_ entries run as one contiguous block. Within it, md_colorA, md_colorB, md_colorG and
     * md_colorR are each followed by Label and Value companions.
     */
    public static final int md_buttonDefaultNegative = R.id.md_buttonDefaultNegative;
    public static final int md_buttonDefaultNeutral = R.id.md_buttonDefaultNeutral;
    public static final int md_buttonDefaultPositive = R.id.md_buttonDefaultPositive;
    public static final int md_colorA = R.id.md_colorA;
    public static final int md_colorALabel = R.id.md_colorALabel;
    public static final int md_colorAValue = R.id.md_colorAValue;
    public static final int md_colorB = R.id.md_colorB;
    public static final int md_colorBLabel = R.id.md_colorBLabel;
    public static final int md_colorBValue = R.id.md_colorBValue;
    /**
     * md_colorChooserCustomFrame lands after the md_colorB group and before md_colorG because 'B'
     * < 'C' < 'G'. By the same comparison, md_colorIndicator falls between the G and R groups.
     */
    public static final int md_colorChooserCustomFrame = R.id.md_colorChooserCustomFrame;
    public static final int md_colorG = R.id.md_colorG;
    public static final int md_colorGLabel = R.id.md_colorGLabel;
    public static final int md_colorGValue = R.id.md_colorGValue;
    public static final int md_colorIndicator = R.id.md_colorIndicator;
    public static final int md_colorR = R.id.md_colorR;
    public static final int md_colorRLabel = R.id.md_colorRLabel;
    public static final int md_colorRValue = R.id.md_colorRValue;
    /**
     * md_content follows md_colorRValue because "md_colo" and "md_cont" first differ at 'l' (108)
     * versus 'n' (110).
     */
    public static final int md_content = R.id.md_content;
    public static final int md_contentListViewFrame = R.id.md_contentListViewFrame;
    public static final int md_contentRecyclerView = R.id.md_contentRecyclerView;
    public static final int md_contentScrollView = R.id.md_contentScrollView;
    public static final int md_control = R.id.md_control;
    public static final int md_customViewFrame = R.id.md_customViewFrame;
    public static final int md_grid = R.id.md_grid;
    public static final int md_hexInput = R.id.md_hexInput;
    public static final int md_icon = R.id.md_icon;
    public static final int md_label = R.id.md_label;
    public static final int md_minMax = R.id.md_minMax;
    public static final int md_promptCheckbox = R.id.md_promptCheckbox;
    public static final int md_root = R.id.md_root;
    public static final int md_title = R.id.md_title;
    public static final int md_titleFrame = R.id.md_titleFrame;
    public static final int media_actions = R.id.media_actions;
    public static final int message = R.id.message;
    public static final int middle = R.id.middle;
    public static final int multiply = R.id.multiply;
    public static final int never = R.id.never;
    /**
     * The three no_network_ fields come before none because '_' (95) is below 'n' (110) in the
     * third position.
     */
    public static final int no_network_img = R.id.no_network_img;
    public static final int no_network_reload_btn = R.id.no_network_reload_btn;
    public static final int no_network_text = R.id.no_network_text;
    public static final int none = R.id.none;
    public static final int normal = R.id.normal;
    public static final int normal_toolbar_stub = R.id.normal_toolbar_stub;
    public static final int notification_background = R.id.notification_background;
    public static final int notification_main_column = R.id.notification_main_column;
    public static final int notification_main_column_container = R.id.notification_main_column_container;
    public static final int off = R.id.off;
    public static final int on = R.id.on;
    public static final int parentPanel = R.id.parentPanel;
    public static final int progress_circular = R.id.progress_circular;
    public static final int progress_horizontal = R.id.progress_horizontal;
    public static final int progress_layout = R.id.progress_layout;
    /**
     * The five ptr_classic_header_rotate_view names form one block. The bare name is first,
     * followed by header_last_update, header_text, header_title and progressbar in letter order.
     */
    public static final int ptr_classic_header_rotate_view = R.id.ptr_classic_header_rotate_view;
    public static final int ptr_classic_header_rotate_view_header_last_update = R.id.ptr_classic_header_rotate_view_header_last_update;
    public static final int ptr_classic_header_rotate_view_header_text = R.id.ptr_classic_header_rotate_view_header_text;
    public static final int ptr_classic_header_rotate_view_header_title = R.id.ptr_classic_header_rotate_view_header_title;
    public static final int ptr_classic_header_rotate_view_progressbar = R.id.ptr_classic_header_rotate_view_progressbar;
    public static final int radio = R.id.radio;
    public static final int right = R.id.right;
    public static final int right_icon = R.id.right_icon;
    public static final int right_side = R.id.right_side;
    public static final int screen = R.id.screen;
    /**
     * scrollIndicatorDown and scrollIndicatorUp precede scrollView because 'I' (73) is below 'V'
     * (86). screen comes before all three because "scre" is below "scro".
     */
    public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;
    public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;
    public static final int scrollView = R.id.scrollView;
    /**
     * The ten search_ fields stay together. select_dialog_listview follows them because "sea" is
     * below "sel".
     */
    public static final int search_badge = R.id.search_badge;
    public static final int search_bar = R.id.search_bar;
    public static final int search_button = R.id.search_button;
    public static final int search_close_btn = R.id.search_close_btn;
    public static final int search_edit_frame = R.id.search_edit_frame;
    public static final int search_go_btn = R.id.search_go_btn;
    public static final int search_mag_icon = R.id.search_mag_icon;
    public static final int search_plate = R.id.search_plate;
    public static final int search_src_text = R.id.search_src_text;
    public static final int search_voice_btn = R.id.search_voice_btn;
    public static final int select_dialog_listview = R.id.select_dialog_listview;
    public static final int shortcut = R.id.shortcut;
    public static final int showCustom = R.id.showCustom;
    public static final int showHome = R.id.showHome;
    public static final int showTitle = R.id.showTitle;
    public static final int spacer = R.id.spacer;
    public static final int split_action_bar = R.id.split_action_bar;
    /**
     * The src_ names precede start because 'r' (114) is below 't' (116).
     * status_bar_latest_event_content follows start because "star" is below "stat".
     */
    public static final int src_atop = R.id.src_atop;
    public static final int src_in = R.id.src_in;
    public static final int src_over = R.id.src_over;
    public static final int start = R.id.start;
    public static final int status_bar_latest_event_content = R.id.status_bar_latest_event_content;
    public static final int submenuarrow = R.id.submenuarrow;
    public static final int submit_area = R.id.submit_area;
    public static final int tabMode = R.id.tabMode;
    /**
     * The eight tag_ fields form one block after tabMode, since 'b' (98) is below 'g' (103).
     */
    public static final int tag_accessibility_actions = R.id.tag_accessibility_actions;
    public static final int tag_accessibility_clickable_spans = R.id.tag_accessibility_clickable_spans;
    public static final int tag_accessibility_heading = R.id.tag_accessibility_heading;
    public static final int tag_accessibility_pane_title = R.id.tag_accessibility_pane_title;
    public static final int tag_screen_reader_focusable = R.id.tag_screen_reader_focusable;
    public static final int tag_transition_group = R.id.tag_transition_group;
    public static final int tag_unhandled_key_event_manager = R.id.tag_unhandled_key_event_manager;
    public static final int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;
    /**
     * text2 sits between text and textSpacerNoButtons because a prefix sorts first and the digit
     * '2' (50) is below 'S' (83).
     */
    public static final int text = R.id.text;
    public static final int text2 = R.id.text2;
    public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;
    public static final int textSpacerNoTitle = R.id.textSpacerNoTitle;
    public static final int time = R.id.time;
    public static final int title = R.id.title;
    public static final int titleDividerNoCustom = R.id.titleDividerNoCustom;
    public static final int title_template = R.id.title_template;
    public static final int top = R.id.top;
    public static final int topPanel = R.id.topPanel;
    public static final int unchecked = R.id.unchecked;
    public static final int uniform = R.id.uniform;
    /**
     * unchecked and uniform precede up ('n' 110 below 'p' 112), and up precedes useLogo ('p' 112
     * below 's' 115).
     */
    public static final int up = R.id.up;
    public static final int useLogo = R.id.useLogo;
    public static final int vertical = R.id.vertical;
    /**
     * view_base_progress_layout precedes the two view_toolbar_ names because 'b' (98) is below 't'
     * (116).
     */
    public static final int view_base_progress_layout = R.id.view_base_progress_layout;
    public static final int view_toolbar_base_frame = R.id.view_toolbar_base_frame;
    public static final int view_toolbar_content_frame = R.id.view_toolbar_content_frame;
    public static final int withText = R.id.withText;
    /**
     * wrap_content is last: withText precedes it because 'i' (105) is below 'r' (114). A new name
     * that sorts after "wrap_content" belongs directly below this line.
     */
    public static final int wrap_content = R.id.wrap_content;
}
