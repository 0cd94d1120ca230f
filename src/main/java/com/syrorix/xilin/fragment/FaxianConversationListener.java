/*
 * Reacts to IM conversation updates by running BadgeUpdateRunnable through runOnUiThread, so the
 * badge work happens on the main thread whichever thread delivers the callback.
 */
package com.syrorix.xilin.fragment;

import android.util.Log;

import com.syrorix.im.entity.LTConversation;
import com.syrorix.im.logic.LTConversationManager;

import java.util.List;

class FaxianConversationListener implements LTConversationManager.LTConversationListener {
    final FaxianFrg fragment;

    FaxianConversationListener(FaxianFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLTConversations(List<LTConversation> conversation) {
        Log.d("nfnf", "bagereceived");
        fragment.getActivity().runOnUiThread(new BadgeUpdateRunnable(this));
    }
}
