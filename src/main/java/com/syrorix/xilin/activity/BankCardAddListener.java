/*
 * Opens AddBankCardActivity from the bank card list on an item click, ignoring the clicked view
 * and position.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

class BankCardAddListener implements ItemClickListener {
    final BankCardListActivity activity;

    BankCardAddListener(BankCardListActivity wrapper) {
        this.activity = wrapper;
    }

    @Override
    public void onItemClick(final View view, final int pos) {
        Intent intent = new Intent(activity, AddBankCardActivity.class);
        // Request code 1 comes back to BankCardListActivity's onActivityResult when the add screen
        // finishes.
        activity.startActivityForResult(intent, 1);
    }
}
