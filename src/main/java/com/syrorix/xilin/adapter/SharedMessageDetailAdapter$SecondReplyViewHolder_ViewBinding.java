/*
 * Looks up the single content text view of a SharedMessageDetailAdapter.SecondReplyViewHolder
 * under the row's root view, throwing if it is missing or not a TextView, and stores it on the
 * holder; unbind releases it and can run only once per instance.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.im.R;

/**
 * Binds content through com.syrorix.im.R, the imported R in this file.
 */
public class SharedMessageDetailAdapter$SecondReplyViewHolder_ViewBinding implements Unbinder {
  private SharedMessageDetailAdapter.SecondReplyViewHolder target;

  public SharedMessageDetailAdapter$SecondReplyViewHolder_ViewBinding(
      SharedMessageDetailAdapter.SecondReplyViewHolder target, View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  public void unbind() {
    SharedMessageDetailAdapter.SecondReplyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
  }
}
