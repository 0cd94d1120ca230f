package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.syrorix.xilin.util.AppUtils;

class HomePeopleListReceiver extends BroadcastReceiver {
    final HomePeopleListActivity activity;

    HomePeopleListReceiver(HomePeopleListActivity homepeoplelistactivity) {
        this.activity = homepeoplelistactivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // An admin confirmation or an owner adding a person calls neighberList.refresh().
        // REFRESH_USER_INFO shows addHomePerson to a property registrant (identity "3") only, and any other action is ignored.
        if ("android.intent.action.ADMIN_USER_CONFIRM".equals(intent.getAction()) || "android.intent.action.OWNER_ADDED_PERSON".equals(intent.getAction())) {
            this.activity.neighberList.refresh();
        } else if ("android.intent.action.REFRESH_USER_INFO".equals(intent.getAction())) {
            if (TextUtils.equals(AppUtils.getCurrentCommunity().getIdentity(), "3")) {
                this.activity.addHomePerson.setVisibility(View.VISIBLE);
            } else {
                this.activity.addHomePerson.setVisibility(View.GONE);
            }
        }
    }
}
