/*
 * Timer consumer scheduled by PublisherMainActivity.onLoginSuccess. When the 500 ms delay fires,
 * it sets the status item's title to the wait-call text.
 */
package cn.com.syrorix.glvideopublisher.activity;

import cn.com.obmenix.pm.common.util.EmptyConsumer;
import cn.com.syrorix.rtmp.publisher.PublisherStringIds;

class WaitCallSubscriber extends EmptyConsumer<Long> {
    final PublisherMainActivity activity;

    WaitCallSubscriber(PublisherMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Long aLong) {
        super.onNext(aLong);
        // statusMenuItem is non-null here, because onLoginSuccess schedules this consumer only
        // after its own null check.
        activity.statusMenuItem.setTitle(PublisherStringIds.publisher_wait_call);
    }
}
