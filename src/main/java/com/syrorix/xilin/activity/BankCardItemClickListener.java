/*
 * Handles taps on the bank card list, reaching the card list and adapter through the response
 * handler's activity.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class BankCardItemClickListener implements com.syrorix.xilin.listener.ItemClickListener {
  final BankCardListResponseHandler owner;

  BankCardItemClickListener(final BankCardListResponseHandler bankCardListResponseHandler) {
    this.owner = bankCardListResponseHandler;
  }

  @Override public void onItemClick(View view, int position) {
    // A position equal to the card count is the extra row after the last card; e.g. with 3 cards,
    // position 3 opens the add-card screen with request code 1.
    if (owner.activity.selectedCard.getCardList().size() == position) {
      Intent intent = new Intent(owner.activity, AddBankCardActivity.class);
      owner.activity.startActivityForResult(intent, 1);
    } else {
      // Makes the tapped card the only selected one, and the adapter refresh then redraws every
      // row.
      for (int i = 0, size = owner.activity.selectedCard.getCardList().size(); i < size; i++) {
        if (position == i) {
          owner.activity.selectedCard.getCardList().get(i).setSelected(true);
        } else {
          owner.activity.selectedCard.getCardList().get(i).setSelected(false);
        }
      }
      owner.activity.adapter.notifyDataSetChanged();
    }
  }
}
