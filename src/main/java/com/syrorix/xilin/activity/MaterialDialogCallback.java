package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.c_2;

/**
 * Dismisses the dialog whichever action was pressed; it does nothing else.
 */
class MaterialDialogCallback implements MaterialDialog.k_2 {
    final NeighborItemClickListener owner;

    MaterialDialogCallback(NeighborItemClickListener neighborItemClickListener) {
        owner = neighborItemClickListener;
    }

    @Override
    public void a(MaterialDialog materialDialog, c_2 action) {
        materialDialog.dismiss();
    }
}
