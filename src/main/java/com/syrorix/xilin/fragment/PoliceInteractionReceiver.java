/*
 * Starts an automatic refresh on PoliceAndPeopleInteractionFrg's refresh layout when the publish
 * broadcast for that page arrives. Every other action is ignored.
 */
package com.syrorix.xilin.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Refreshes the police and people interaction page after a new post is published.
 */
class PoliceInteractionReceiver extends BroadcastReceiver {
    final PoliceAndPeopleInteractionFrg fragment;

    PoliceInteractionReceiver(PoliceAndPeopleInteractionFrg fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        // Only this exact action string is handled, and the fragment's refreshLayout must already
        // be bound when it arrives.
        if ("android.intent.action.PUBLISHED_POLICE_AND_PEOPLE_INTERACTION".equals(intent.getAction())) {
            Log.d("nfnf", "警民互动首页刷新了");
            fragment.refreshLayout.autoRefresh();
        }
    }
}
