/*
 * Closes the group-creation screen: a click on any view this listener is attached to finishes the
 * activity.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class CloseActivityListener implements View.OnClickListener {
    final CreateGroupActivity activity;

    CloseActivityListener(CreateGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }

}
