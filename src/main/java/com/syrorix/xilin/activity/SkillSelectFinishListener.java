/*
 * On any click of its view, finishes SkillSelectNewActivity without setting a result.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class SkillSelectFinishListener implements View.OnClickListener {

    final SkillSelectNewActivity activity;

    SkillSelectFinishListener(SkillSelectNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
