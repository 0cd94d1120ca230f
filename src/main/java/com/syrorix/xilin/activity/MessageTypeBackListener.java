/*
 * Closes the message type select screen on click, without setting a result or starting any screen.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class MessageTypeBackListener implements View.OnClickListener {
  final MessageTypeSelectActivity activity;

  MessageTypeBackListener(final MessageTypeSelectActivity messageTypeSelectActivity) {
    this.activity = messageTypeSelectActivity;
  }

  @Override public void onClick(View v) {
    activity.finish();
  }
}
