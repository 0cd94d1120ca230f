/*
 * Wires PublisherCallInActivity's views by id when constructed, and undoes that in unbind.
 */
package cn.com.syrorix.rtmp.publisher.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.syrorix.rtmp.publisher.ViewIds;

/**
 * Binds the status text and the action row, and routes the accept and reject buttons.
 */
public class PublisherCallInActivity_ViewBinding implements Unbinder {
    private PublisherCallInActivity target;

    private View acceptView;
    private View rejectView;

    public PublisherCallInActivity_ViewBinding(PublisherCallInActivity target, View source) {
        this.target = target;

        // findRequiredView throws when an id is missing from the layout; the quoted field or
        // method name goes into that error message.
        target.statusTv = Utils.findRequiredViewAsType(source, ViewIds.view_publisher_status_tv, "field 'statusTv'", TextView.class);
        target.actionView = Utils.findRequiredView(source, ViewIds.view_publisher_call_action_layout, "field 'actionView'");
        acceptView = Utils.findRequiredView(source, ViewIds.view_accept_bt, "method 'onAccept'");
        acceptView.setOnClickListener(new CallInAcceptClick(this, target));
        rejectView = Utils.findRequiredView(source, ViewIds.view_reject_bt, "method 'onReject'");
        rejectView.setOnClickListener(new CallInRejectClick(this, target));
    }

    @Override
    public void unbind() {
        // A second unbind returns here, because target is cleared by the first.
        if (target == null) {
            return;
        }
        target.statusTv = null;
        target.actionView = null;
        target = null;

        // Clearing the click listeners drops their references, so the buttons no longer reach the
        // activity.
        acceptView.setOnClickListener(null);
        acceptView = null;
        rejectView.setOnClickListener(null);
        rejectView = null;
    }
}
