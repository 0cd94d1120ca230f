/*
 * Finishes the new phone number check activity when clicked; no result is set before finishing.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class NewPhoneNumBackListener implements View.OnClickListener {
  final NewPhoneNumCheckActivity activity;

  NewPhoneNumBackListener(final NewPhoneNumCheckActivity newPhoneNumCheckActivity) {
    this.activity = newPhoneNumCheckActivity;
  }

  @Override public void onClick(View v) {
    activity.finish();
  }
}
