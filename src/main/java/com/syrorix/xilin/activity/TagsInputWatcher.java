/*
 * Turns text typed into the tag input into tags. onTextChanged records where an edit happened, and
 * afterTextChanged acts only on insertions. An insertion that does not end at the cursor is
 * removed. Otherwise, commas and spaces are stripped, and a stripped separator makes the activity
 * turn pending text into tags. Other inserted characters are each drawn as an image span.
 */
package com.syrorix.xilin.activity;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;

class TagsInputWatcher implements TextWatcher {
    /**
     * These fields are set by onTextChanged and read by afterTextChanged for the same edit. count
     * is how many characters were inserted, and it shrinks as characters are removed.
     */
    int start;
    int count;
    int before;
    final TagsInputActivity activity;

    TagsInputWatcher(TagsInputActivity activity) {
        this.activity = activity;
    }

    private void handleTagInput(Editable editable) {
        editable.subSequence(start, start + count).toString();
        int total = stripSeparators(editable);
        // For example, pasting "ab," inserts 3 characters; one separator is stripped, leaving 2
        // before trimAtCursor's amount is subtracted.
        count -= total;
        count -= activity.trimAtCursor();
        if (total > 0) {
            activity.fillGapsWithTags();
        } else if (count != 0) {
            markTags(editable);
        }
    }

    private int stripSeparators(Editable edit) {
        int total = 0;
        // Each pass removes one separator, checking the full-width comma first, then the ASCII
        // comma, then a space. The cursor moves back one when it sat at or after the removed
        // character.
        while (edit.toString().contains("，") || edit.toString().contains(",") || edit.toString().contains(" ")) { // tag separator或空格
            int end = Selection.getSelectionEnd(edit);
            int inSep;
            if (edit.toString().contains("，")) {
                inSep = edit.toString().indexOf("，");
            } else if (edit.toString().contains(",")) {
                inSep = edit.toString().indexOf(",");
            } else if (edit.toString().contains(" ")) {
                inSep = edit.toString().indexOf(" ");
            } else {
                inSep = 0;
            }
            edit.replace(inSep, inSep + 1, "");
            Selection.setSelection(edit, end - (end >= inSep ? 1 : 0));
            total++;
        }
        return total;
    }

    private void markTags(Editable edit) {
        int index = 0;
        for (char c : TagsInputActivity.toCharArray(edit.subSequence(start, start + count))) {
            edit.setSpan(
                    new TagsInputActivity.HintImageSpan(activity, activity.createTextBitmap(new String(new char[]{c}), false)),
                    start + index,
                    start + index + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            index++;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.start = start;
        this.before = before;
        this.count = count;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Deletions, which insert nothing, are left untouched.
        if (count <= 0) {
            return;
        }

        // The watcher is detached while it edits, so its own replace and setSpan calls do not
        // re-enter it.
        activity.input.removeTextChangedListener(this);
        if (Selection.getSelectionEnd(editable) != start + count) {
            editable.replace(start, start + count, "");
        } else {
            handleTagInput(editable);
        }
        activity.input.addTextChangedListener(this);
    }
}
