/*
 * Click handler for the home screen's reconnect button; it starts a new login with the uid and pwd
 * stored in ContextStore and uses an empty string for either one when it is missing.
 */
package cn.com.syrorix.rtmp.publisher.fragment;

import android.view.View;

import cn.com.obmenix.pm.common.util.ContextStore;
import cn.com.syrorix.rtmp.publisher.PublisherManager;

class ReconnectClickListener implements View.OnClickListener {
  final PublisherHomeFragment fragment;

  ReconnectClickListener(PublisherHomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    PublisherManager.get().login(ContextStore.getString("uid", ""), ContextStore.getString("pwd", ""));
  }
}
