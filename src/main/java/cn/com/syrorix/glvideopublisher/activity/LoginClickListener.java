/*
 * Forwards taps on the login button, wired by PublisherLoginActivity_ViewBinding, to
 * PublisherLoginActivity.onLogin. The ButterKnife debouncing base drops repeat taps that arrive
 * before it resets.
 */
package cn.com.syrorix.glvideopublisher.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginClickListener extends DebouncingOnClickListener {
  final PublisherLoginActivity_ViewBinding binding;
  final PublisherLoginActivity activity;

  LoginClickListener(PublisherLoginActivity_ViewBinding binding, PublisherLoginActivity activity) {

    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onLogin();
  }
}
