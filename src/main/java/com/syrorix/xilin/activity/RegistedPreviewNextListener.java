/*
 * Moves from the registration preview to NewCourtConfirmActivity, passing personalDetail under
 * "personaldetail", and finishes the preview so the back button skips it.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class RegistedPreviewNextListener implements View.OnClickListener{
    final RegistedInformationPreviewActivity activity;

    RegistedPreviewNextListener(RegistedInformationPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, NewCourtConfirmActivity.class);
        intent.putExtra("personaldetail", activity.personalDetail);
        activity.startActivity(intent);
        activity.finish();
    }
}
