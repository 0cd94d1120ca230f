/*
 * Timer observer that rejects the incoming call when it fires by calling
 * PublisherCallInActivity.onReject after the base onNext; the emitted value is ignored.
 */
package cn.com.syrorix.rtmp.publisher.activity;

import cn.com.obmenix.pm.common.util.EmptyConsumer;

class CallInRejectTimeout extends EmptyConsumer<Long> {

    final PublisherCallInActivity activity;

    CallInRejectTimeout(PublisherCallInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Long value) {
        super.onNext(value);
        activity.onReject();
    }
}
