/*
 * Wires PublisherCallOutActivity's status text and hang-up button by id, and undoes that in
 * unbind.
 */
package cn.com.syrorix.rtmp.publisher.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.syrorix.rtmp.publisher.ViewIds;

/**
 * Binds the status text and routes the hang-up button to onHangUp.
 */
public class PublisherCallOutActivity_ViewBinding implements Unbinder {
    private PublisherCallOutActivity target;

    private View hangUpView;

    public PublisherCallOutActivity_ViewBinding(PublisherCallOutActivity target, View source) {
        this.target = target;

        target.statusTv = Utils.findRequiredViewAsType(source, ViewIds.view_publisher_status_tv, "field 'statusTv'", TextView.class);
        // findRequiredView throws if view_hangup_bt is absent; the "method 'onHangUp'" text is
        // used only in that error.
        hangUpView = Utils.findRequiredView(source, ViewIds.view_hangup_bt, "method 'onHangUp'");
        hangUpView.setOnClickListener(new CallOutHangUpClick(this, target));
    }

    @Override
    public void unbind() {
        // A repeated unbind stops here, because target was cleared the first time.
        if (target == null) {
            return;
        }
        target.statusTv = null;
        target = null;

        // Removing the listener means the button no longer reaches the activity after unbind.
        hangUpView.setOnClickListener(null);
        hangUpView = null;
    }
}
