/*
 * Button callback for a MaterialDialog built from a NeighborItemClickListener; whichever action is
 * pressed, it only dismisses the dialog and does nothing further.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

class MaterialDialogCallback implements MaterialDialog.SingleButtonCallback {
    final NeighborItemClickListener owner;

    MaterialDialogCallback(NeighborItemClickListener neighborItemClickListener) {
        owner = neighborItemClickListener;
    }

    @Override
    public void onClick(MaterialDialog materialDialog, DialogAction action) {
        materialDialog.dismiss();
    }
}
