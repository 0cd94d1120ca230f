/*
 * Finishes UsersVotedListActivity when the view this listener is attached to is clicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class UsersVotedBackListener implements View.OnClickListener {
    final UsersVotedListActivity activity;

    UsersVotedBackListener(UsersVotedListActivity usersVotedListActivity) {
        this.activity = usersVotedListActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The view argument is ignored, so any view using this listener closes the activity.
        this.activity.finish();
    }
}
