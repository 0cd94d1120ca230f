/*
 * When the dialog button is pressed, opens RegistedInformationPreviewActivity from
 * AuthBaseActivity with channelflag 2. Unlike the phone-check path, no response object is passed
 * and the current activity stays open.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class PreviewDialogCallback
    implements MaterialDialog.SingleButtonCallback
{

    final AuthBaseActivity activity;

    PreviewDialogCallback(AuthBaseActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog materialdialog, DialogAction action)
    {
        Intent intent = new Intent(activity, RegistedInformationPreviewActivity.class);
        intent.putExtra("channelflag", 2);
        activity.startActivity(intent);
    }
}
