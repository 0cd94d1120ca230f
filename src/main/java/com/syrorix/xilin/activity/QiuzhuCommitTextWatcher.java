/*
 * Colours the commit button by whether the watched input is empty: base_color when it holds any
 * text, text_light when it holds none.
 */
package com.syrorix.xilin.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.syrorix.xilin.R;

class QiuzhuCommitTextWatcher implements TextWatcher {
    final QiuzhuDetailActivity activity;

    QiuzhuCommitTextWatcher(QiuzhuDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Only the length is checked, so a single space already counts as content.
        if (editable.toString().length() > 0) {
            activity.commitNow.setTextColor(activity.getResources().getColor(R.color.base_color));
        } else {
            activity.commitNow.setTextColor(activity.getResources().getColor(R.color.text_light));
        }
    }
}
