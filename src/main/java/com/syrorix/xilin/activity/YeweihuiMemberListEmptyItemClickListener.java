/*
 * Gives YeweihuiMemberListCallback2 an ItemClickListener to attach to its member list. Tapping a
 * row then does nothing and changes no state.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

class YeweihuiMemberListEmptyItemClickListener implements ItemClickListener {
    final YeweihuiMemberListCallback2 owner;

    YeweihuiMemberListEmptyItemClickListener(YeweihuiMemberListCallback2 owner) {
        this.owner=owner;
    }

    /**
     * Item clicks are ignored; no row in this list has an action.
     */
    @Override
    public void onItemClick(View view, int position) {

    }
}
