/*
 * Routes broadcasts to a ShareMessageFrg. A published message, a user-info refresh or a community
 * change reloads messageList. A push-data change updates the unread badge, and a yeweihui change
 * toggles the yeweihui badge.
 */
package com.syrorix.xilin.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.bean.ConversationListManager;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.bean.User.CommunitiesBean;
import com.syrorix.xilin.util.SpUtil;

class ShareMessageReceiver extends BroadcastReceiver {
    final ShareMessageFrg fragment;

    ShareMessageReceiver(ShareMessageFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("android.intent.action.PUBLISHED_MESSAGE".equals(intent.getAction())) {
            fragment.messageList.refresh();
        } else if ("android.intent.action.PUSH_MESSAGE_DATA_CHANGED".equals(intent.getAction())) {
            fragment.unreadTips.setBadgeCount(ConversationListManager.getInstance().getUnreadCount());
        } else if ("android.intent.action.PUSH_MESSAGE_YEWEIHUI_CHANGED".equals(intent.getAction())) {
            // The stored yeweihuiUnreadCount only decides visibility: any value above zero shows
            // the badge, and zero or below hides it. The number itself is never displayed.
            int yeweihuiUnreadCount = (int) SpUtil.getString(fragment.getActivity(), "yeweihuiUnreadCount", 0);
            if (yeweihuiUnreadCount > 0) {
                fragment.yeweihuiBadge.setVisibility(View.VISIBLE);
            } else {
                fragment.yeweihuiBadge.setVisibility(View.GONE);
            }
        } else if ("android.intent.action.REFRESH_USER_INFO".equals(intent.getAction()) || "android.intent.action.CHANGE_COMMUNITY".equals(intent.getAction())) {
            CommunitiesBean bean = null;
            // Finds the current community by comparing numeric ids. If several match, the last one
            // wins, and with no match bean stays null.
            for (CommunitiesBean item : User.getInstance().getCommunities()) {
                if (item.getId() == Integer.parseInt(User.getInstance().getCurrentCommunityId())) {
                    bean = item;
                }
            }
            // Without a match, the name and identity views keep their previous state.
            if (bean != null) {
                fragment.courtName.setText(bean.getName() + "  ");
            }


            if (bean != null) {
                // Identity "2" hides identityView and "1" shows it, and any other value leaves it
                // untouched.
                if ("2".equals(bean.getIdentity())) {
                    fragment.identityView.setVisibility(View.GONE);
                } else if ("1".equals(bean.getIdentity())) {
                    fragment.identityView.setVisibility(View.VISIBLE);

                }
            }
            // The list reloads even when no community matched.
            fragment.messageList.refresh();
        }
    }
}
