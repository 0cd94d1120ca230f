/*
 * Checks the plate field and returns the entered vehicle to the calling screen as an activity
 * result.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.syrorix.xilin.util.AppUtils;

/**
 * The title's confirm button of RegistCarActivity: hands the plate number and the parking space
 * back to the vehicle list ("num", "parkingSpace") and closes the form.
 */
class ConfirmCarClickListener implements View.OnClickListener {
    final RegistCarActivity activity;

    ConfirmCarClickListener(RegistCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // An empty plate stops here with a toast; the parking space may be empty and is then sent
        // as an empty string.
        if (TextUtils.isEmpty(activity.num.getText().toString())) {
            AppUtils.showToast(activity, "请输入车牌号");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("num", activity.num.getText().toString());
        intent.putExtra("parkingSpace", activity.parkingSpace.getText().toString());
        // The caller reads both extras only when the result is RESULT_OK.
        activity.setResult(RegistCarActivity.RESULT_OK, intent);
        activity.finish();
    }
}
