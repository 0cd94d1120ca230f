/*
 * Recolours the activity's commitNow view as the watched text changes: zhuanqu_blue while there is
 * any text, master_text_color once it is empty.
 */
package com.syrorix.xilin.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.syrorix.xilin.R;

class MessageDetailTextWatcher implements TextWatcher {
    final MessageDetailActivity activity;

    MessageDetailTextWatcher(MessageDetailActivity activity) {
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
        // Runs after every edit, so deleting the last character switches the colour back at once.
        if (s.toString().length() > 0) {
            activity.commitNow.setTextColor(activity.getResources().getColor(R.color.zhuanqu_blue));
        } else {
            activity.commitNow.setTextColor(activity.getResources().getColor(R.color.master_text_color));
        }
    }
}
