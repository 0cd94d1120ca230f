package com.syrorix.xilin.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Holds the handler only. onKey never reads it.
 */
class DownloadKeyBlocker
    implements android.content.DialogInterface.OnKeyListener
{

    final FileDownloadResponseHandler handler;

    DownloadKeyBlocker(FileDownloadResponseHandler handler)
    {
        this.handler = handler;
    }

    // Consumes every key event so the dialog cannot be dismissed by keys.
    @Override
    public boolean onKey(DialogInterface dialoginterface, int i, KeyEvent keyevent)
    {
        return true;
    }
}
