/*
 * Connects XRecyclerView's pull-to-refresh and load-more to ShareMessageFrg.loadMessages, passing
 * opposite flags for each and 0 as the last argument.
 */
package com.syrorix.xilin.fragment;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class ShareRefreshListener implements XRecyclerView.LoadingListener {
   final ShareMessageFrg fragment;

   ShareRefreshListener(ShareMessageFrg fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onRefresh() {
      this.fragment.loadMessages(false, true, 0);
   }

   @Override
   public void onLoadMore() {
      this.fragment.loadMessages(true, false, 0);
   }
}
