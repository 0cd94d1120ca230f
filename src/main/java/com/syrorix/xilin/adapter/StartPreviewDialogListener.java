/*
 * Dialog button callback that opens RegistedInformationPreviewActivity with the channelflag extra
 * set to 3, using the context of the view captured when the callback was made rather than the
 * dialog.
 */
package com.syrorix.xilin.adapter;

import android.content.Intent;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.activity.RegistedInformationPreviewActivity;

class StartPreviewDialogListener implements MaterialDialog.SingleButtonCallback {
    final CommunityAddressClickListener host;
    final View view;

    StartPreviewDialogListener(CommunityAddressClickListener host2, View view2) {
        host = host2;
        view = view2;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        Intent intent = new Intent(view.getContext(), RegistedInformationPreviewActivity.class);
        intent.putExtra("channelflag", 3);
        view.getContext().startActivity(intent);
    }
}
