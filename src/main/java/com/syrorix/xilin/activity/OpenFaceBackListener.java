/*
 * Back control for OpenFaceRecgnizeActivity: a click simply finishes that activity, with no result
 * set.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class OpenFaceBackListener implements View.OnClickListener {
    final OpenFaceRecgnizeActivity activity;

    OpenFaceBackListener(OpenFaceRecgnizeActivity openFaceRecgnizeActivity) {
        this.activity = openFaceRecgnizeActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
