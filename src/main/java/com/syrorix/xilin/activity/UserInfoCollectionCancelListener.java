/*
 * Cancels the third collection step: RESULT_CANCELED is set before finishing, so the calling
 * screen sees a cancel in its result.
 */
package com.syrorix.xilin.activity;

import android.app.Activity;
import android.view.View;

class UserInfoCollectionCancelListener implements View.OnClickListener {
    final UserInfomationCollectionThirdStepActivity activity;

    UserInfoCollectionCancelListener(UserInfomationCollectionThirdStepActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
