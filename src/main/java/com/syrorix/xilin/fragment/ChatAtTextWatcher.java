/*
 * Keeps @mentions in the chat input consistent. When one character inside an '@name ' token is
 * about to change, the whole token is removed from the text, and the matching user is dropped from
 * the LTMAt stored as the input's tag. Only beforeTextChanged acts; the other two callbacks do
 * nothing.
 */
package com.syrorix.xilin.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.syrorix.im.chat.LTMAt;

import java.util.List;

class ChatAtTextWatcher implements TextWatcher {
    final ChatFragment fragment;

    ChatAtTextWatcher(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        String ontextStr = s.toString();

        // Only single-character edits are handled. The token around start runs from the last '@'
        // at or before start to the first space at or after it.
        if (count == 1) {
            //删除@xxx

            int beginIndex = ontextStr.substring(0, start + 1).lastIndexOf("@");
            int endIndex = ontextStr.indexOf(" ", start);
            if (beginIndex == -1 || endIndex == -1) {
                return;
            }

            String atUser = ontextStr.substring(beginIndex, endIndex);

            int repeatedCount = 0;
            int index = beginIndex;
            // Counts identical tokens earlier in the text, so the right user is removed when a
            // name appears twice. For '@Tom @Tom ' with start 7, beginIndex is 5, atUser is
            // '@Tom', and the copy at 0 gives repeatedCount 1.
            while ((index = ontextStr.substring(0, index).lastIndexOf(atUser)) != -1) {
                repeatedCount++;
            }

            // The tag must hold an LTMAt; without one, the edit goes ahead untouched.
            Object tag = this.fragment.inputViews.inputEdit.getTag();
            if (tag == null) {
                return;
            }

            LTMAt at = (LTMAt) tag;

            String ss = atUser.substring(1);

            List<LTMAt.LTATUser> users = at.getUsers();
            for (LTMAt.LTATUser user : users) {
                if (ss.equals(user.name)) {

                    // Skips one same-named user per earlier copy, so the Nth token maps to the Nth
                    // matching entry. The list is changed only right before break, which ends the
                    // iteration.
                    if (repeatedCount <= 0) {
                        users.remove(user);
                        // Cuts the token plus its trailing space and puts the cursor where the
                        // token began. For the example above, this leaves '@Tom ' with the cursor
                        // at 5.
                        String deleteString = ontextStr.substring(0, beginIndex) + ontextStr.substring(endIndex + 1);
                        this.fragment.inputViews.inputEdit.setText(deleteString);
                        this.fragment.inputViews.inputEdit.setSelection(beginIndex);
                        break;
                    } else {
                        repeatedCount--;
                    }
                }
            }
        }
    }
}
