/*
 * Finishes the RegistedInformationPreviewOldActivity it holds whenever the attached view is
 * clicked, without setting any result.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class RegistedInfoBackListener implements View.OnClickListener {
  final RegistedInformationPreviewOldActivity activity;

  RegistedInfoBackListener(
      final RegistedInformationPreviewOldActivity registedInformationPreviewOldActivity) {
    this.activity = registedInformationPreviewOldActivity;
  }

  @Override public void onClick(View v) {
    activity.finish();
  }
}
