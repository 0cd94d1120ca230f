/*
 * Closes the apply-admin success screen when the bound view is tapped, by finishing the owning
 * activity.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class ApplyAdminFinishClickListener implements View.OnClickListener {
    final ApplyAdminSuccessActivity owner;

    ApplyAdminFinishClickListener(ApplyAdminSuccessActivity owner){
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.finish();
    }
}
