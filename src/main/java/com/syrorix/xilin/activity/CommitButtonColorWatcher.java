/*
 * Recolors the commit button as the input changes: white once any text is present, and the
 * unable_secondary color when the field is empty. Only the text color changes; the click handling
 * stays as it is.
 */
package com.syrorix.xilin.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.syrorix.xilin.R;

class CommitButtonColorWatcher implements TextWatcher{
    final NeignberRecommandDetailActivity activity;

    CommitButtonColorWatcher(NeignberRecommandDetailActivity activity) {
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
        // The check runs after every edit, so clearing the field back to zero characters restores
        // the disabled color.
        if (s.toString().length() > 0) {
            activity.commitNow.setTextColor(activity.getResources().getColor(R.color.colorWhite));
        } else {
            activity.commitNow.setTextColor(activity.getResources().getColor(R.color.unable_secondary));
        }
    }
}
