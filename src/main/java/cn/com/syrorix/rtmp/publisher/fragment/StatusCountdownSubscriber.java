/*
 * Receives the single value of the status fragment's 500 ms timer after a login success and shows
 * the wait-for-call message; the value itself is ignored.
 */
package cn.com.syrorix.rtmp.publisher.fragment;

import cn.com.obmenix.pm.common.util.EmptyConsumer;
import cn.com.syrorix.rtmp.publisher.PublisherStringIds;

class StatusCountdownSubscriber extends EmptyConsumer<Long> {
  final PublisherStatusFragment fragment;

  StatusCountdownSubscriber(PublisherStatusFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onNext(Long tLong) {
    super.onNext(tLong);
    fragment.statusTv.setText(PublisherStringIds.publisher_wait_call);
  }
}
