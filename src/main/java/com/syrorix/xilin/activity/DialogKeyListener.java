/*
 * Key listener for a dialog that handles no keys itself.
 */
package com.syrorix.xilin.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

class DialogKeyListener implements DialogInterface.OnKeyListener {
    final MainActivity activity;

    DialogKeyListener(MainActivity activity) {
        this.activity=activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning false leaves every key event to the dialog's own handling.
        return false;
    }
}
