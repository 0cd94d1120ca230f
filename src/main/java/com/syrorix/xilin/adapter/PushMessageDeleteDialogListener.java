package com.syrorix.xilin.adapter;

import android.content.Intent;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.im.chat.LTChatType;
import com.syrorix.im.logic.LTIMClient;

class PushMessageDeleteDialogListener implements MaterialDialog.ListCallback {
    final PushMessageLongClickListener owner;

    PushMessageDeleteDialogListener(PushMessageLongClickListener owner) {
        this.owner = owner;
    }

    /**
     * Neither which nor text is checked, so any chosen item removes the pressed row's user
     * conversation (its uid is the row's icon) and then sends the PUSH_MESSAGE_DATA_CHANGED intent
     * through LocalBroadcastManager, whose receivers rebuild the list.
     */
    @Override
    public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
        LTIMClient.getConversionManager().removeConversation(owner.adapter.messages.get(owner.position).getIcon(), LTChatType.USER);
        Intent intent = new Intent("android.intent.action.PUSH_MESSAGE_DATA_CHANGED");
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(itemView.getContext()).sendBroadcast(intent);
    }
}
