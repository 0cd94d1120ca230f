/*
 * On each IM conversation update, rebuilds ConversationListManager's IM items and redraws the
 * fragment's adapter. Unlike the other conversation listeners here, it does this on whichever
 * thread delivers the callback.
 */
package com.syrorix.xilin.fragment;

import com.syrorix.im.entity.LTConversation;
import com.syrorix.im.logic.LTConversationManager;
import com.syrorix.xilin.bean.ConversationListManager;

import java.util.List;

class XiaoxiConversationListener implements LTConversationManager.LTConversationListener {
    final XiaoxiNewFrg fragment;

    XiaoxiConversationListener(XiaoxiNewFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLTConversations(List<LTConversation> conversation) {
        ConversationListManager.getInstance().refreshImItems(fragment.getActivity());
        // The adapter may not exist yet; in that case only the manager is refreshed.
        if(fragment.adapter!=null){
            fragment.adapter.notifyDataSetChanged();
        }
    }

}
