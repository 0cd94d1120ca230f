/*
 * Accepting a service order first checks the user's service order right. Without that right, a
 * tips message for it is shown; otherwise the accept request is sent.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.util.PermissionChecker;

class ServiceOrderAcceptClickListener implements View.OnClickListener{
    final ServiceOrderDetailActivity owner;

    ServiceOrderAcceptClickListener(ServiceOrderDetailActivity owner){
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (PermissionChecker.getRight(PermissionChecker.SERVICE_ORDER) != RoleType.HAS_RIGHT) {

            // The right is looked up again and passed on, so the tips can depend on which value
            // was returned.
            owner.showNoRightTips(PermissionChecker.getRight(PermissionChecker.SERVICE_ORDER));
            return;
        }
        // Sends the accept path with the intent's id (0 by default), the second status step and
        // the value 1.
        owner.requestOrderAction(v.getContext(),"/xilin/orderMutualHelp/{id}/accept/",""+owner.getIntent().getIntExtra("id",0),owner.serviceStatusSteps.get(1),1);
    }
}
