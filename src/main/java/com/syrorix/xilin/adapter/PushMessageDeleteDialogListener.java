package com.syrorix.xilin.adapter;

import android.content.Intent;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

class PushMessageDeleteDialogListener implements MaterialDialog.ListCallback {
    final PushMessageLongClickListener owner;

    PushMessageDeleteDialogListener(PushMessageLongClickListener owner) {
        this.owner = owner;
    }

    /**
     * Neither which nor text is checked, so any chosen item sends the PUSH_MESSAGE_DATA_CHANGED
     * intent through LocalBroadcastManager.
     */
    @Override
    public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
        Intent intent = new Intent("android.intent.action.PUSH_MESSAGE_DATA_CHANGED");
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(itemView.getContext()).sendBroadcast(intent);
    }
}
