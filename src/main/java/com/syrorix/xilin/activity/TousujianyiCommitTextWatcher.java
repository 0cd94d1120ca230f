/*
 * Changes the colour of owner.commitNow each time the watched text changes, choosing between two
 * colour resources depending on whether the field is empty. The before and during callbacks do
 * nothing.
 */
package com.syrorix.xilin.activity;

import android.text.Editable;
import android.text.TextWatcher;

class TousujianyiCommitTextWatcher implements TextWatcher{
    final YeweihuiTousujianyiDetailNewActivity owner;

    TousujianyiCommitTextWatcher(YeweihuiTousujianyiDetailNewActivity activity){
        owner = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The commit button colour shows whether the field has any text.
        if(s.toString().length()>0){
            // Any non-empty text, even whitespace alone, selects the first colour. Clearing the
            // field back to empty selects the second.
            owner.commitNow.setTextColor(owner.getResources().getColor(2131099873));
        }
        else
        {
            owner.commitNow.setTextColor(owner.getResources().getColor(2131099819));
        }
    }
}
