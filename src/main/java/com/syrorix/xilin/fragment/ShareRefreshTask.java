package com.syrorix.xilin.fragment;

/**
 * Reloads share messages with the refresh flags and 1 as the last argument, then starts the list's
 * refresh.
 */
class ShareRefreshTask implements Runnable {
   final ShareMessageFrg fragment;

   ShareRefreshTask(ShareMessageFrg fragment) {
      this.fragment = fragment;
   }

   @Override
   public void run() {
      this.fragment.loadMessages(false, true, 1);
      this.fragment.messageList.refresh();
   }
}
