/* Stand-in for Umeng analytics' MobclickAgent (com.umeng.analytics), a host SDK not served here: takes the page calls and reports nothing. */
package com.umeng.analytics;

import android.content.Context;

/**
 * Both calls are empty, so nothing is recorded, unlike Umeng analytics, which tracks page
 * sessions.
 */
public class MobclickAgent {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
