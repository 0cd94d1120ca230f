/*
 * Only afterTextChanged acts. Every edit calls loadBuildings with the full current text, so each
 * keystroke starts a new lookup, and an emptied field passes an empty string.
 */
package com.syrorix.xilin.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Filters the building list by the typed number.
 */
class BuildingNoTextWatcher implements TextWatcher {
    final BuildingNoSelectActivity activity;

    BuildingNoTextWatcher(BuildingNoSelectActivity activity) {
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
        activity.loadBuildings(s.toString());
    }
}
