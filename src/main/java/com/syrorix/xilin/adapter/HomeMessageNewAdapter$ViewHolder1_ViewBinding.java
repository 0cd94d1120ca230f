/*
 * Binds the eleven view fields of the standard message-card holder and clears them on unbind. The
 * set matches the large card's binder except that there is no smallImgs list. Fields are filled
 * inside the holder's constructor, before onCreateViewHolder returns it, so onBindViewHolder can
 * use them directly. Any id missing from the inflated row makes construction throw.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HomeMessageNewAdapter$ViewHolder1_ViewBinding implements Unbinder {
  private HomeMessageNewAdapter.ViewHolder1 target;

  public HomeMessageNewAdapter$ViewHolder1_ViewBinding(HomeMessageNewAdapter.ViewHolder1 target,
      View source) {
    this.target = target;

    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.pubDate = Utils.findRequiredViewAsType(source, R.id.pub_date, "field 'pubDate'", TextView.class);
    target.messageType = Utils.findRequiredViewAsType(source, R.id.message_type, "field 'messageType'", TextView.class);
    target.userInfoContainer = Utils.findRequiredViewAsType(source, R.id.user_info_container, "field 'userInfoContainer'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // As in the large card, content is looked up with the id from com.syrorix.im.R, while the
    // other ids use the imported R class.
    target.content = Utils.findRequiredViewAsType(source, com.syrorix.im.R.id.content, "field 'content'", TextView.class);
    target.msgImg = Utils.findRequiredViewAsType(source, R.id.msg_img, "field 'msgImg'", ImageView.class);
    target.numberTips = Utils.findRequiredViewAsType(source, R.id.number_tips, "field 'numberTips'", TextView.class);
    // sep accepts any View subtype because it is not class-checked.
    target.sep = Utils.findRequiredView(source, R.id.sep, "field 'sep'");
    target.tagContainer = Utils.findRequiredViewAsType(source, R.id.tag_container, "field 'tagContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeMessageNewAdapter.ViewHolder1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so only the first unbind call succeeds; later calls throw.
    this.target = null;

    target.headImg = null;
    target.userName = null;
    target.pubDate = null;
    target.messageType = null;
    target.userInfoContainer = null;
    target.title = null;
    target.content = null;
    target.msgImg = null;
    target.numberTips = null;
    target.sep = null;
    target.tagContainer = null;
  }
}
