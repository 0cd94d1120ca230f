/*
 * Fills the six view fields of a FirstReplyViewHolder from its row view by id, and clears them
 * again on unbind. Each lookup is required: a missing view, or one of the wrong class, raises an
 * error whose text names the field. unbind works only once; a second call finds target already
 * null and throws IllegalStateException.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.syrorix.xilin.R;

public class YeweihuiTousujianyiDetailAdapter$FirstReplyViewHolder_ViewBinding implements Unbinder {
  private YeweihuiTousujianyiDetailAdapter.FirstReplyViewHolder target;

  public YeweihuiTousujianyiDetailAdapter$FirstReplyViewHolder_ViewBinding(
      YeweihuiTousujianyiDetailAdapter.FirstReplyViewHolder target, View source) {
    this.target = target;

    target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.pubDate = Utils.findRequiredViewAsType(source, R.id.pub_date, "field 'pubDate'", TextView.class);
    target.criticalContent = Utils.findRequiredViewAsType(source, R.id.critical_content, "field 'criticalContent'", TextView.class);
    target.replyReliable = Utils.findRequiredViewAsType(source, R.id.reply_reliable, "field 'replyReliable'", TextView.class);
    // sep is looked up without a type check because the holder declares it as a plain View.
    target.sep = Utils.findRequiredView(source, R.id.sep, "field 'sep'");
  }

  public void unbind() {
    YeweihuiTousujianyiDetailAdapter.FirstReplyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so any later unbind sees null and fails at once.
    this.target = null;

    target.photo = null;
    target.userName = null;
    target.pubDate = null;
    target.criticalContent = null;
    target.replyReliable = null;
    target.sep = null;
  }
}
