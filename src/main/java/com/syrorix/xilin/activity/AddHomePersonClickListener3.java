/*
 * Handles clicks for the add-home-person screen; onClick has an empty body, so a click changes
 * nothing.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class AddHomePersonClickListener3 implements View.OnClickListener {
    final AddHomePersonActivity activity;

    AddHomePersonClickListener3(AddHomePersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }
}
