/*
 * Text watcher that recolours the activity's commitNow view as the watched text changes: the
 * className colour when any text is present, and a light gray when the text is empty. Only
 * afterTextChanged does work; the other two callbacks are empty.
 */
package com.syrorix.xilin.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.syrorix.xilin.R;

class CommitTextWatcher implements TextWatcher {
    final CommitMessageListActivity activity;

    CommitTextWatcher(CommitMessageListActivity activity) {
        this.activity=activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.toString().length() > 0) {
            activity.commitNow.setTextColor(activity.getResources().getColor(R.color.className));
        } else {
            activity.commitNow.setTextColor(activity.getResources().getColor(R.color.caldroid_lighter_gray));
        }
    }
}
