/*
 * Timer observer that stops the shared audio route and then finishes PublisherCallInActivity when
 * it fires; the emitted value is ignored.
 */
package cn.com.syrorix.rtmp.publisher.activity;

import cn.com.obmenix.pm.common.util.EmptyConsumer;
import cn.com.syrorix.rtmp.publisher.AudioRouteManager;

class CallInTimeoutFinish extends EmptyConsumer<Long> {

    final PublisherCallInActivity activity;

    CallInTimeoutFinish(PublisherCallInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Long value) {
        super.onNext(value);
        AudioRouteManager.getInstance().stop();
        activity.finish();
    }
}
