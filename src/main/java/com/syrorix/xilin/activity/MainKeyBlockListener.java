/*
 * Dialog key listener tied to MainActivity; because onKey returns true for any key code and
 * action, the dialog's own key handling, including Back, is never reached.
 */
package com.syrorix.xilin.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

class MainKeyBlockListener implements DialogInterface.OnKeyListener {
    final MainActivity activity;

    MainKeyBlockListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    // consumes every key event
    @Override
    public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        return true;
    }
}
