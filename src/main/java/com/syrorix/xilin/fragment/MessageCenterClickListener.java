/*
 * Click handler for ShareMessageFrg that opens XiaoxiActivity with no extras, started through the
 * fragment rather than its activity.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.XiaoxiActivity;

class MessageCenterClickListener implements View.OnClickListener {
  final ShareMessageFrg fragment;
  
  MessageCenterClickListener(ShareMessageFrg paramShareMessageFrg) {
    this.fragment = paramShareMessageFrg;
  }
  
  @Override
  public void onClick(View paramView) {
    Intent intent = new Intent(this.fragment.getActivity(), XiaoxiActivity.class);
    this.fragment.startActivity(intent);
  }
}
