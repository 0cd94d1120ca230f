package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.im.R;

/**
 * The content id is taken from com.syrorix.im.R, not the app's R, so the layout must declare it
 * there.
 */
public class LinliQiuzhuDetailAdapter$SecondReplyViewHolder_ViewBinding implements Unbinder {
  private LinliQiuzhuDetailAdapter.SecondReplyViewHolder target;

  public LinliQiuzhuDetailAdapter$SecondReplyViewHolder_ViewBinding(LinliQiuzhuDetailAdapter.SecondReplyViewHolder target,
      View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  public void unbind() {
    LinliQiuzhuDetailAdapter.SecondReplyViewHolder target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
  }
}
