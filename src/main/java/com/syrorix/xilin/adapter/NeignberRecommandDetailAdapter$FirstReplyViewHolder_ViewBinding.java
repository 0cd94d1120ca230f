/*
 * Connects the view fields of a FirstReplyViewHolder to the child views of its row and later
 * releases them. The constructor looks up six views by resource id and stores them on the holder.
 * unbind drops the stored holder and then nulls each field, so it works once per binding.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.syrorix.xilin.R;

public class NeignberRecommandDetailAdapter$FirstReplyViewHolder_ViewBinding implements Unbinder {
  private NeignberRecommandDetailAdapter.FirstReplyViewHolder target;

  public NeignberRecommandDetailAdapter$FirstReplyViewHolder_ViewBinding(
      NeignberRecommandDetailAdapter.FirstReplyViewHolder target, View source) {
    this.target = target;

    // Each typed lookup throws if source has no view with that id or the view is not of the given
    // class, so the row layout must contain every id here; sep is fetched as a plain View without
    // a class check.
    target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.pubDate = Utils.findRequiredViewAsType(source, R.id.pub_date, "field 'pubDate'", TextView.class);
    target.criticalContent = Utils.findRequiredViewAsType(source, R.id.critical_content, "field 'criticalContent'", TextView.class);
    target.replyReliable = Utils.findRequiredViewAsType(source, R.id.reply_reliable, "field 'replyReliable'", TextView.class);
    target.sep = Utils.findRequiredView(source, R.id.sep, "field 'sep'");
  }

  @Override
  public void unbind() {
    NeignberRecommandDetailAdapter.FirstReplyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is cleared before the fields, so a second unbind fails at the null
    // check above instead of touching the holder again.
    this.target = null;

    target.photo = null;
    target.userName = null;
    target.pubDate = null;
    target.criticalContent = null;
    target.replyReliable = null;
    target.sep = null;
  }
}
