package com.syrorix.xilin.fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class InputConfirmListener implements MaterialDialog.SingleButtonCallback {
   final XiaoxiItemClickListener owner;

   InputConfirmListener(XiaoxiItemClickListener owner) {
      this.owner = owner;
   }

   @Override
   public void onClick(MaterialDialog dialog, DialogAction which) {
      // Passes the dialog's text as read at click time, empty or not, to modifyName.
      this.owner.fragment.modifyName(dialog.getInputEditText().getText().toString());
   }
}
