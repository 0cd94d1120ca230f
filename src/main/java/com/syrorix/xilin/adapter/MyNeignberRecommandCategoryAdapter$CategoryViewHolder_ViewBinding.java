/*
 * Binds the single title text view of a category row into its CategoryViewHolder when
 * ButterKnife.bind runs in the holder constructor, and clears it again on unbind.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;

public class MyNeignberRecommandCategoryAdapter$CategoryViewHolder_ViewBinding implements Unbinder {
  private MyNeignberRecommandCategoryAdapter.CategoryViewHolder target;

  public MyNeignberRecommandCategoryAdapter$CategoryViewHolder_ViewBinding(MyNeignberRecommandCategoryAdapter.CategoryViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    MyNeignberRecommandCategoryAdapter.CategoryViewHolder target = this.target;
    // Unbind works only once: the target reference is dropped first, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
