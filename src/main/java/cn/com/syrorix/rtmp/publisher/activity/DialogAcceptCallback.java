/*
 * Dialog button callback that accepts the PublisherCallInDialogActivity's call through
 * PublisherManager and then finishes the activity; neither the dialog nor the pressed action is
 * checked.
 */
package cn.com.syrorix.rtmp.publisher.activity;

import cn.com.syrorix.rtmp.publisher.PublisherManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class DialogAcceptCallback implements MaterialDialog.SingleButtonCallback {

    final PublisherCallInDialogActivity activity;

    DialogAcceptCallback(PublisherCallInDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        PublisherManager.get().accept(activity.call);
        activity.finish();
    }
}
