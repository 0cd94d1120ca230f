/*
 * Watches a text field on the police interaction detail screen and, after each edit, recolors that
 * screen's commitNow button: black when there is text and colorPrimary when it is empty.
 */
package com.syrorix.xilin.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.syrorix.xilin.R;

class PoliceInteractionCommitColorWatcher implements TextWatcher {
    /**
     * The screen whose commitNow button is recolored; commitNow must already be set when the first
     * edit arrives.
     */
    final PoliceAndPeopleInteractionDetailActivity activity;

    PoliceInteractionCommitColorWatcher(PoliceAndPeopleInteractionDetailActivity owner){
        activity = owner;
    }

    /**
     * Only afterTextChanged acts; the two earlier callbacks are left empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any text, even only spaces, turns the button black. Empty text uses colorPrimary. Only
        // the color changes; the button is never disabled here.
        if(s.toString().length() > 0){
            activity.commitNow.setTextColor(activity.getResources().getColor(R.color.black));
        }else{
            activity.commitNow.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
        }
    }
}
