/*
 * Connects the one content field of a SecondReplyViewHolder to its row's text view and clears it
 * again on unbind. Binding must come first, and unbinding twice throws.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.im.R;

public class NeignberRecommandDetailAdapter$SecondReplyViewHolder_ViewBinding implements Unbinder {
  private NeignberRecommandDetailAdapter.SecondReplyViewHolder target;

  public NeignberRecommandDetailAdapter$SecondReplyViewHolder_ViewBinding(
      NeignberRecommandDetailAdapter.SecondReplyViewHolder target, View source) {
    this.target = target;

    // The lookup throws if the inflated row has no content view of type TextView.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  public void unbind() {
    NeignberRecommandDetailAdapter.SecondReplyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here makes any later unbind call fail the check above.
    this.target = null;

    target.content = null;
  }
}
