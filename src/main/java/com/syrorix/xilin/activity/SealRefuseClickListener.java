/*
 * Marks refuse as the chosen vote on the seal-application detail, so that SealApplyHolder's next
 * click posts to the disagree endpoint.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class SealRefuseClickListener implements View.OnClickListener {
    final SealApplyDetailActivity activity;
    SealRefuseClickListener(final SealApplyDetailActivity SealApplyDetailActivity){
            activity=SealApplyDetailActivity;
    }
    @Override
    public void onClick(View v) {
        // Selecting refuse clears agree so only one is selected. auditResult 2 goes with the
        // refuse choice.
        activity.agree.setSelected(false);
        activity.refuse.setSelected(true);
        // 2 is the only decision value that SealApplyHolder routes to disagree.
        activity.decision = 2;
    }
}
