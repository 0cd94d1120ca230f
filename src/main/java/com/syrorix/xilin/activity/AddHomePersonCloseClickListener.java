/*
 * Holds the activity it was made for and ends it with finish on click. Nothing on the screen is
 * saved first.
 */
package com.syrorix.xilin.activity;

import android.view.View;

/**
 * Closes AddHomePersonActivity on click.
 */
class AddHomePersonCloseClickListener implements View.OnClickListener {
    final AddHomePersonActivity activity;

    AddHomePersonCloseClickListener(AddHomePersonActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
