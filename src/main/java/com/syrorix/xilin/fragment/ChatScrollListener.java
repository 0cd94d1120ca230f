/*
 * Watches the chat list's scrolling for two jobs: hiding the unread tip once the reader has
 * scrolled past every unread message, and paging in older history when scrolling upward near the
 * top. The RecyclerView's tag holds the load state shared with HistoryMessageObserver: null means
 * idle, "" means a load is running, and "0" means no older history is left.
 */
package com.syrorix.xilin.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.syrorix.im.entity.LTMessage;
import com.syrorix.im.logic.LTIMClient;
import android.view.View;

class ChatScrollListener extends RecyclerView.OnScrollListener {
   final ChatFragment fragment;

   ChatScrollListener(ChatFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      int position = this.fragment.layoutManager.findFirstVisibleItemPosition();
      // For example, with 100 messages, 30 unread and the first visible item at 70, 100 − 70 = 30
      // ≥ 30, so all unread messages are on or below the screen and the tip is dropped.
      if (!this.fragment.showingUnreadHint && this.fragment.unreadCount > 0 && this.fragment.adapter.getMessageCount() - position >= this.fragment.unreadCount) {
         this.fragment.inputViews.unreadTipLayout.setVisibility(View.GONE);
         this.fragment.inputViews.unreadLoadingView.setVisibility(View.GONE);
         this.fragment.unreadCount = 0;
      }

      // Load older messages when scrolling up near the top; the tag guards against parallel loads.
      if (recyclerView.getTag() == null && dy < 0 && position < 20) {
         recyclerView.setTag("");
         // The oldest loaded message (index 0) supplies the timestamp anchor for the query, so the
         // adapter must hold at least one message.
         LTIMClient.getChatManager().queryOldMessage(this.fragment.chatUserInfo.chatId, this.fragment.chatUserInfo.getChatType(), this.fragment.adapter.getMessage(0).getTs()).subscribe(new HistoryMessageObserver(this, recyclerView));
      }

   }

   @Override
   public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      // Stores the raw state, where 0 is RecyclerView's idle state.
      this.fragment.pendingScroll = newState;
      if (newState == 0 && "s".equals(recyclerView.getTag())) {
         recyclerView.setTag(null);
         // When the list comes to rest with tag "s", the tag is cleared and the upward-scroll
         // check is replayed with dy of -1, so a history load can start from the current position.
         this.onScrolled(recyclerView, 0, -1);
      }

   }
}
