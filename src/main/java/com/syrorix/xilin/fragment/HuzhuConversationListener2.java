/*
 * Reacts to IM conversation updates for HuzhuFrg1 by posting ConversationRefreshTask2 with
 * runOnUiThread, so the IM item rebuild runs on the main thread; the conversation list passed in
 * is not read.
 */
package com.syrorix.xilin.fragment;

import android.util.Log;

import com.syrorix.im.entity.LTConversation;
import com.syrorix.im.logic.LTConversationManager;

import java.util.List;

class HuzhuConversationListener2 implements LTConversationManager.LTConversationListener {
    final HuzhuFrg1 fragment;

    HuzhuConversationListener2(HuzhuFrg1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLTConversations(List<LTConversation> conversation) {
        Log.d("nfnf", "bagereceived");
        fragment.getActivity().runOnUiThread(new ConversationRefreshTask2(this));
    }
}
