package com.syrorix.xilin.activity;

import android.view.View;

/**
 * Closes the password screen on click without sending anything.
 */
class FinishClickListener3 implements View.OnClickListener{
    final ModifyPasswordActivity activity;

    FinishClickListener3(ModifyPasswordActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
