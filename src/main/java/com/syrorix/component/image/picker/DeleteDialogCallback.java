package com.syrorix.component.image.picker;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Closing the notice that the shown file was deleted also closes the browser, which has nothing
 * left to show.
 */
class DeleteDialogCallback implements MaterialDialog.SingleButtonCallback {
    final GLPictureBrowserActivity activity;

    DeleteDialogCallback(GLPictureBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
        activity.finish();
    }
}
