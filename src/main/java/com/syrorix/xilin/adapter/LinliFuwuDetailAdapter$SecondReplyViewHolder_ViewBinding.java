/*
 * Binds the single content field of a LinliFuwuDetailAdapter.SecondReplyViewHolder and clears it
 * again.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.im.R;

public class LinliFuwuDetailAdapter$SecondReplyViewHolder_ViewBinding implements Unbinder {
  private LinliFuwuDetailAdapter.SecondReplyViewHolder target;

  public LinliFuwuDetailAdapter$SecondReplyViewHolder_ViewBinding(LinliFuwuDetailAdapter.SecondReplyViewHolder target,
      View source) {
    this.target = target;

    // The id comes from com.syrorix.im.R. Binding throws if the view is missing or isn't a
    // TextView.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  public void unbind() {
    LinliFuwuDetailAdapter.SecondReplyViewHolder target = this.target;
    // A second unbind throws IllegalStateException, because the first call already set the target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing content lets the holder release its reference to the row's view.
    target.content = null;
  }
}
