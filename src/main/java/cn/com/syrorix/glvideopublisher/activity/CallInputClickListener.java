/*
 * Starts a call when the call dialog's positive button is pressed. It reads the callee name from
 * the dialog's input field and passes it to PublisherManager.
 */
package cn.com.syrorix.glvideopublisher.activity;

import cn.com.syrorix.rtmp.publisher.PublisherManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class CallInputClickListener implements MaterialDialog.SingleButtonCallback {
    final PublisherMainActivity activity;

    CallInputClickListener(PublisherMainActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        // The dialog is built with input(), so its edit text exists; the warning suppression
        // covers that nullable getter.
        String calleeName = dialog.getInputEditText().getText().toString();
        // A fixed second argument is passed alongside the typed name.
        PublisherManager.get().startNewCall(calleeName, "无名");
    }
}
