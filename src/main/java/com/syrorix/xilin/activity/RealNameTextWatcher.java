/*
 * Filters the name field as the user types. Each change runs the field's text through
 * RealNameConfirmActivity.filterName and writes the result back only when it differs.
 */
package com.syrorix.xilin.activity;

import android.text.Editable;
import android.text.TextWatcher;

class RealNameTextWatcher implements TextWatcher {
    final RealNameConfirmActivity activity;
    String lastText;

    RealNameTextWatcher(RealNameConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String curText = activity.name.getText().toString();

        lastText = RealNameConfirmActivity.filterName(curText.toString());

        // Writing back only on a difference ends the recursion, since setText fires onTextChanged
        // again and the second pass finds equal text. The cursor is then put at the end.
        if (!curText.equals(lastText)) {
            activity.name.setText(lastText);
            activity.name.setSelection(lastText.length());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
