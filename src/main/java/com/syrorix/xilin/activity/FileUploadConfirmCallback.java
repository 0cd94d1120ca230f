/*
 * When the dialog button is pressed, returns the activity's fileItems to the caller as the "data"
 * extra with RESULT_OK, then closes the activity. The cast requires the list's runtime type to be
 * Serializable; otherwise it throws ClassCastException before anything is returned.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.io.Serializable;
import android.app.Activity;

class FileUploadConfirmCallback
    implements MaterialDialog.SingleButtonCallback
{

    final FileUploadActivity activity;

    FileUploadConfirmCallback(FileUploadActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog materialdialog, DialogAction action)
    {
        Intent intent = new Intent();
        intent.putExtra("data", (Serializable)activity.fileItems);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
