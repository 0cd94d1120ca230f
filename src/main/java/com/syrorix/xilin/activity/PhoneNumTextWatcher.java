/*
 * Watches the phone field on NewCourtConfirmActivity and calls checkPhoneNumber each time the text
 * becomes exactly 11 characters long.
 */
package com.syrorix.xilin.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Once a whole phone number (11 digits) is typed, asks the server whether it is already registered.
 */
class PhoneNumTextWatcher implements TextWatcher {
    final NewCourtConfirmActivity activity;

    PhoneNumTextWatcher(NewCourtConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Length is the only test: any 11 characters trigger the check, and every edit that lands
        // on length 11 sends it again.
        if (s.toString().length() == 11) {
            activity.checkPhoneNumber(s.toString());
        }
    }
}
