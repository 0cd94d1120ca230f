/*
 * Reacts to app broadcasts by their action string, testing each action against the same intent in
 * turn. Publish actions start a refresh on refreshLayout, and a push data change asks
 * ConversationListManager to refresh the IM items. A visitor notice updates pendingCount and posts
 * a HomeBadgeRunnable to the UI thread to show it. A user info or community change updates the
 * search button, the two entry labels and icons, and the community name, then restarts the
 * refresh. The receiver writes straight into fields of the HomeNewFrg it was built with, so that
 * fragment's views must be bound and attached when broadcasts arrive.
 */
package com.syrorix.xilin.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.bean.ConversationListManager;
import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.PermissionChecker;
import com.syrorix.xilin.util.SpUtil;

/**
 * Updates the home fragment when content is published, push messages arrive or the user or community changes.
 */
class HomeNewReceiver extends BroadcastReceiver {
    final HomeNewFrg fragment;

    HomeNewReceiver(HomeNewFrg fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        // All six publish actions lead to the same pull refresh.
        if ("android.intent.action.PUBLISHED_MESSAGE".equals(intent.getAction()) ||
                "android.intent.action.PUBLISHED_TOUPIAO".equals(intent.getAction()) ||
                "android.intent.action.PUBLISHED_CHOUBEI_TOUPIAO".equals(intent.getAction()) ||
                "android.intent.action.PUBLISHED_FUWU".equals(intent.getAction()) ||
                "android.intent.action.PUBLISHED_QIUZHU".equals(intent.getAction()) ||
                "android.intent.action.PUBLISHED_TUIJIAN".equals(intent.getAction())
                ) {
            fragment.refreshLayout.startRefresh();
        }
        if ("android.intent.action.PUSH_MESSAGE_DATA_CHANGED".equals(intent.getAction())) {
            ConversationListManager.getInstance().refreshImItems(fragment.getActivity());
        }
        if ("android.intent.action.PUSH_MESSAGE_YEWEIHUI_CHANGED".equals(intent.getAction())){
            int num =SpUtil.getString(fragment.getActivity(), "yeweihuiUnreadCount", 0);
            if(num>0){
                    fragment.yeweihuiBadge.setVisibility(View.GONE);
            }else
            {
                fragment.yeweihuiBadge.setVisibility(View.GONE);
            }
        }
        "android.intent.action.CHANGE_HX_ACCOUNT".equals(intent.getAction());

        if ("android.intent.action.NOTIFICATION_VISITOR_COME".equals(intent.getAction())) {
            // A push notice adds one to the running count, while any other notice replaces the
            // count with the unreadCount extra, which defaults to 0 when absent. For example, a
            // count of 3 plus a push gives 4, and a non-push notice carrying unreadCount 7 gives
            // 7.
            if (intent.getBooleanExtra("isPush",false)) {
                fragment.pendingCount++;
            }else{

                fragment.pendingCount = intent.getIntExtra("unreadCount", 0);
            }

            // The badge update is posted to the activity's UI thread, so getActivity() must be
            // non-null at this point.
            fragment.getActivity().runOnUiThread(new HomeBadgeRunnable(this));
        }
        if ("android.intent.action.REFRESH_USER_INFO".equals(intent.getAction()) || "android.intent.action.CHANGE_COMMUNITY".equals(intent.getAction())) {
            // Users whose role maps to USER_AUTH_RENTER have the search button hidden; every other
            // role sees it.
            if (PermissionChecker.getRight(PermissionChecker.currentRole) == RoleType.USER_AUTH_RENTER) {
                fragment.serchNeighber.setVisibility(View.GONE);
            } else {
                fragment.serchNeighber.setVisibility(View.VISIBLE);
            }
            if (AppUtils.getCurrentCommunity()!=null&&AppUtils.getCurrentCommunity().getTemplate()==2) {
                fragment.repairLabel.setText("报修");
                fragment.repairIcon.setImageResource(2131231377);

                fragment.moreLabel.setText("更多");
                fragment.moreIcon.setImageResource(2131231382);
            } else {
                fragment.repairLabel.setText("报修");
                fragment.repairIcon.setImageResource(2131231377);
                fragment.moreLabel.setText("更多");
                fragment.moreIcon.setImageResource(2131231382);
            }
            User.CommunitiesBean cCommunity = null;
            // Picks the community whose id equals the current community id parsed as an int; if
            // several match, the last one wins. Integer.parseInt throws NumberFormatException when
            // the stored id is not numeric.
            for (User.CommunitiesBean temp : User.getInstance().getCommunities()) {
                if (temp.getId() == Integer.parseInt(User.getInstance().getCurrentCommunityId())) {
                    cCommunity = temp;
                }
            }
                ConversationListManager.getInstance().loadGroupsFromConversations();
                fragment.courtName.setText(cCommunity.getName() + "  ");
                fragment.refreshLayout.startRefresh();
        }

    }
}
