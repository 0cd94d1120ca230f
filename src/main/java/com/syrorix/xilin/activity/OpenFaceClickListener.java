/*
 * On tap, calls activity.uploadFace with the "face" string extra of the launching intent; that is
 * null if the extra is absent.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class OpenFaceClickListener implements View.OnClickListener {
    final OpenFaceRecgnizeActivity activity;

    OpenFaceClickListener(OpenFaceRecgnizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.uploadFace(activity.getIntent().getStringExtra("face"));
    }
}
