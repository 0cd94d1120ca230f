package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Fills the FirstReplyViewHolder fields from its row view. Each lookup throws if the id is missing
 * or the view has the wrong type, so the layout must hold all six views.
 */
public class CallPolicePoliceAnswerDetailAdapter$FirstReplyViewHolder_ViewBinding implements Unbinder {
  private CallPolicePoliceAnswerDetailAdapter.FirstReplyViewHolder target;

  public CallPolicePoliceAnswerDetailAdapter$FirstReplyViewHolder_ViewBinding(
      CallPolicePoliceAnswerDetailAdapter.FirstReplyViewHolder target, View source) {
    this.target = target;

    target.photo = Utils.findRequiredViewAsType(source, 2131297649, "field 'photo'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, 2131298310, "field 'userName'", TextView.class);
    target.pubDate = Utils.findRequiredViewAsType(source, 2131297693, "field 'pubDate'", TextView.class);
    target.criticalContent = Utils.findRequiredViewAsType(source, 2131296744, "field 'criticalContent'", TextView.class);
    target.replyReliable = Utils.findRequiredViewAsType(source, 2131297790, "field 'replyReliable'", TextView.class);
    target.sep = Utils.findRequiredView(source, 2131297929, "field 'sep'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CallPolicePoliceAnswerDetailAdapter.FirstReplyViewHolder target = this.target;
    // unbind runs once. A second call throws instead of doing nothing.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the holder drop its view references.
    target.photo = null;
    target.userName = null;
    target.pubDate = null;
    target.criticalContent = null;
    target.replyReliable = null;
    target.sep = null;
  }
}
