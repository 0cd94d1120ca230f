/*
 * Closes EnjoyServiceActivity when the view this listener is attached to is clicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class EnjoyServiceCloseListener implements View.OnClickListener {
    final EnjoyServiceActivity activity;

    EnjoyServiceCloseListener(EnjoyServiceActivity enjoyServiceActivity) {
        this.activity = enjoyServiceActivity;
    }

    @Override
    public void onClick(View view) {
        // The view argument is ignored, so any view using this listener finishes the activity.
        this.activity.finish();
    }
}
