/*
 * When the dialog button is pressed, returns the activity's fileItems to the caller under "data"
 * with RESULT_OK and closes the activity.
 */
package com.syrorix.xilin.activity;

import android.app.Activity;
import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.io.Serializable;

class ResultConfirmListener implements MaterialDialog.SingleButtonCallback {
    final FileUploadBackListener host;

    ResultConfirmListener(FileUploadBackListener host) {
        this.host =host;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {

        Intent it = new Intent();
        // The cast requires fileItems to be Serializable at run time; otherwise it throws
        // ClassCastException.
        it.putExtra("data", (Serializable) this.host.activity.fileItems);
        host.activity.setResult(Activity.RESULT_OK, it);
        host.activity.finish();
    }
}
