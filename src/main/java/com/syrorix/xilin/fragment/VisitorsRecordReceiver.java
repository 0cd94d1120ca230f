/*
 * On a VISIT_REGIST broadcast, starts a refresh on the fragment's refresh layout, so the layout's
 * refresh listener runs as if the user had pulled down.
 */
package com.syrorix.xilin.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class VisitorsRecordReceiver extends BroadcastReceiver {

    final MyVisitorsRecordListFrg fragment;

    VisitorsRecordReceiver(MyVisitorsRecordListFrg frg) {
        this.fragment = frg;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        if ("android.intent.action.VISIT_REGIST".equals(intent.getAction())) {
            fragment.refreshLayout.startRefresh();
        }
    }
}
