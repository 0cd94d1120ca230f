/*
 * Totals unread counts from the IM conversation list into two fields of HomeNewFrg, then updates
 * the badges. Conversations of type "discuss" add to replyCount, those of type "chat" add to
 * unreadMessages, and any other type is ignored. A positive replyCount posts an EmptyTaskRunnable
 * to the UI thread; otherwise notifyBadge is hidden directly. An UnreadRefreshRunnable is posted
 * afterwards in both cases.
 */
package com.syrorix.xilin.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.syrorix.im.entity.LTConversation;
import com.syrorix.im.logic.LTConversationManager;

import java.util.List;

/**
 * Counts unread "discuss" and "chat" conversations for the home fragment's badges.
 */
class HomeConversationListener implements LTConversationManager.LTConversationListener {
    final HomeNewFrg frag;

    HomeConversationListener(HomeNewFrg frag) {
        this.frag = frag;
    }
    @Override
    public void onLTConversations(List<LTConversation> ltConversations) {
        // Both counters are reset first so that the totals come only from the list passed in, not
        // from earlier callbacks.
        frag.unreadMessages = 0;
        frag.replyCount = 0;
        for(int i=0;i<ltConversations.size();i++){
            if(TextUtils.equals(ltConversations.get(i).getType(),"discuss")){
                frag.replyCount+=ltConversations.get(i).getUnReadCount();
            }else if(TextUtils.equals(ltConversations.get(i).getType(),"chat")){
                frag.unreadMessages+=ltConversations.get(i).getUnReadCount();
            }
        }

        Log.d("nfnf", "bagereceived");
        if (frag.replyCount > 0) {
            frag.getActivity().runOnUiThread(new EmptyTaskRunnable(this));
        } else {
            frag.notifyBadge.setVisibility(View.GONE);
        }


        Log.d("nfnf", "bagereceived");

        frag.getActivity().runOnUiThread(new UnreadRefreshRunnable(this));
    }
}
