/*
 * Runnable that HuzhuConversationListener2 posts to the UI thread; it asks ConversationListManager
 * to rebuild its IM items using the fragment's activity.
 */
package com.syrorix.xilin.fragment;

import com.syrorix.xilin.bean.ConversationListManager;

class ConversationRefreshTask2 implements Runnable {
    final HuzhuConversationListener2 listener;

    ConversationRefreshTask2(HuzhuConversationListener2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        ConversationListManager.getInstance().refreshImItems(listener.fragment.getActivity());
    }
}
