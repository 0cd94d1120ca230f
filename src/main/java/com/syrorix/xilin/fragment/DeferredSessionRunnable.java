/*
 * Refreshes the conversation list's IM items using the listener fragment's activity each time the
 * runnable executes, so it can be posted to run later.
 */
package com.syrorix.xilin.fragment;

import com.syrorix.xilin.bean.ConversationListManager;

class DeferredSessionRunnable implements Runnable {
    final WentilanConversationListener handler;

    DeferredSessionRunnable(WentilanConversationListener handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        ConversationListManager.getInstance().refreshImItems(handler.frg.getActivity());
    }
}
