/*
 * Recolours the activity's commitNow view as the watched text changes. It uses zhuanqu_blue while
 * there is any text and master_text_color once the text is empty again.
 */
package com.syrorix.xilin.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.syrorix.xilin.R;

class YeweihuiNotificationTextWatcher implements TextWatcher {
    final YeweihuiNotificationDetailActivity activity;

    YeweihuiNotificationTextWatcher(YeweihuiNotificationDetailActivity activity) {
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
        // Checked after every edit, so clearing the field restores the plain colour at once.
        if (s.toString().length() > 0) {
            activity.commitNow.setTextColor(activity.getResources().getColor(R.color.zhuanqu_blue));
        } else {
            activity.commitNow.setTextColor(activity.getResources().getColor(R.color.master_text_color));
        }
    }
}
