/*
 * Binds the single content TextView of a SecondReplyViewHolder row by id, and unbind releases it
 * so the holder no longer holds the row's view.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.syrorix.im.R;

public class PoliceAnswerDetailAdapter$SecondReplyViewHolder_ViewBinding implements Unbinder {
  private PoliceAnswerDetailAdapter.SecondReplyViewHolder target;

  public PoliceAnswerDetailAdapter$SecondReplyViewHolder_ViewBinding(
      PoliceAnswerDetailAdapter.SecondReplyViewHolder target, View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PoliceAnswerDetailAdapter.SecondReplyViewHolder target = this.target;
    // Calling unbind twice throws, since the first call set target to null before clearing the
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
  }
}
