/*
 * Click handler that opens ValidateBankCardPhoneActivity and waits for its result under request
 * code 1, passing the text of AddBankCardActivity's name and card number fields as the "name" and
 * "cardnum" extras.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class AddBankCardClickListener implements View.OnClickListener {
    final AddBankCardActivity activity;

    AddBankCardClickListener(AddBankCardActivity owner){
        activity = owner;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ValidateBankCardPhoneActivity.class);
        intent.putExtra("name", activity.name.getText().toString());
        intent.putExtra("cardnum", activity.cardNum.getText().toString());
        activity.startActivityForResult(intent, 1);
    }
}
