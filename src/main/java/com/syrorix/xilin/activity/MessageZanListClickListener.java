/*
 * Opens MessageZanListActivity for the record shown by the owning handler's activity. It passes
 * that activity's id extra (0 if missing), a fixed type of 5 and a fixed title string.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class MessageZanListClickListener implements View.OnClickListener {
  final YeweihuiTousujianyiDetailResponseHandler owner;

  MessageZanListClickListener(YeweihuiTousujianyiDetailResponseHandler owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent(owner.activity, MessageZanListActivity.class);
    intent.putExtra("id", owner.activity.getIntent().getIntExtra("id", 0));
    intent.putExtra("type", 5);
    intent.putExtra("title", "反映过的邻居");
    owner.activity.startActivity(intent);
  }
}
