/*
 * Reacts to two broadcast actions for the committee information screen. PUBLISHED_RUZHU refreshes
 * the member list. YEWEIHUI_KAIQI updates the quit/join controls, both date labels and the
 * add-member button from the User singleton's committee bean. Any other action is ignored.
 */
package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.util.AppUtils;

class YeweihuiInfomationReceiver extends BroadcastReceiver {
    final YeweihuiInfomationActivity activity;
    YeweihuiInfomationReceiver(YeweihuiInfomationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The constant is on the left of equals, so a null action just fails both tests.
        if ("android.intent.action.PUBLISHED_RUZHU".equals(intent.getAction())) {
            activity.communityMembersList.refresh();
        } else if ("android.intent.action.YEWEIHUI_KAIQI".equals(intent.getAction())){
            //业委会开启成功
            if (TextUtils.isEmpty(User.getInstance().getOwnersCommitteeBean().getTime()) && TextUtils.isEmpty(User.getInstance().getOwnersCommitteeBean().getFoundTime())) {
                // Reached only when both dates are empty; one filled date is enough to show quit
                // and hide join.
                activity.quitButton.setVisibility(View.GONE);
                activity.joinContainer.setVisibility(View.VISIBLE);
            } else {
                activity.quitButton.setVisibility(View.VISIBLE);
                activity.joinContainer.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(User.getInstance().getOwnersCommitteeBean().getTime())) {
                // An empty date shows a placeholder text instead of a blank label.
                activity.timeText.setText("暂未提供信息");
            } else {
                activity.timeText.setText(User.getInstance().getOwnersCommitteeBean().getTime());
            }

            if (TextUtils.isEmpty(User.getInstance().getOwnersCommitteeBean().getFoundTime())) {
                activity.foundTimeText.setText("暂未提供信息");
            } else {
                activity.foundTimeText.setText(User.getInstance().getOwnersCommitteeBean().getFoundTime());
            }
            // Users holding none of the four roles lose the add-member button. This branch only
            // hides it and never shows it again.
            if (!AppUtils.isAdmin()&&!AppUtils.isCommitteeMember()&&
                    !AppUtils.isDeputyDirector()&&!AppUtils.isCommitteeDirector()){
                activity.addMemberButton.setVisibility(View.GONE);
                activity.emptyTips.setText("暂无信息");
            }
        }
    }
}
