/*
 * Broadcast receiver that keeps four badge views of AdminCheckActivity in step with unread counts
 * carried by notification broadcasts. Each of the four actions maps to one slot of the activity's
 * badgeCounts array (0 to 3) and to one badge view. The count from the "unreadCount" extra is
 * stored in that slot, and the badge is shown when the count is above zero and hidden otherwise.
 * Actions other than these four are ignored.
 */
package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

class AdminCheckBadgeReceiver extends BroadcastReceiver {
    final AdminCheckActivity activity;

    AdminCheckBadgeReceiver(AdminCheckActivity owner){
        activity = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if("android.intent.action.NOTIFICATION_USER_CONFIRM".equals(intent.getAction())){
            // A missing extra reads as 0, which hides the badge, and a negative count hides it
            // too.
            activity.badgeCounts[0] = intent.getIntExtra("unreadCount", 0);
            if(activity.badgeCounts[0] > 0){
                activity.userConfirmBadge.setVisibility(View.VISIBLE);
            }else{
                activity.userConfirmBadge.setVisibility(View.GONE);
            }
        }else if("android.intent.action.NOTIFICATION_YEWEIHUI_MEMBER_CONFIRM".equals(intent.getAction())){
            activity.badgeCounts[1] = intent.getIntExtra("unreadCount", 0);
            if(activity.badgeCounts[1] > 0){
                activity.yeweihuiConfirmBadge.setVisibility(View.VISIBLE);
            }else{
                activity.yeweihuiConfirmBadge.setVisibility(View.GONE);
            }
        }else if("android.intent.action.NOTIFICATION_YEWEIHUI_CHOUBEI_CONFIRM".equals(intent.getAction())){
            activity.badgeCounts[2] = intent.getIntExtra("unreadCount", 0);
            if(activity.badgeCounts[2] > 0){
                activity.choubeiFaqirenConfirmBadge.setVisibility(View.VISIBLE);
            }else{
                activity.choubeiFaqirenConfirmBadge.setVisibility(View.GONE);
            }
        }else if("android.intent.action.NOTIFICATION_YEWEIHUI_KAIQI_CONFIRM".equals(intent.getAction())){
            activity.badgeCounts[3] = intent.getIntExtra("unreadCount", 0);
            if(activity.badgeCounts[3] > 0){
                activity.kaiqiYeweihuiConfirmBadge.setVisibility(View.VISIBLE);
            }else{
                activity.kaiqiYeweihuiConfirmBadge.setVisibility(View.GONE);
            }
        }
    }
}
