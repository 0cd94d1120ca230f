/*
 * ButterKnife binder that finds the fragment's NFViewPager in the given view and clears the field
 * again on unbind.
 */
package com.syrorix.xilin.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.NFViewPager;

public class YeweihuiTousujianyiFrg_ViewBinding implements Unbinder {
  private YeweihuiTousujianyiFrg target;

  public YeweihuiTousujianyiFrg_ViewBinding(YeweihuiTousujianyiFrg target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if R.id.fuwu_category_viewpager is missing or is not an
    // NFViewPager.
    target.fuwuCategoryViewpager = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.fuwu_category_viewpager, "field 'fuwuCategoryViewpager'", NFViewPager.class);
  }

  @Override
  public void unbind() {
    YeweihuiTousujianyiFrg target = this.target;
    // unbind works once; a second call throws because target was already cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.fuwuCategoryViewpager = null;
  }
}
