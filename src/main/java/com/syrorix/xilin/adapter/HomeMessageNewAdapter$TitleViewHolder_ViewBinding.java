/*
 * Binds the section-title holder's text view and its container from the row layout, and clears
 * both on unbind.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HomeMessageNewAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private HomeMessageNewAdapter.TitleViewHolder target;

  public HomeMessageNewAdapter$TitleViewHolder_ViewBinding(HomeMessageNewAdapter.TitleViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when its id is missing from the row or the view found is of another type,
    // so neither field is left null after construction.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleContainer = Utils.findRequiredViewAsType(source, R.id.title_container, "field 'titleContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeMessageNewAdapter.TitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.titleContainer = null;
  }
}
