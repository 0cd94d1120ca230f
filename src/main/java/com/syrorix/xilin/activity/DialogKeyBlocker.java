/*
 * Dialog key listener that returns true for every key, consuming all key events including back, so
 * the dialog cannot be closed from the keys.
 */
package com.syrorix.xilin.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

class DialogKeyBlocker implements DialogInterface.OnKeyListener {
    final VersionCheckResponseHandler holder;
    DialogKeyBlocker(VersionCheckResponseHandler holder) {
        this.holder = holder;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return true;
    }
}
