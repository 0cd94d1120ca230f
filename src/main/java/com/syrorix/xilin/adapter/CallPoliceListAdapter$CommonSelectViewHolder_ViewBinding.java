/*
 * Connects a report row holder to its seven views: avatar, date, user name, content, image, member
 * count and reply state. It looks each one up by id under the source view. The ids come from
 * several R classes: header from the com.hyphenate.easeui one imported here, content from
 * com.syrorix.im, and the rest from com.syrorix.xilin. Unbind clears the target and then every
 * field, and throws if run again.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

public class CallPoliceListAdapter$CommonSelectViewHolder_ViewBinding implements Unbinder {
  private CallPoliceListAdapter.CommonSelectViewHolder target;

  public CallPoliceListAdapter$CommonSelectViewHolder_ViewBinding(CallPoliceListAdapter.CommonSelectViewHolder target,
      View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ImageView.class);
    target.date = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.date, "field 'date'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.user_name, "field 'userName'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, com.syrorix.im.R.id.content, "field 'content'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.img, "field 'img'", ImageView.class);
    target.discussMemberNum = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.discuss_member_num, "field 'discussMemberNum'", TextView.class);
    target.replyState = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.reply_state, "field 'replyState'", TextView.class);
  }

  @Override
  public void unbind() {
    CallPoliceListAdapter.CommonSelectViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the target first makes the check above reject any repeated call.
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
