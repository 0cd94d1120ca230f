/*
 * Reacts to a tap on the unread-messages tip by disabling the tip, showing its loading view and
 * asking the fragment to scroll to the unread messages.
 */
package com.syrorix.xilin.fragment;

import android.view.View;

class ChatMoreClickListener implements View.OnClickListener {
   final ChatFragment fragment;

   ChatMoreClickListener(ChatFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(View view) {
      // Setting this first stops ChatScrollListener from hiding the tip while the jump is still
      // under way.
      this.fragment.showingUnreadHint = true;
      this.fragment.inputViews.unreadTipView.setEnabled(false);
      this.fragment.inputViews.unreadLoadingView.setVisibility(View.VISIBLE);
      this.fragment.scrollToUnread();
   }
}
