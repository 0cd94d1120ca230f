/*
 * Broadcast receiver owned by VisitorsManagementActivity that refreshes one of its fragments.
 * INVITE_VISITORS refreshes the OthersVisitorsListFrg at fragments index 0, VISIT_REGIST refreshes
 * the MyVisitorsRecordListFrg at index 1, and other actions are ignored.
 */
package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.syrorix.xilin.fragment.MyVisitorsRecordListFrg;
import com.syrorix.xilin.fragment.OthersVisitorsListFrg;

class VisitorsActionReceiver extends BroadcastReceiver {
    final VisitorsManagementActivity activity;

    VisitorsActionReceiver(VisitorsManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The casts depend on the fragments list keeping this order.
        if("android.intent.action.INVITE_VISITORS".equals(intent.getAction())){

            ((OthersVisitorsListFrg)activity.fragments.get(0)).refreshList();


        }else if("android.intent.action.VISIT_REGIST".equals(intent.getAction())){

            ((MyVisitorsRecordListFrg)activity.fragments.get(1)).refreshList();

        }
    }
}
