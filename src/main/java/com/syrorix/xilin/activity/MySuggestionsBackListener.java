/*
 * Back button handler for the suggestions screen; a click finishes the activity and returns to the
 * screen below it.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class MySuggestionsBackListener implements View.OnClickListener {

    MySuggestionsBackListener(MySuggestionsActivity activity) {
        this.activity = activity;
    }

    private final MySuggestionsActivity activity;

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
