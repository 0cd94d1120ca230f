/*
 * Switches the registration password field between masked and plain text, using closeEye's
 * selected state as the flag. Selected means the text is shown in plain form, so a click masks it
 * and clears the flag.
 */
package com.syrorix.xilin.activity;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

class NewRegistPasswordToggleListener implements View.OnClickListener {
  final NewRegistActivity activity;

  NewRegistPasswordToggleListener(final NewRegistActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    if (this.activity.closeEye.isSelected()) {
      this.activity.password.setTransformationMethod(PasswordTransformationMethod.getInstance());
      // Puts the cursor after the last character so that typing continues at the end.
      this.activity.password.setSelection(this.activity.password.getText().toString().length());
      this.activity.closeEye.setSelected(false);
    }
    else {
      this.activity.password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
      this.activity.password.setSelection(this.activity.password.getText().toString().length());
      this.activity.closeEye.setSelected(true);
    }
  }
}
