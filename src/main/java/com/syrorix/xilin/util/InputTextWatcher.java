/*
 * Attached to the chat input box; only afterTextChanged acts, and it reads the panel's sendButton
 * after every change to the content, whether typed or set in code.
 */
package com.syrorix.xilin.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Typing in the chat input: the send button shows while the box holds text and hides (keeping
 * its space) when it is empty.
 */
class InputTextWatcher implements TextWatcher {
    final ChatInputPanel panel;

    InputTextWatcher(ChatInputPanel panel) {
        this.panel = panel;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Length 0 is the only case that hides the button, so text made only of spaces still shows
        // it.
        panel.sendButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
