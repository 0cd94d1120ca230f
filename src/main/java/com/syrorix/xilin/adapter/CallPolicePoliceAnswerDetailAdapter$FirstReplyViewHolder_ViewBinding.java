/*
 * Connects a FirstReplyViewHolder to the views of its inflated row. The constructor looks up six
 * child views by id and stores them in the holder's fields. unbind later nulls those same fields
 * and drops the holder reference. The two calls must come in that order, and unbind can run only
 * once.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.syrorix.xilin.R;

public class CallPolicePoliceAnswerDetailAdapter$FirstReplyViewHolder_ViewBinding implements Unbinder {
  private CallPolicePoliceAnswerDetailAdapter.FirstReplyViewHolder target;

  public CallPolicePoliceAnswerDetailAdapter$FirstReplyViewHolder_ViewBinding(
      CallPolicePoliceAnswerDetailAdapter.FirstReplyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row has no view with that id, or if the view has another type. The
    // quoted field text is what the error message names.
    target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.pubDate = Utils.findRequiredViewAsType(source, R.id.pub_date, "field 'pubDate'", TextView.class);
    target.criticalContent = Utils.findRequiredViewAsType(source, R.id.critical_content, "field 'criticalContent'", TextView.class);
    target.replyReliable = Utils.findRequiredViewAsType(source, R.id.reply_reliable, "field 'replyReliable'", TextView.class);
    // The separator needs no cast because it is only shown or hidden, so it is kept as a plain
    // View.
    target.sep = Utils.findRequiredView(source, R.id.sep, "field 'sep'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CallPolicePoliceAnswerDetailAdapter.FirstReplyViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails instead of doing nothing.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photo = null;
    target.userName = null;
    target.pubDate = null;
    target.criticalContent = null;
    target.replyReliable = null;
    target.sep = null;
  }
}
