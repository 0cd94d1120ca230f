/*
 * Back button handler for the registration tips screen; a click simply finishes that activity.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class RegistTipsBackListener implements View.OnClickListener {

    RegistTipsBackListener(RegistTipsActivity activity) {
        this.activity = activity;
    }

    private final RegistTipsActivity activity;

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
