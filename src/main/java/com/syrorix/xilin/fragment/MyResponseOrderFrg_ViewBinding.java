/*
 * ButterKnife binding that finds the view pager in the inflated layout and assigns it to the
 * fragment's field. unbind clears that field and throws if it is called a second time.
 */
package com.syrorix.xilin.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.NFViewPager;

public class MyResponseOrderFrg_ViewBinding implements Unbinder {
  private MyResponseOrderFrg target;

  public MyResponseOrderFrg_ViewBinding(MyResponseOrderFrg target, View source) {
    this.target = target;

    target.fuwuCategoryViewpager = Utils.findRequiredViewAsType(source, R.id.fuwu_category_viewpager, "field 'fuwuCategoryViewpager'", NFViewPager.class);
  }

  @Override
  public void unbind() {
    MyResponseOrderFrg target = this.target;
    // A null target means unbind already ran, so a repeated call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fuwuCategoryViewpager = null;
  }
}
