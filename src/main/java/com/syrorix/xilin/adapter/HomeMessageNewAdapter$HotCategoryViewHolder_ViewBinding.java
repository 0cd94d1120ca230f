/*
 * Assigns the hot-category row's horizontal RecyclerView to its holder at construction and drops
 * the reference on unbind.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.syrorix.xilin.R;

public class HomeMessageNewAdapter$HotCategoryViewHolder_ViewBinding implements Unbinder {
  private HomeMessageNewAdapter.HotCategoryViewHolder target;

  public HomeMessageNewAdapter$HotCategoryViewHolder_ViewBinding(HomeMessageNewAdapter.HotCategoryViewHolder target,
      View source) {
    this.target = target;

    // Throws when the inflated row has no hot_discusstion view or that view is not a RecyclerView,
    // so a layout without it breaks holder creation.
    target.hotDiscusstion = Utils.findRequiredViewAsType(source, R.id.hot_discusstion, "field 'hotDiscusstion'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeMessageNewAdapter.HotCategoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hotDiscusstion = null;
  }
}
