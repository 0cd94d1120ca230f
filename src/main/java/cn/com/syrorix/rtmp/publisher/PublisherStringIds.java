/*
 * A public table of string resource ids. Each field holds the int of the R.string entry with the
 * same name in this package's R class, and the value is fixed once the class is loaded. Callers
 * can refer to these ids through PublisherStringIds instead of R. The fields hold ids, not text,
 * so code that needs the words must resolve them, for example through Resources.getString. The
 * class has no methods or other state, and field order affects no value.
 */
package cn.com.syrorix.rtmp.publisher;

public final class PublisherStringIds {

    /**
     * The abc_ ids, up to abc_toolbar_collapse_description, mirror the R.string entries with that
     * prefix one to one. Renaming or deleting one of those resources stops this class compiling
     * until the matching field is changed.
     */
    public static final int abc_action_bar_home_description = R.string.abc_action_bar_home_description;
    public static final int abc_action_bar_up_description = R.string.abc_action_bar_up_description;
    public static final int abc_action_menu_overflow_description = R.string.abc_action_menu_overflow_description;
    public static final int abc_action_mode_done = R.string.abc_action_mode_done;
    public static final int abc_activity_chooser_view_see_all = R.string.abc_activity_chooser_view_see_all;
    public static final int abc_activitychooserview_choose_application = R.string.abc_activitychooserview_choose_application;
    public static final int abc_capital_off = R.string.abc_capital_off;
    public static final int abc_capital_on = R.string.abc_capital_on;
    public static final int abc_menu_alt_shortcut_label = R.string.abc_menu_alt_shortcut_label;
    public static final int abc_menu_ctrl_shortcut_label = R.string.abc_menu_ctrl_shortcut_label;
    public static final int abc_menu_delete_shortcut_label = R.string.abc_menu_delete_shortcut_label;
    public static final int abc_menu_enter_shortcut_label = R.string.abc_menu_enter_shortcut_label;
    public static final int abc_menu_function_shortcut_label = R.string.abc_menu_function_shortcut_label;
    public static final int abc_menu_meta_shortcut_label = R.string.abc_menu_meta_shortcut_label;
    public static final int abc_menu_shift_shortcut_label = R.string.abc_menu_shift_shortcut_label;
    public static final int abc_menu_space_shortcut_label = R.string.abc_menu_space_shortcut_label;
    public static final int abc_menu_sym_shortcut_label = R.string.abc_menu_sym_shortcut_label;
    public static final int abc_prepend_shortcut_label = R.string.abc_prepend_shortcut_label;
    public static final int abc_search_hint = R.string.abc_search_hint;
    public static final int abc_searchview_description_clear = R.string.abc_searchview_description_clear;
    public static final int abc_searchview_description_query = R.string.abc_searchview_description_query;
    public static final int abc_searchview_description_search = R.string.abc_searchview_description_search;
    public static final int abc_searchview_description_submit = R.string.abc_searchview_description_submit;
    public static final int abc_searchview_description_voice = R.string.abc_searchview_description_voice;
    public static final int abc_shareactionprovider_share_with = R.string.abc_shareactionprovider_share_with;
    public static final int abc_shareactionprovider_share_with_application = R.string.abc_shareactionprovider_share_with_application;
    public static final int abc_toolbar_collapse_description = R.string.abc_toolbar_collapse_description;
    /**
     * app_name through committing_request are unprefixed entries that stay in the alphabetical
     * run.
     */
    public static final int app_name = R.string.app_name;
    public static final int close = R.string.close;
    public static final int committing_request = R.string.committing_request;
    /**
     * The cube_ptr_ group has nine entries, each a plain alias of its resource.
     */
    public static final int cube_ptr_hours_ago = R.string.cube_ptr_hours_ago;
    public static final int cube_ptr_last_update = R.string.cube_ptr_last_update;
    public static final int cube_ptr_minutes_ago = R.string.cube_ptr_minutes_ago;
    public static final int cube_ptr_pull_down = R.string.cube_ptr_pull_down;
    public static final int cube_ptr_pull_down_to_refresh = R.string.cube_ptr_pull_down_to_refresh;
    public static final int cube_ptr_refresh_complete = R.string.cube_ptr_refresh_complete;
    public static final int cube_ptr_refreshing = R.string.cube_ptr_refreshing;
    public static final int cube_ptr_release_to_refresh = R.string.cube_ptr_release_to_refresh;
    public static final int cube_ptr_seconds_ago = R.string.cube_ptr_seconds_ago;
    public static final int fuzzydatetime__now = R.string.fuzzydatetime__now;
    /**
     * The numbers in these http_status_ names are part of the names only. Each field stores a
     * resource id, not that number.
     */
    public static final int http_status_400 = R.string.http_status_400;
    public static final int http_status_404 = R.string.http_status_404;
    public static final int http_status_408 = R.string.http_status_408;
    public static final int http_status_500 = R.string.http_status_500;
    public static final int http_status_503 = R.string.http_status_503;
    public static final int http_status_504 = R.string.http_status_504;
    public static final int http_status_error = R.string.http_status_error;
    public static final int http_time_out = R.string.http_time_out;
    public static final int load_data_failed = R.string.load_data_failed;
    /**
     * The md_ entries are aliases like the rest, one field per resource.
     */
    public static final int md_back_label = R.string.md_back_label;
    public static final int md_cancel_label = R.string.md_cancel_label;
    public static final int md_choose_label = R.string.md_choose_label;
    public static final int md_custom_label = R.string.md_custom_label;
    public static final int md_done_label = R.string.md_done_label;
    public static final int md_error_label = R.string.md_error_label;
    public static final int md_presets_label = R.string.md_presets_label;
    public static final int md_storage_perm_error = R.string.md_storage_perm_error;
    public static final int mute_off = R.string.mute_off;
    public static final int mute_on = R.string.mute_on;
    public static final int net_work_not_available = R.string.net_work_not_available;
    public static final int new_folder = R.string.new_folder;
    /**
     * The digits in these other_code_ names are part of the names. The stored int is the resource
     * id.
     */
    public static final int other_code_1000 = R.string.other_code_1000;
    public static final int other_code_1001 = R.string.other_code_1001;
    public static final int other_code_1002 = R.string.other_code_1002;
    public static final int other_code_1003 = R.string.other_code_1003;
    public static final int pref_speakerphone_default = R.string.pref_speakerphone_default;
    public static final int pref_speakerphone_key = R.string.pref_speakerphone_key;
    /**
     * The publisher_ entries start here. More with the same prefix follow after tips_title,
     * outside the alphabetical order.
     */
    public static final int publisher_connect_failed = R.string.publisher_connect_failed;
    public static final int publisher_login_pwd_empty = R.string.publisher_login_pwd_empty;
    public static final int publisher_login_uid_empty = R.string.publisher_login_uid_empty;
    public static final int publisher_publisher_videos_list = R.string.publisher_publisher_videos_list;
    public static final int publisher_re_connect = R.string.publisher_re_connect;
    public static final int rationale_ask = R.string.rationale_ask;
    public static final int rationale_ask_again = R.string.rationale_ask_again;
    public static final int rtc_invite_video_tip = R.string.rtc_invite_video_tip;
    public static final int search_menu_title = R.string.search_menu_title;
    public static final int sound_speaker = R.string.sound_speaker;
    public static final int status_bar_notification_info_overflow = R.string.status_bar_notification_info_overflow;
    public static final int switch_camera = R.string.switch_camera;
    public static final int title_settings_dialog = R.string.title_settings_dialog;
    public static final int tips_title = R.string.tips_title;
    /**
     * From here the list leaves alphabetical order with further publisher_ entries. Position
     * matters only for reading, so a new field can go anywhere as long as R.string has that name.
     */
    public static final int publisher_wait_call = R.string.publisher_wait_call;
    public static final int publisher_reject_call_calling = R.string.publisher_reject_call_calling;
    public static final int publisher_login_start = R.string.publisher_login_start;
    public static final int publisher_login_success = R.string.publisher_login_success;
    public static final int publisher_login_error = R.string.publisher_login_error;
    public static final int publisher_connect_start = R.string.publisher_connect_start;
    public static final int publisher_connect_success = R.string.publisher_connect_success;
    public static final int publisher_connect_error = R.string.publisher_connect_error;
    public static final int publisher_connect_timeout = R.string.publisher_connect_timeout;
    /**
     * accept_bt and hang_up close the table and follow the same one-alias-per-resource rule.
     */
    public static final int accept_bt = R.string.accept_bt;
    public static final int hang_up = R.string.hang_up;
}
