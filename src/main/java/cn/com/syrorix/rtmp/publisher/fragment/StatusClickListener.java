/*
 * Tap handler on the status text that retries login with the stored uid and pwd, but only while
 * the fragment's needReconnect flag is set.
 */
package cn.com.syrorix.rtmp.publisher.fragment;

import android.view.View;

import cn.com.obmenix.pm.common.util.ContextStore;
import cn.com.syrorix.rtmp.publisher.PublisherManager;

class StatusClickListener implements View.OnClickListener {
  final PublisherStatusFragment fragment;

  StatusClickListener(PublisherStatusFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    if (fragment.needReconnect) {
      PublisherManager.get().login(ContextStore.getString("uid", ""), ContextStore.getString("pwd", ""));
      // The flag is cleared at once so that repeated taps before onLoginStart arrives do not start
      // a second login.
      fragment.needReconnect = false;
    }
  }
}
