/*
 * Back-button handler that closes the settings screen by finishing its activity.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class SettingsBackListener implements View.OnClickListener {
    final XilinSettingsActivity activity;

    SettingsBackListener(XilinSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
