/*
 * One of several Butter Knife listeners for MessageDetailActivity that all call its onClick, so
 * that method must identify this view by the View it receives. The binding is only stored.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes each debounced click to MessageDetailActivity.onClick. bindingRef is only stored.
 */
class MessageDetailCommitNowClickListener extends DebouncingOnClickListener {
  final MessageDetailActivity_ViewBinding bindingRef;
  final MessageDetailActivity activity;

  MessageDetailCommitNowClickListener(MessageDetailActivity_ViewBinding bindingRef,
      MessageDetailActivity activity) {
    this.bindingRef=bindingRef;
    this.activity=activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
