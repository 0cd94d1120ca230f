/*
 * Calls finish() on the AddBankCardActivity passed to its constructor each time the attached view
 * is clicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class AddBankCardBackListener implements View.OnClickListener {
    final AddBankCardActivity activity;

    AddBankCardBackListener(AddBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
