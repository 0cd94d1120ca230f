/*
 * Looks up the seven views of a SharedMessageDetailAdapter.FirstReplyViewHolder under the row's
 * root view and stores them on the holder; unbind later releases all seven and the stored holder.
 * Six lookups also check the view's class, while sep is fetched as a plain View because the holder
 * declares it so. A missing id makes the constructor throw with the field named in the message.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;

public class SharedMessageDetailAdapter$FirstReplyViewHolder_ViewBinding implements Unbinder {
  private SharedMessageDetailAdapter.FirstReplyViewHolder target;

  public SharedMessageDetailAdapter$FirstReplyViewHolder_ViewBinding(
      SharedMessageDetailAdapter.FirstReplyViewHolder target, View source) {
    this.target = target;

    target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", ImageView.class);
    target.zanImg = Utils.findRequiredViewAsType(source, R.id.zan_img, "field 'zanImg'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.pubDate = Utils.findRequiredViewAsType(source, R.id.pub_date, "field 'pubDate'", TextView.class);
    target.criticalContent = Utils.findRequiredViewAsType(source, R.id.critical_content, "field 'criticalContent'", TextView.class);
    target.replyReliable = Utils.findRequiredViewAsType(source, R.id.reply_reliable, "field 'replyReliable'", TextView.class);
    target.sep = Utils.findRequiredView(source, R.id.sep, "field 'sep'");
  }

  @Override
  public void unbind() {
    SharedMessageDetailAdapter.FirstReplyViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photo = null;
    target.zanImg = null;
    target.userName = null;
    target.pubDate = null;
    target.criticalContent = null;
    target.replyReliable = null;
    target.sep = null;
  }
}
