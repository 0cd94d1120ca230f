package com.syrorix.xilin.fragment;

import com.syrorix.xilin.bean.ConversationListManager;

/**
 * Refreshes the IM conversation items of the home fragment's activity.
 */
class UnreadRefreshRunnable implements Runnable {
    final HomeConversationListener owner;

    UnreadRefreshRunnable(HomeConversationListener owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        // The activity is read when this runs on the UI thread, not when the runnable was posted.
        ConversationListManager.getInstance().refreshImItems(owner.frag.getActivity());
    }
}
