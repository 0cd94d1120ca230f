/*
 * MaterialDialog button callback that only dismisses the dialog it was invoked on and changes
 * nothing else; it keeps a reference to a CommunitySelectListener.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class DialogDismissListener7 implements MaterialDialog.SingleButtonCallback {
    final CommunitySelectListener outer;

    DialogDismissListener7(CommunitySelectListener communitySelectListener) {
        this.outer = communitySelectListener;
    }

    @Override
    public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        materialDialog.dismiss();
    }
}
