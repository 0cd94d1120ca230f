package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class YeweihuiMemberConfirmReceiver extends BroadcastReceiver {
    final YeweihuiMembersConfirmActivity activity;

    YeweihuiMemberConfirmReceiver(YeweihuiMembersConfirmActivity yeweihuimembersconfirmactivity)
    {
        super();
        activity = yeweihuimembersconfirmactivity;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        // The action is checked so that other broadcasts delivered to this receiver do not reload
        // the list.
        if("android.intent.action.ADMIN_YEWEIHUI_MEMBER_CONFIRM".equals(intent.getAction()))
        {
            activity.neighberList.refresh();
        }
    }
}
