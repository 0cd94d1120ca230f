/*
 * Looks up the user id for the tapped row in handler.activity.voteDetail and opens
 * OtherPersonIndexActivity with it.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

/**
 * Opens the home page of the voter tapped in the voter list.
 */
class VotedUserClickListener implements ItemClickListener {
    final UsersVotedResponseHandler handler;

    VotedUserClickListener(UsersVotedResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(handler.activity, OtherPersonIndexActivity.class);
        // position indexes getVoteUsers() directly, so the list must show voters in the same order
        // and number as that list.
        intent.putExtra("id", handler.activity.voteDetail.getVoteUsers().get(position).getId());
        handler.activity.startActivity(intent);
    }
}
