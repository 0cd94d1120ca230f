/*
 * Hands a click to the player's orientation helper, letting resolveByClick decide how the screen
 * orientation changes.
 */
package com.syrorix.component.image.picker;

import android.view.View;

class PlayClickListener implements View.OnClickListener {
    final GLVideoPlayerActivity activity;

    PlayClickListener(GLVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.orientationUtils.resolveByClick();
    }
}
