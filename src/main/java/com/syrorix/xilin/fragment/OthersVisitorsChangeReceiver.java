/*
 * Calls refreshList on the fragment only for the others-visitor-list-change action; the literal is
 * compared first, so an intent without action simply fails the match.
 */
package com.syrorix.xilin.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Reloads the others' visitors list when a visit is verified elsewhere.
 */
class OthersVisitorsChangeReceiver extends BroadcastReceiver {
    final OthersVisitorsListFrg fragment;

    OthersVisitorsChangeReceiver(OthersVisitorsListFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("android.intent.action.OTHERS_VISITOR_LIST_CHANGE".equals(intent.getAction())) {
            fragment.refreshList();
        }
    }
}
