/*
 * Hides the activity's coverFrame each time the popup it is registered on is dismissed, however
 * the dismissal happened.
 */
package com.syrorix.component.image.picker;

import android.view.View;
import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final GLPicturePickerActivity activity;

    PopupDismissListener(GLPicturePickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.coverFrame.setVisibility(View.GONE);
    }
}
