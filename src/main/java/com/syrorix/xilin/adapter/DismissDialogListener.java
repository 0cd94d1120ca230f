/*
 * Dialog button callback that closes the dialog whose button was pressed and does nothing else,
 * whichever dialog it is attached to.
 */
package com.syrorix.xilin.adapter;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class DismissDialogListener implements MaterialDialog.SingleButtonCallback {
    final CommunityAddressClickListener host;

    DismissDialogListener(CommunityAddressClickListener host2) {
        host = host2;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
    }
}
