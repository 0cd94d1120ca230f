/*
 * Fills the title TextView and the titleContainer LinearLayout of a TitleViewHolder from the row
 * view, taking both ids from the R class imported here. It nulls them on unbind, which throws
 * IllegalStateException if called again.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class YeweihuiTousujianyiDetailAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private YeweihuiTousujianyiDetailAdapter.TitleViewHolder target;

  public YeweihuiTousujianyiDetailAdapter$TitleViewHolder_ViewBinding(
      YeweihuiTousujianyiDetailAdapter.TitleViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleContainer = Utils.findRequiredViewAsType(source, R.id.title_container, "field 'titleContainer'", LinearLayout.class);
  }

  public void unbind() {
    YeweihuiTousujianyiDetailAdapter.TitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind is caught by the null check above.
    this.target = null;

    target.title = null;
    target.titleContainer = null;
  }
}
