/*
 * Refreshes the shared conversation list for the host's fragment activity, then sets the
 * fragment's unread badge from the refreshed total, so the refresh must run first.
 */
package com.syrorix.xilin.fragment;

import com.syrorix.xilin.bean.ConversationListManager;

class BadgeUpdateRunnable implements Runnable {

    final FaxianConversationListener host;

    BadgeUpdateRunnable(FaxianConversationListener host) {
        this.host = host;
    }

    @Override
    public void run() {

        ConversationListManager.getInstance().refreshImItems(host.fragment.getActivity());
        host.fragment.unreadTips.setBadgeCount(ConversationListManager.getInstance().getUnreadCount());

    }
}
