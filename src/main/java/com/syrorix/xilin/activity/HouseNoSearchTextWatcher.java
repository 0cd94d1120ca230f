/*
 * Attached to the search field of HouseNoSelectActivity. Every edit ends in afterTextChanged,
 * which passes the whole current text to searchHouses, so the activity refilters on each
 * keystroke.
 */
package com.syrorix.xilin.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Filters the house list by the typed name.
 */
class HouseNoSearchTextWatcher implements TextWatcher {
    final HouseNoSelectActivity activity;

    HouseNoSearchTextWatcher(HouseNoSelectActivity activity) {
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
        // An emptied field passes an empty string.
        activity.searchHouses(s.toString());
    }
}
