/*
 * Attaches the seven views of a PoliceAnswerListAdapter.CommonSelectViewHolder row (avatar, date,
 * name, content, image, counts line and reply state) to the holder's fields. unbind sets every
 * field back to null after clearing target.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

public class PoliceAnswerListAdapter$CommonSelectViewHolder_ViewBinding implements Unbinder {
  private PoliceAnswerListAdapter.CommonSelectViewHolder target;

  public PoliceAnswerListAdapter$CommonSelectViewHolder_ViewBinding(
      PoliceAnswerListAdapter.CommonSelectViewHolder target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ImageView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    // The content id comes from a different R class than the other ids, so that id must exist in
    // the inflated row layout or this lookup throws.
    target.content = Utils.findRequiredViewAsType(source, com.syrorix.im.R.id.content, "field 'content'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.discussMemberNum = Utils.findRequiredViewAsType(source, R.id.discuss_member_num, "field 'discussMemberNum'", TextView.class);
    target.replyState = Utils.findRequiredViewAsType(source, R.id.reply_state, "field 'replyState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PoliceAnswerListAdapter.CommonSelectViewHolder target = this.target;
    // A repeated unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.date = null;
    target.userName = null;
    target.content = null;
    target.img = null;
    target.discussMemberNum = null;
    target.replyState = null;
  }
}
