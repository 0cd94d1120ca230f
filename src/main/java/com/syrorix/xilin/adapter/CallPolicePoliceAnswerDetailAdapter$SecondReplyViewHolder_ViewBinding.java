/*
 * Binds the single content TextView of a SecondReplyViewHolder from its row view and clears it
 * again on unbind. A second unbind throws because the holder reference is nulled first.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.im.R;

public class CallPolicePoliceAnswerDetailAdapter$SecondReplyViewHolder_ViewBinding implements Unbinder {
  private CallPolicePoliceAnswerDetailAdapter.SecondReplyViewHolder target;

  public CallPolicePoliceAnswerDetailAdapter$SecondReplyViewHolder_ViewBinding(
      CallPolicePoliceAnswerDetailAdapter.SecondReplyViewHolder target, View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallPolicePoliceAnswerDetailAdapter.SecondReplyViewHolder target = this.target;
    // The reference is checked and cleared before the field, so only the first unbind reaches the
    // holder.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
  }
}
