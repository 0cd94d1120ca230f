/*
 * Binds the five typed views and the plain separator view of a FirstReplyViewHolder row to its
 * fields. unbind clears them so the holder stops referencing the row's views, and a second unbind
 * throws because target is already null.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.syrorix.xilin.R;

public class PoliceAnswerDetailAdapter$FirstReplyViewHolder_ViewBinding implements Unbinder {
  private PoliceAnswerDetailAdapter.FirstReplyViewHolder target;

  public PoliceAnswerDetailAdapter$FirstReplyViewHolder_ViewBinding(
      PoliceAnswerDetailAdapter.FirstReplyViewHolder target, View source) {
    this.target = target;

    // Each typed lookup throws when the id is absent or the view is of another class; the quoted
    // text only names the field in that error.
    target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.pubDate = Utils.findRequiredViewAsType(source, R.id.pub_date, "field 'pubDate'", TextView.class);
    target.criticalContent = Utils.findRequiredViewAsType(source, R.id.critical_content, "field 'criticalContent'", TextView.class);
    target.replyReliable = Utils.findRequiredViewAsType(source, R.id.reply_reliable, "field 'replyReliable'", TextView.class);
    // The separator is needed only as a View, so it is looked up without a type check.
    target.sep = Utils.findRequiredView(source, R.id.sep, "field 'sep'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PoliceAnswerDetailAdapter.FirstReplyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photo = null;
    target.userName = null;
    target.pubDate = null;
    target.criticalContent = null;
    target.replyReliable = null;
    target.sep = null;
  }
}
