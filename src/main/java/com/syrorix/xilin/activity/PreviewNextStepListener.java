/*
 * Moves from the registration preview to AddHomePersonSecondStepActivity.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class PreviewNextStepListener implements View.OnClickListener {
    final RegistedInformationPreviewOldActivity activity;

    PreviewNextStepListener(RegistedInformationPreviewOldActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent in = new Intent(activity, AddHomePersonSecondStepActivity.class);
        in.putExtra("data", activity.registInfo);
        activity.startActivity(in);
        // registInfo travels on as the "data" extra, and the preview is finished so Back skips it.
        activity.finish();
    }
}
