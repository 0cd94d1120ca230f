/*
 * Click listener for one option row of ToupiaoDetailActivity's vote detail. For a vote that is not
 * anonymous, it opens UsersVotedListActivity with the id of the option at its position. position
 * is fixed when the listener is built, so each row needs its own instance.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.bean.VoteContent;
import com.syrorix.xilin.bean.VoteDetail;

class OptionVotedUsersClickListener implements View.OnClickListener {
    ToupiaoDetailActivity activity;
    VoteDetail item;
    int position;
    OptionVotedUsersClickListener(ToupiaoDetailActivity a, VoteDetail b, int c) {
        activity = a;
        item = b;
        position = c;
    }
    @Override
    public void onClick(View v) {
        // For anonymous votes the click does nothing, so the voter list stays unreachable.
        if (!item.getContent().isAnonymous()) {
            Intent intent = new Intent(activity, UsersVotedListActivity.class);
            intent.putExtra("type", 2);
            // position must lie inside getOptions(), or get() throws IndexOutOfBoundsException.
            // Type 2 is sent together with that option's id.
            intent.putExtra("id", (item.getContent()
                    .getOptions().get(position)).getId());
            activity.startActivity(intent);
        }
    }
}
