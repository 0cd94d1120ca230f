/*
 * Closes OthersPersonalDetailActivity on click by calling finish(), without setting a result or
 * asking for confirmation.
 */
package com.syrorix.xilin.activity;

import android.view.View;

/**
 * Click handler that closes the other person's detail screen.
 */
class OthersPersonalDetailBackClickListener implements View.OnClickListener {

    final OthersPersonalDetailActivity activity;

    OthersPersonalDetailBackClickListener(OthersPersonalDetailActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
