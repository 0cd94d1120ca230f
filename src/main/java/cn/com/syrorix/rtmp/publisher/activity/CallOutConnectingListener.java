/*
 * Consumer for PublisherCall events that sets PublisherCallOutActivity's status text to a fixed
 * message; the call it receives is not inspected.
 */
package cn.com.syrorix.rtmp.publisher.activity;

import cn.com.syrorix.rtmp.publisher.net.PublisherCall;

import io.reactivex.functions.Consumer;

class CallOutConnectingListener implements Consumer<PublisherCall> {

    final PublisherCallOutActivity activity;

    CallOutConnectingListener(PublisherCallOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(PublisherCall call) {
        activity.statusTv.setText("正在建立通话...");
    }
}
