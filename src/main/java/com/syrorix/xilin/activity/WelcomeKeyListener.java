/*
 * Key listener for a dialog on WelcomeActivity; onKey returns true for every key, so the dialog
 * consumes all key presses, the back key included.
 */
package com.syrorix.xilin.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

class WelcomeKeyListener implements DialogInterface.OnKeyListener {

    final WelcomeActivity activity;
    WelcomeKeyListener(WelcomeActivity activity){
        this.activity=activity;
    }
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode,
                         KeyEvent event) {

        return true;
    }
}
