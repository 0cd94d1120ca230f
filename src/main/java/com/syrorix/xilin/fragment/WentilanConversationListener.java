/*
 * When the conversation manager reports conversations, logs the event and runs
 * DeferredSessionRunnable on the host activity's UI thread; the list itself is not passed on, only
 * this listener.
 */
package com.syrorix.xilin.fragment;

import android.util.Log;

import com.syrorix.im.entity.LTConversation;
import com.syrorix.im.logic.LTConversationManager;

import java.util.List;

class WentilanConversationListener implements LTConversationManager.LTConversationListener {
    final WentilanFrg frg;

    WentilanConversationListener(WentilanFrg frg) {
        this.frg = frg;
    }

    @Override
    public void onLTConversations(List<LTConversation> conversations) {
        Log.d("nfnf", "bagereceived");
        frg.getActivity().runOnUiThread(new DeferredSessionRunnable(this));
    }
}
