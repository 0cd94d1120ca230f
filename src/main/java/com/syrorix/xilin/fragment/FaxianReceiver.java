/*
 * Keeps a FaxianFrg in step with broadcasts. A push-data change refreshes the shared conversation
 * list and its unread badge. A user-info refresh or a community change decides again which
 * optional sections are shown. Any other action is ignored.
 */
package com.syrorix.xilin.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.bean.ConversationListManager;
import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.PermissionChecker;

class FaxianReceiver extends BroadcastReceiver {
    final FaxianFrg fragment;

    FaxianReceiver(FaxianFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("android.intent.action.PUSH_MESSAGE_DATA_CHANGED".equals(intent.getAction())) {
            ConversationListManager.getInstance().refreshImItems(fragment.getActivity());
            fragment.unreadTips.setBadgeCount(ConversationListManager.getInstance().getUnreadCount());
        } else if ("android.intent.action.REFRESH_USER_INFO".equals(intent.getAction()) || "android.intent.action.CHANGE_COMMUNITY".equals(intent.getAction())) {
            // Renters lose the myNeignber container and its separator, and every other role sees
            // both, so each call fully resets the pair.
            if (PermissionChecker.getRight(PermissionChecker.USER_AUTH) == RoleType.USER_AUTH_RENTER) {
                fragment.myNeignberContainer.setVisibility(View.GONE);
                fragment.myNeignberSep.setVisibility(View.GONE);
            } else {
                fragment.myNeignberContainer.setVisibility(View.VISIBLE);
                fragment.myNeignberSep.setVisibility(View.VISIBLE);
            }
            // The wentilan container and separator appear only when the current community's
            // template is 2, and the two always change together.
            if (AppUtils.getCurrentCommunity().getTemplate() == 2) {
                fragment.wentilanContainer.setVisibility(View.VISIBLE);
                fragment.wentilanSep.setVisibility(View.VISIBLE);
            } else {
                fragment.wentilanContainer.setVisibility(View.GONE);
                fragment.wentilanSep.setVisibility(View.GONE);
            }
        }
    }

}
