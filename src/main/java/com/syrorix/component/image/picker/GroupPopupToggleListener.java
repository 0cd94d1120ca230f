/*
 * Toggles the folder popup: a click dismisses it when it exists and is showing, and otherwise asks
 * the activity to show it, which also covers the case where it was never created.
 */
package com.syrorix.component.image.picker;

import android.view.View;

class GroupPopupToggleListener implements View.OnClickListener {
    final GLPicturePickerActivity activity;

    GroupPopupToggleListener(GLPicturePickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        if (activity.folderPopup != null && activity.folderPopup.isShowing()) {
            activity.folderPopup.dismiss();
        } else {
            activity.showFolderPopup();
        }
    }
}
