/*
 * Fills the content TextView of a SecondReplyViewHolder from its row view, and sets it back to
 * null on unbind, which works once and throws IllegalStateException on a second call.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.im.R;

/**
 * Binds the single content field, whose id comes from com.syrorix.im.R rather than a numeric
 * literal.
 */
public class YeweihuiTousujianyiDetailAdapter$SecondReplyViewHolder_ViewBinding implements Unbinder {
  private YeweihuiTousujianyiDetailAdapter.SecondReplyViewHolder target;

  public YeweihuiTousujianyiDetailAdapter$SecondReplyViewHolder_ViewBinding(
      YeweihuiTousujianyiDetailAdapter.SecondReplyViewHolder target, View source) {
    this.target = target;

    // A row view that lacks this id, or where the id is not a TextView, fails here with 'content'
    // named in the error.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  public void unbind() {
    YeweihuiTousujianyiDetailAdapter.SecondReplyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
  }
}
