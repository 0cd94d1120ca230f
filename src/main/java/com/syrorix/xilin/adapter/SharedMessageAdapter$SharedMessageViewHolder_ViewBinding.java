/*
 * Looks up the twelve view fields of a SharedMessageAdapter.SharedMessageViewHolder under the
 * row's root view and stores them on the holder. unbind releases the same twelve references and
 * the stored holder.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the shared message holder. title uses butterknife.R, and content uses com.syrorix.im.R.
 */
public class SharedMessageAdapter$SharedMessageViewHolder_ViewBinding implements Unbinder {
  private SharedMessageAdapter.SharedMessageViewHolder target;

  /**
   * Each lookup throws if its id is missing under source. The typed lookups also throw if the view
   * is of another class. The quoted text names the field in that error.
   */
  public SharedMessageAdapter$SharedMessageViewHolder_ViewBinding(
      SharedMessageAdapter.SharedMessageViewHolder target, View source) {
    this.target = target;

    target.headImg = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.head_img, "field 'headImg'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.user_name, "field 'userName'", TextView.class);
    target.pubDate = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.pub_date, "field 'pubDate'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, com.syrorix.im.R.id.content, "field 'content'", TextView.class);
    target.msgImg = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.msg_img, "field 'msgImg'", ImageView.class);
    target.readNum = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.read_num, "field 'readNum'", TextView.class);
    target.replyNum = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.reply_num, "field 'replyNum'", TextView.class);
    target.zanNum = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.zan_num, "field 'zanNum'", TextView.class);
    target.dating = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.dating, "field 'dating'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.address, "field 'address'", TextView.class);
    // nameSep uses the untyped lookup because the holder declares it as a plain View, so only its
    // presence is checked.
    target.nameSep = Utils.findRequiredView(source, com.syrorix.xilin.R.id.name_sep, "field 'nameSep'");
  }

  @Override
  public void unbind() {
    SharedMessageAdapter.SharedMessageViewHolder target = this.target;
    // The target is cleared before the fields, so calling unbind twice throws here rather than
    // touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImg = null;
    target.userName = null;
    target.pubDate = null;
    target.title = null;
    target.content = null;
    target.msgImg = null;
    target.readNum = null;
    target.replyNum = null;
    target.zanNum = null;
    target.dating = null;
    target.address = null;
    target.nameSep = null;
  }
}
