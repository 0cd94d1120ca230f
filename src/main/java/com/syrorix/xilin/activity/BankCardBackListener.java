/*
 * Click listener that finishes the BankCardListActivity it was built with, closing that screen
 * when the view is clicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class BankCardBackListener implements View.OnClickListener {
    final BankCardListActivity activity;

    BankCardBackListener(BankCardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
