/*
 * Debounced click handler that the view binding installs on the speaker checkbox; each accepted
 * click calls onSpeakerClick, which applies the checkbox's state to the audio route.
 */
package cn.com.syrorix.rtmp.publisher.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SpeakerClickListener extends DebouncingOnClickListener {
  final PublisherControllerFragment_ViewBinding binding;

  final PublisherControllerFragment fragment;

  SpeakerClickListener(PublisherControllerFragment_ViewBinding binding,
      PublisherControllerFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onSpeakerClick();
  }
}
