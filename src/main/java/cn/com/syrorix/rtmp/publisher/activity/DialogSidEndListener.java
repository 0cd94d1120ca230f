/*
 * Finishes PublisherCallInDialogActivity when a session-id event names the activity's own call;
 * ids of other sessions are ignored, and TextUtils.equals also matches two nulls.
 */
package cn.com.syrorix.rtmp.publisher.activity;

import android.text.TextUtils;

import io.reactivex.functions.Consumer;

class DialogSidEndListener implements Consumer<String> {

    final PublisherCallInDialogActivity activity;

    DialogSidEndListener(PublisherCallInDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(String sid) {
        if (TextUtils.equals(activity.call.getSid(), sid)) {
            activity.finish();
        }
    }
}
