/*
 * Receives conversation updates from the IM conversation manager, logs them, and hands the refresh
 * to the UI thread through ConversationRefreshTask; the received list itself is not read.
 */
package com.syrorix.xilin.fragment;

import android.util.Log;

import com.syrorix.im.entity.LTConversation;
import com.syrorix.im.logic.LTConversationManager;

import java.util.List;

class HuzhuConversationListener implements LTConversationManager.LTConversationListener {
   final HuzhuFrg fragment;

   HuzhuConversationListener(HuzhuFrg fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onLTConversations(List<LTConversation> conversations) {
      Log.d("nfnf", "bagereceived");
      this.fragment.getActivity().runOnUiThread(new ConversationRefreshTask(this));
   }
}
