/*
 * Starts PayActivity for the repair detail loaded in owner.activity. It sends the detail's id, a
 * fixed type value, the charge's subject name and its total fee.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

/**
 * Opens payment for the complaint. detailResponse and its fee must already be loaded, or a
 * NullPointerException is thrown.
 */
class WuyeBaoxiuPayClickListener implements View.OnClickListener {
    final ComplaintDetailHandler owner;

    WuyeBaoxiuPayClickListener(ComplaintDetailHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.activity, PayActivity.class);
        intent.putExtra("id", owner.activity.repairDetail.getPropertyRepair().getId());
        // type 5 is passed to PayActivity as given, alongside the complaint's id, subject name and
        // actual pay.
        intent.putExtra("type", 5);
        intent.putExtra("subjectName", owner.activity.repairDetail.getPropertyRepair().getCharge().getSubjectName());
        // The charge's total fee is sent under the actualPay key.
        intent.putExtra("actualPay", owner.activity.repairDetail.getPropertyRepair().getCharge().getTotalFee());
        owner.activity.startActivity(intent);
    }
}
