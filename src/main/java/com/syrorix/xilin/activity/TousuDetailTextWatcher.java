/*
 * Recolors the activity's commitNow view as the detail text changes, so its color shows whether
 * any text has been entered.
 */
package com.syrorix.xilin.activity;

import android.text.Editable;
import android.text.TextWatcher;

class TousuDetailTextWatcher implements TextWatcher {
    final YeweihuiTousujianyiDetailActivity activity;
    TousuDetailTextWatcher(YeweihuiTousujianyiDetailActivity activity){
        this.activity=activity;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only length matters: a single space counts as text and gets the first color, while an
        // empty field gets the second.
        if (s.toString().length() > 0) {

            activity.commitNow.setTextColor(activity.getResources().getColor(2131099873));
        } else {

            activity.commitNow.setTextColor(activity.getResources().getColor(2131099819));
        }


    }
}
