package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click listener that passes every accepted click, with the tapped view, to
 * MessageDetailActivity.onClick. That one method can then tell bound views apart by which view
 * arrives.
 */
class MessageDetailClickListener extends DebouncingOnClickListener {
  final MessageDetailActivity_ViewBinding binding;

  final MessageDetailActivity activity;

  MessageDetailClickListener(MessageDetailActivity_ViewBinding binding1, MessageDetailActivity activity1) {
    super();
    binding = binding1;
    activity = activity1;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
