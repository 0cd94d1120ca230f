/*
 * Turns a click on the view it is attached to into the preview activity's onBackPressed, so that
 * view acts like the system back key.
 */
package com.syrorix.component.image.picker;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final GLPicturePreviewActivity previewActivity;

    BackClickListener(GLPicturePreviewActivity activity) {
        this.previewActivity = activity;
    }

    @Override
    public void onClick(View v) {
        previewActivity.onBackPressed();
    }
}
