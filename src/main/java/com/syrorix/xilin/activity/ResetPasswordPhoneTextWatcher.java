/*
 * A text watcher on the ResetPasswordActivity phone field that toggles the clearPhone view after
 * every edit.
 */
package com.syrorix.xilin.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the phone field's clear button while the field holds text.
 */
class ResetPasswordPhoneTextWatcher implements TextWatcher {
    final ResetPasswordActivity activity;

    ResetPasswordPhoneTextWatcher(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    /**
     * The two earlier callbacks are empty; the toggle runs once the edit has been applied.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The clear button is visible only while the field holds text.
        if (s.toString().length() > 0) {
            activity.clearPhone.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden button takes up no layout space.
            activity.clearPhone.setVisibility(View.GONE);
        }
    }
}
