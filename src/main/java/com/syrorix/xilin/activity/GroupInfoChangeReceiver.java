/*
 * Broadcast receiver that makes GroupInformationActivity reload its group info through
 * loadGroupInfo when a GROUP_INFOMATION_CHANGED action arrives; any other action is ignored.
 */
package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class GroupInfoChangeReceiver extends BroadcastReceiver {
    final GroupInformationActivity activity;

    GroupInfoChangeReceiver(GroupInformationActivity owner){
        activity = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if("android.intent.action.GROUP_INFOMATION_CHANGED".equals(intent.getAction())){
            activity.loadGroupInfo();
        }
    }
}
