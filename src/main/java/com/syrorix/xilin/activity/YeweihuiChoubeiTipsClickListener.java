/*
 * Starts YeweihuiTixingTipsActivity from the settings activity on click. The only data passed is
 * one boolean extra, and the settings screen stays underneath on the back stack.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class YeweihuiChoubeiTipsClickListener implements View.OnClickListener {
    final YeweihuiSettingsActivity activity;

    YeweihuiChoubeiTipsClickListener(YeweihuiSettingsActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        Intent intent = new Intent(activity, YeweihuiTixingTipsActivity.class);
        // The tips screen receives adminchoubei = true to mark this entry point.
        intent.putExtra("adminchoubei", true);
        activity.startActivity(intent);
    }
}
