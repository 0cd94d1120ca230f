/*
 * Handles a session-id event for PublisherCallInActivity: only when the id matches the activity's
 * own call does it show the reject status text, hide the action view and play a ding before
 * finishing.
 */
package cn.com.syrorix.rtmp.publisher.activity;

import android.text.TextUtils;
import android.view.View;

import cn.com.syrorix.rtmp.publisher.PublisherStringIds;

import io.reactivex.functions.Consumer;

class CallInStatusListener implements Consumer<String> {

    final PublisherCallInActivity activity;

    CallInStatusListener(PublisherCallInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(String sid) {
        // TextUtils.equals treats two nulls as equal and a single null as different.
        if (TextUtils.equals(activity.call.getSid(), sid)) {
            activity.statusTv.setText(PublisherStringIds.publisher_reject_call_calling);
            activity.actionView.setVisibility(View.GONE);
            activity.playDingThenFinish();
        }
    }
}
