package com.syrorix.xilin.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * The owner is stored but never read here. The only behaviour is swallowing keys.
 */
class BlockKeyListener implements DialogInterface.OnKeyListener {
    final UpdateDownloadCallback owner;

    // Consumes every key event, so the dialog cannot be closed by key presses.
    @Override
    public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        return true;
    }

    BlockKeyListener(UpdateDownloadCallback owner) {
        this.owner = owner;
    }
}
