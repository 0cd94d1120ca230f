/*
 * Debounced click handler that the view binding installs on the camera-switch button; each
 * accepted click calls onVideoSwitchClick, which passes the click on to the host's
 * ControllerListener when one is set.
 */
package cn.com.syrorix.rtmp.publisher.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoSwitchClickListener extends DebouncingOnClickListener {
  final PublisherControllerFragment_ViewBinding binding;

  final PublisherControllerFragment fragment;

  VideoSwitchClickListener(PublisherControllerFragment_ViewBinding binding,
      PublisherControllerFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onVideoSwitchClick();
  }
}
