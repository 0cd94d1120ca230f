/*
 * Wires the header row's three image views and two text views into a CategoryHeaderViewHolder by
 * looking each one up by id in the inflated row, and detaches them again on unbind.
 * ButterKnife.bind in the holder's constructor creates this object, and unbind may run only once.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;

public class MyNeignberRecommandCategoryAdapter$CategoryHeaderViewHolder_ViewBinding implements Unbinder {
  private MyNeignberRecommandCategoryAdapter.CategoryHeaderViewHolder target;

  public MyNeignberRecommandCategoryAdapter$CategoryHeaderViewHolder_ViewBinding(MyNeignberRecommandCategoryAdapter.CategoryHeaderViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException that quotes the field text if the row has no
    // view with that id or the view is not of the requested class.
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.totalRecommand = Utils.findRequiredViewAsType(source, R.id.total_recommand, "field 'totalRecommand'", TextView.class);
    target.publishRecommand = Utils.findRequiredViewAsType(source, R.id.publish_recommand, "field 'publishRecommand'", TextView.class);
  }

  @Override
  public void unbind() {
    MyNeignberRecommandCategoryAdapter.CategoryHeaderViewHolder target = this.target;
    // Because target is cleared before the fields, a second unbind call finds null and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.totalRecommand = null;
    target.publishRecommand = null;
  }
}
