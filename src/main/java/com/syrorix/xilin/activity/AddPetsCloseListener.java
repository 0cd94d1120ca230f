/*
 * Closes the AddPetsActivity it was built with by calling finish() on it for any click.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class AddPetsCloseListener implements View.OnClickListener {
    final AddPetsActivity activity;

    AddPetsCloseListener(AddPetsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
