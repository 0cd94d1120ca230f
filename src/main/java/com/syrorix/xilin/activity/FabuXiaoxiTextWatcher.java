/*
 * Acts only while FabuXiaoxiActivity's highlight mode is on. After each edit that leaves the
 * cursor before position 8, it strips the leading characters from messageContent and switches the
 * screen back to plain style. When highlight mode is off, the watcher does nothing.
 */
package com.syrorix.xilin.activity;

import android.text.Editable;
import android.text.TextWatcher;

class FabuXiaoxiTextWatcher implements TextWatcher {
    final FabuXiaoxiActivity activity;

    FabuXiaoxiTextWatcher(FabuXiaoxiActivity activity) {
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
        if(activity.highlightEnabled){
            // The watcher stored in activity.textWatcher is detached around setText so that the
            // replacement text does not trigger afterTextChanged again.
            activity.messageContent.removeTextChangedListener(activity.textWatcher);
            // editing inside the prefix removes it and turns highlighting off
            if(activity.messageContent.getSelectionStart() < 8){
                // Drops the first 7 characters, or all of them when the text is shorter.
                activity.messageContent.setText(s.toString().substring(Math.min(7, s.length())));
                activity.highlightEnabled = false;
                activity.checkImg4.setSelected(false);
                activity.textStyleType = 1;
            }
            activity.messageContent.addTextChangedListener(activity.textWatcher);
        }
    }
}
