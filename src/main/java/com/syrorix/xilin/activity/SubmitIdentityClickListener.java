/*
 * Click listener that hands identity submission on NewConfirmActivity to its submitIdentity
 * method; the clicked view is not used.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class SubmitIdentityClickListener implements View.OnClickListener {
    final NewConfirmActivity activity;

    SubmitIdentityClickListener(NewConfirmActivity activity) {
        this.activity=activity;
    }


    /**
     * Each click submits the identity; nothing here blocks repeated taps.
     */
    @Override
    public void onClick(View paramView) {
        activity.submitIdentity();
    }
}
