/*
 * Key listener that turns the Enter key, or key code 159, into a call to fillGapsWithTags and
 * consumes the event; every other key is returned unhandled to the view.
 */
package com.syrorix.xilin.activity;

import android.view.KeyEvent;
import android.view.View;

class TagsInputKeyListener implements View.OnKeyListener {

    final TagsInputActivity activity;

    TagsInputKeyListener(TagsInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == 159) {
            activity.fillGapsWithTags();
            return true;
        }
        return false;
    }
}
