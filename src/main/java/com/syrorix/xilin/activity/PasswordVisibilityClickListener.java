/*
 * Toggles the password field of BindPhoneActivity between masked and plain text, using the
 * selected state of closeEye to record which mode is shown.
 */
package com.syrorix.xilin.activity;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

class PasswordVisibilityClickListener implements android.view.View.OnClickListener
{
    final BindPhoneActivity activity;

    PasswordVisibilityClickListener(BindPhoneActivity bindphoneactivity)
    {
        super();
        activity = bindphoneactivity;
    }

    public void onClick(View view)
    {
        // Selected means the text is currently plain, so it is masked again and the flag is
        // cleared; otherwise it is revealed and the flag is set. The cursor is moved back to the
        // end after each change.
        if (activity.closeEye.isSelected())
        {
            activity.password.setTransformationMethod(PasswordTransformationMethod.getInstance());
            activity.password.setSelection(activity.password.getText().toString().length());
            activity.closeEye.setSelected(false);
            return;
        } else
        {
            activity.password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            activity.password.setSelection(activity.password.getText().toString().length());
            activity.closeEye.setSelected(true);
            return;
        }
    }
}
