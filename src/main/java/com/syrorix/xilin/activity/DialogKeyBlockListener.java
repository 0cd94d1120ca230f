package com.syrorix.xilin.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Key handler whose result ignores the key code and the event, so every key is swallowed.
 */
class DialogKeyBlockListener implements DialogInterface.OnKeyListener {
    final UpdateDownloadCallback owner;

    DialogKeyBlockListener(UpdateDownloadCallback updateDownloadCallback) {
        this.owner = updateDownloadCallback;
    }

    // Consumes every key event, so the dialog cannot be dismissed with the back key.
    @Override
    public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        return true;
    }
}
