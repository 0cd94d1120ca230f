/*
 * Click listener that forwards a tap to PublisherCallOutActivity.onHangUp; the debouncing base
 * class filters rapid repeat taps before doClick runs.
 */
package cn.com.syrorix.rtmp.publisher.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CallOutHangUpClick extends DebouncingOnClickListener {

    final PublisherCallOutActivity_ViewBinding binding;
    final PublisherCallOutActivity activity;

    CallOutHangUpClick(PublisherCallOutActivity_ViewBinding binding, PublisherCallOutActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        activity.onHangUp();
    }
}
