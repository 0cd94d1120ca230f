/*
 * A dialog button callback that takes no action when pressed; it keeps a reference to its
 * DynamicQrcodeRequestHandler owner.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class EmptyDialogListener implements MaterialDialog.SingleButtonCallback {
        final DynamicQrcodeRequestHandler owner;
        EmptyDialogListener(DynamicQrcodeRequestHandler owner){
            this.owner = owner;
        }
        @Override
        public void onClick(MaterialDialog dialog, DialogAction which) {

        }
    }
