/*
 * Click handler that finishes the PublishQuestionAndClue activity given to its constructor,
 * closing that screen.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class PublishCloseListener implements View.OnClickListener {
    final PublishQuestionAndClue activity;

    PublishCloseListener(PublishQuestionAndClue activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
