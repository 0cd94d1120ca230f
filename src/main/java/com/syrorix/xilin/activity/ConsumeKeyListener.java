/*
 * Dialog key listener that reports every key as handled, so no key event, Back included, reaches
 * the dialog's default key handling.
 */
package com.syrorix.xilin.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

class ConsumeKeyListener implements DialogInterface.OnKeyListener {

    final UpdateDownloadCallback owner;

    ConsumeKeyListener(UpdateDownloadCallback owner) {
        this.owner = owner;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return true;
    }
}
