/*
 * On click, shows a short toast on BankCardListActivity and does nothing else.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.Toast;

class OpenCardClickListener implements View.OnClickListener {
    OpenCardClickListener(BankCardListActivity activity) {
        this.activity = activity;
    }
    final BankCardListActivity activity;
    @Override
    public void onClick(View v) {
        Toast.makeText(activity, "正在开通", Toast.LENGTH_SHORT).show();

    }
}
