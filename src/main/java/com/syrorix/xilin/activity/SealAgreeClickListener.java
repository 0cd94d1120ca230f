/*
 * Marks the seal application as agreed: it selects the agree view, deselects refuse, and sets the
 * activity's decision to 1.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class SealAgreeClickListener implements View.OnClickListener {

    final SealApplyDetailActivity activity;

    SealAgreeClickListener(SealApplyDetailActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        activity.agree.setSelected(true);
        activity.refuse.setSelected(false);
        activity.decision=1;
    }
}
