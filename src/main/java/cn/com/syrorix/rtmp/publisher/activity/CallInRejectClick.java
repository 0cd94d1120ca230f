/*
 * Click listener that forwards a tap to PublisherCallInActivity.onReject; the debouncing base
 * class filters rapid repeat taps before doClick runs.
 */
package cn.com.syrorix.rtmp.publisher.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CallInRejectClick extends DebouncingOnClickListener {

    final PublisherCallInActivity_ViewBinding binding;
    final PublisherCallInActivity activity;

    CallInRejectClick(PublisherCallInActivity_ViewBinding binding, PublisherCallInActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        activity.onReject();
    }
}
