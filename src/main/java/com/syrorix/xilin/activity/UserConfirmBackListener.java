/*
 * Click listener that finishes UserConfirmActivity, so any click on its view closes that screen.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class UserConfirmBackListener implements View.OnClickListener{
    final UserConfirmActivity activity;

    UserConfirmBackListener(UserConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
