/*
 * Colours WuyeBaoxiuDetailActivity's commitNow view by whether the watched text is empty: azul
 * with text, jc4 without. Only afterTextChanged does anything.
 */
package com.syrorix.xilin.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.syrorix.xilin.R;

class CommitTextColorWatcher implements TextWatcher {
    final WuyeBaoxiuDetailActivity activity;

    CommitTextColorWatcher(WuyeBaoxiuDetailActivity activity) {
        this.activity = activity;
    }

    public void afterTextChanged(Editable editable) {
        // Any character counts, so a single space already switches the colour to azul.
        if (editable.toString().length() > 0) {
            activity.commitNow.setTextColor(activity.getResources().getColor(R.color.azul));
        } else {
            activity.commitNow.setTextColor(activity.getResources().getColor(R.color.jc4));
        }
    }

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
