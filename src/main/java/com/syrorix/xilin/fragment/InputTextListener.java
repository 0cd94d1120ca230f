/*
 * An input callback owned by XiaoxiItemClickListener whose body is empty, so nothing runs as text
 * is entered into the dialog.
 */
package com.syrorix.xilin.fragment;

import com.afollestad.materialdialogs.MaterialDialog;

class InputTextListener implements MaterialDialog.InputCallback {
   final XiaoxiItemClickListener owner;

   InputTextListener(XiaoxiItemClickListener owner) {
      this.owner = owner;
   }

   @Override
   public void onInput(MaterialDialog dialog, CharSequence input) {
   }
}
