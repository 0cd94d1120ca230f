/*
 * Click listener that ends the FabuToupiaoActivity passed to its constructor by calling finish on
 * it.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class FabuToupiaoCloseListener implements View.OnClickListener {
    final FabuToupiaoActivity activity;

    FabuToupiaoCloseListener(FabuToupiaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
