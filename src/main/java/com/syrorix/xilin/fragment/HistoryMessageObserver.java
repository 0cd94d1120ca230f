/*
 * Receives a page of older messages requested by ChatScrollListener, adds it at position 0 of the
 * chat adapter, and then updates the RecyclerView tag that gates further loads.
 */
package com.syrorix.xilin.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.syrorix.im.entity.LTMessage;
import com.syrorix.im.observer.LTSimpleObserver;

import java.util.List;

class HistoryMessageObserver extends LTSimpleObserver<List<LTMessage>> {
   final ChatScrollListener owner;
   final RecyclerView view;

   HistoryMessageObserver(ChatScrollListener owner, RecyclerView view) {
      this.owner = owner;
      this.view = view;
   }

   @Override
   public void onComplete() {
      super.onComplete();
      // "0" marks that no older messages remain.
      if (!"0".equals(this.view.getTag())) {
         this.view.setTag(null);
      }

      // Runs after the tag update, so the unread jump works on the enlarged message list.
      this.owner.fragment.scrollToUnread();
   }

   @Override
   public void onError(Throwable e) {
      super.onError(e);
      // Clearing the tag on failure lets the next upward scroll try again.
      this.view.setTag(null);
   }

   @Override
   public void onNext(List<LTMessage> messages) {
      super.onNext(messages);
      this.owner.fragment.adapter.addMessages(messages, 0);
      // A page with fewer than 20 messages is taken as the last one. For example, 12 returned
      // messages set "0", which onComplete leaves in place so no further loads start.
      if (messages.size() < 20) {
         this.view.setTag("0");
      }

   }
}
