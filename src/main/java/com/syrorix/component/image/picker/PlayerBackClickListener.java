/*
 * Treats a click on its view like the system back key by calling the player activity's
 * onBackPressed.
 */
package com.syrorix.component.image.picker;

import android.view.View;

class PlayerBackClickListener implements View.OnClickListener {
    final GLVideoPlayerActivity activity;

    PlayerBackClickListener(GLVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
