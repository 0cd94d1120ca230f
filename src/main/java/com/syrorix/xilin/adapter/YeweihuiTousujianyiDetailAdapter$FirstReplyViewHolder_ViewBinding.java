package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Generated ButterKnife binding that fills the holder's fields from views in source. unbind clears
 * them again.
 */
public class YeweihuiTousujianyiDetailAdapter$FirstReplyViewHolder_ViewBinding implements Unbinder {
  private YeweihuiTousujianyiDetailAdapter.FirstReplyViewHolder target;

  public YeweihuiTousujianyiDetailAdapter$FirstReplyViewHolder_ViewBinding(
      YeweihuiTousujianyiDetailAdapter.FirstReplyViewHolder target, View source) {
    this.target = target;

    target.photo = Utils.findRequiredViewAsType(source, 2131297649, "field 'photo'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, 2131298310, "field 'userName'", TextView.class);
    target.pubDate = Utils.findRequiredViewAsType(source, 2131297693, "field 'pubDate'", TextView.class);
    target.criticalContent = Utils.findRequiredViewAsType(source, 2131296744, "field 'criticalContent'", TextView.class);
    target.replyReliable = Utils.findRequiredViewAsType(source, 2131297790, "field 'replyReliable'", TextView.class);
    // It is found without a type, so any View kind in the layout fits sep.
    target.sep = Utils.findRequiredView(source, 2131297929, "field 'sep'");
  }

  public void unbind() {
    YeweihuiTousujianyiDetailAdapter.FirstReplyViewHolder target = this.target;
    // target is nulled first, so a second unbind throws instead of clearing twice.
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
