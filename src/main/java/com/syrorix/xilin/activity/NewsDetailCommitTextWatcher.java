/*
 * Watches the comment input of NewsAndKnowledgeDetailActivity and recolors its commitNow send
 * button after every edit, so the button's color always follows whether there is text to send.
 */
package com.syrorix.xilin.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.syrorix.xilin.R;

/**
 * Colors the send button black when the input has text and grey when it is empty.
 */
class NewsDetailCommitTextWatcher implements TextWatcher {

    final NewsAndKnowledgeDetailActivity activity;

    NewsDetailCommitTextWatcher(NewsAndKnowledgeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Any character counts, so input made only of spaces still turns the button black; only an
        // empty string gives grey.
        if (editable.toString().length() > 0)
            activity.commitNow.setTextColor(activity.getResources().getColor(R.color.text_black));
        else
            activity.commitNow.setTextColor(activity.getResources().getColor(R.color.grey_basic));
    }

    /**
     * Only the final text matters, so the before and during hooks stay empty.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

}
