/*
 * Dialog key listener held by the update download callback; returning true marks each key handled,
 * so keys such as Back never get the dialog's default handling.
 */
package com.syrorix.xilin.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

class KeyConsumeListener implements DialogInterface.OnKeyListener{
    final UpdateDownloadCallback owner;

    KeyConsumeListener(UpdateDownloadCallback callback) {
        this.owner=callback;
    }

    // consume every key event
    @Override
    public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        return true;
    }
}
