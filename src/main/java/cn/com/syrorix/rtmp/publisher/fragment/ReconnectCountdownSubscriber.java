/*
 * Receives the single value from the home screen's 500 ms timer after a login success and replaces
 * the status text with the wait-for-call message; the Long value itself is ignored.
 */
package cn.com.syrorix.rtmp.publisher.fragment;

import cn.com.obmenix.pm.common.util.EmptyConsumer;
import cn.com.syrorix.rtmp.publisher.PublisherStringIds;

class ReconnectCountdownSubscriber extends EmptyConsumer<Long> {
  final PublisherHomeFragment fragment;

  ReconnectCountdownSubscriber(PublisherHomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onNext(Long tLong) {
    super.onNext(tLong);
    fragment.statusTv.setText(PublisherStringIds.publisher_wait_call);
  }
}
