/*
 * Opens UsersVotedListActivity for the vote shown by the activity held in ToupiaoDetailCallback,
 * passing type 1 and the vote's id as extras; voteDetail must already be loaded.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class VotedUsersClickListener implements View.OnClickListener {
    final ToupiaoDetailCallback activity;

    VotedUsersClickListener(ToupiaoDetailCallback activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.activity, UsersVotedListActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("id", activity.activity.voteDetail.getVote().getId());
        activity.activity.startActivity(intent);
    }
}
