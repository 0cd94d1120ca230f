/*
 * Click listener bound to one ModifyPasswordActivity. Every click calls its finish(), with no
 * request, check or result.
 */
package com.syrorix.xilin.activity;

import android.view.View;

/**
 * Closes the password screen on click without sending anything.
 */
class ModifyPasswordFinishClickListener implements View.OnClickListener{
    final ModifyPasswordActivity activity;

    ModifyPasswordFinishClickListener(ModifyPasswordActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
