/*
 * Closes the SeekHelpOrderActivity screen on click by calling finish on it.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class SeekHelpCloseListener implements View.OnClickListener{
    final SeekHelpOrderActivity activity;

    SeekHelpCloseListener(SeekHelpOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
