/*
 * Opens ToupiaoDetailActivity for the tapped row of the activity's pendingVoteList, passing that
 * row's id as the "id" extra.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.bean.VoteContent;
import com.syrorix.xilin.listener.ItemClickListener;

class VoteItemClickListener implements ItemClickListener {

    final ToupiaoListCallback owner;

    VoteItemClickListener(ToupiaoListCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(owner.activity,
                ToupiaoDetailActivity.class);
        // The position indexes pendingVoteList's data directly, so it must match the row order
        // shown. Every item must be a VoteContent.VoteDetailContent, or the cast throws.
        intent.putExtra("id", ((VoteContent.VoteDetailContent)
                owner.activity.pendingVoteList.getData().get(position)).getId());
        owner.activity.startActivity(intent);
    }
}
