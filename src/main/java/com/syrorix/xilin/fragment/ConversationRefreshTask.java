/*
 * Posted to the UI thread by HuzhuConversationListener so the shared conversation list rebuilds
 * its IM items against the fragment's activity.
 */
package com.syrorix.xilin.fragment;

import com.syrorix.xilin.bean.ConversationListManager;

class ConversationRefreshTask implements Runnable {
   final HuzhuConversationListener owner;

   ConversationRefreshTask(HuzhuConversationListener owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      ConversationListManager.getInstance().refreshImItems(this.owner.fragment.getActivity());
   }
}
