/*
 * Calls finish() on PublishOneKeyCallPoliceActivity as soon as the view is clicked, with no
 * confirmation step and no result code.
 */
package com.syrorix.xilin.activity;

import android.view.View;

/**
 * Click listener that only closes the one-key police publish screen.
 */
class OneKeyCallPoliceCloseClickListener implements View.OnClickListener {

    final PublishOneKeyCallPoliceActivity activity;

    OneKeyCallPoliceCloseClickListener(PublishOneKeyCallPoliceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
