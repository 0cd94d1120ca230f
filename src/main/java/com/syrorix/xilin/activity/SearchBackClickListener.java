/*
 * Back button of the skill search screen. Finishing the activity returns to the screen below it on
 * the back stack.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class SearchBackClickListener implements View.OnClickListener {
    final SearchNeighberBySkillActivity activity;

    SearchBackClickListener(SearchNeighberBySkillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
