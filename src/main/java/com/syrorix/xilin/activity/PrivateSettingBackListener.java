/*
 * Click listener that finishes PrivateSettingActivity on any click, closing that screen.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class PrivateSettingBackListener implements View.OnClickListener {
    final PrivateSettingActivity activity;

    PrivateSettingBackListener(PrivateSettingActivity privateSettingActivity) {
        activity = privateSettingActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
