/*
 * Click handler that finishes the SkillSelectActivity passed to its constructor, closing that
 * screen.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class SkillSelectCloseListener implements View.OnClickListener {
    final SkillSelectActivity activity;

    SkillSelectCloseListener(SkillSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
