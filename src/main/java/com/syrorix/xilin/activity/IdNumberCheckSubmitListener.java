/*
 * Validates the add-person form of AddHomePersonActivity when clicked. Only when every check
 * passes does it hand the ID number to checkIdNumber, which takes over from there. It reads the
 * activity's idNumber, name and identityType fields directly, so they must be set before any
 * click.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.syrorix.xilin.util.IdCardValidator;

class IdNumberCheckSubmitListener implements View.OnClickListener {

    IdNumberCheckSubmitListener(AddHomePersonActivity activity) {
        this.activity = activity;
    }

    private final AddHomePersonActivity activity;

    /**
     * Checks run in order: number present, format when identityType is 1, then name. The first
     * failure toasts and stops before checkIdNumber.
     */
    @Override
    public void onClick(View view) {
        if (TextUtils.isEmpty(activity.idNumber.getText().toString())) {
            Toast.makeText(activity, "请填写证件号码", Toast.LENGTH_SHORT).show();
            return;
        }

        // Only identityType 1 is checked with IdCardValidator. Other types accept any non-empty
        // number.
        if (activity.identityType == 1) {
            if (!IdCardValidator.isValid(activity.idNumber.getText().toString())) {
                Toast.makeText(activity, "请填写正确的身份证号", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        if (TextUtils.isEmpty(activity.name.getText().toString())) {
            Toast.makeText(activity, "请填写姓名", Toast.LENGTH_SHORT).show();
            return;
        }
        // The number is read from the field again here; it is the same unchanged text that passed
        // the checks above.
        activity.checkIdNumber(activity.idNumber.getText().toString());
    }
}
