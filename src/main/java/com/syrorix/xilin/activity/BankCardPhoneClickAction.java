/*
 * Debounced click handler that forwards any click on its view to the bank-card phone validation
 * activity's no-argument onClick, so the clicked view itself is never passed on.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class BankCardPhoneClickAction extends butterknife.internal.DebouncingOnClickListener {
    final ValidateBankCardPhoneActivity_ViewBinding binding;
    final ValidateBankCardPhoneActivity activity;

    BankCardPhoneClickAction(ValidateBankCardPhoneActivity_ViewBinding binding, ValidateBankCardPhoneActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick();
    }
}
