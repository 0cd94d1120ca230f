/*
 * Debounced click handler for the hang-up view; PublisherControllerFragment_ViewBinding installs
 * it, and each accepted click forwards to the fragment's onHangUpClick.
 */
package cn.com.syrorix.rtmp.publisher.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HangUpClickListener extends DebouncingOnClickListener {
  final PublisherControllerFragment_ViewBinding binding;

  final PublisherControllerFragment fragment;

  HangUpClickListener(PublisherControllerFragment_ViewBinding binding,
      PublisherControllerFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onHangUpClick();
  }
}
