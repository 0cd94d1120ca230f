/*
 * Looks up the sub category row's title text view and image view by id and stores them in a
 * SubCategoryViewHolder. Unbind drops both view references and the link to the holder.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;

public class MyNeignberRecommandCategoryAdapter$SubCategoryViewHolder_ViewBinding implements Unbinder {
  private MyNeignberRecommandCategoryAdapter.SubCategoryViewHolder target;

  public MyNeignberRecommandCategoryAdapter$SubCategoryViewHolder_ViewBinding(MyNeignberRecommandCategoryAdapter.SubCategoryViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, makes this lookup throw, so the row layout must
    // hold both title and img.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyNeignberRecommandCategoryAdapter.SubCategoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.img = null;
  }
}
