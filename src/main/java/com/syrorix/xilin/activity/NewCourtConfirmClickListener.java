/*
 * On click, moves from the registered-information preview to NewCourtConfirmActivity, passing the
 * preview's personalDetail as the "personaldetail" extra. It then finishes the preview so Back
 * does not return to it.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class NewCourtConfirmClickListener implements View.OnClickListener {

    final RegistedInformationPreviewActivity activity;

    NewCourtConfirmClickListener(RegistedInformationPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity,
                NewCourtConfirmActivity.class);
        intent.putExtra("personaldetail", activity.personalDetail);
        activity.startActivity(intent);
        activity.finish();
    }
}
