/*
 * Hides the comment input panel and turns the soft keyboard off, using the comment field's window
 * token.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

class CommitMessageCloseListener implements View.OnClickListener {
    final CommitMessageListActivity activity;

    CommitMessageCloseListener(CommitMessageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.commitContainer.setVisibility(View.GONE);
        // This is a toggle, not a plain hide, so it relies on the keyboard being open when the
        // panel is closed.
        activity.inputMethodManager.toggleSoftInputFromWindow(activity.contentToCommit.getWindowToken(), 0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
