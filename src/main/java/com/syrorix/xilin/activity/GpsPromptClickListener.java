/*
 * When location services are off, a click asks the user whether to turn GPS on; when they are on,
 * the click does nothing.
 */
package com.syrorix.xilin.activity;

import android.graphics.Color;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.util.AppUtils;

class GpsPromptClickListener implements View.OnClickListener {
    final TestActivity activity;

    GpsPromptClickListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!AppUtils.isLocationEnabled(activity)) {
            MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(activity);
            dialogBuilder.content("GPS已关闭，是否开启？");
            dialogBuilder.contentColor(Color.BLACK);
            dialogBuilder.positiveText("开启");
            dialogBuilder.negativeText("不开启");
            // Only the positive button gets a handler, LocationSettingsDialogListener, and the
            // negative button has no callback of its own.
            dialogBuilder.onPositive(new LocationSettingsDialogListener(this));
            dialogBuilder.show();
        }
    }
}
