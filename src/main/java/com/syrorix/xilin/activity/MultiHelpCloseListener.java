package com.syrorix.xilin.activity;

import android.view.View;

/**
 * Click listener that closes the MultiHelpNewActivity it was built with by calling finish() on it,
 * on any click.
 */
class MultiHelpCloseListener implements View.OnClickListener {
    MultiHelpCloseListener(MultiHelpNewActivity multiHelpNewActivity) {
        this.activity = multiHelpNewActivity;
    }

    final MultiHelpNewActivity activity;

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
