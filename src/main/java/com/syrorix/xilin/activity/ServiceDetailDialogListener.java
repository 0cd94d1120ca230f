/*
 * Single button callback for a dialog on the service detail screen; pressing the button runs no
 * code and does not dismiss the dialog.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.MaterialDialog;

class ServiceDetailDialogListener implements MaterialDialog.SingleButtonCallback {
  final ServiceDetailActivity activity;

  ServiceDetailDialogListener(final ServiceDetailActivity serviceDetailActivity) {
    this.activity = serviceDetailActivity;
  }

  @Override public void onClick(MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
  }
}
