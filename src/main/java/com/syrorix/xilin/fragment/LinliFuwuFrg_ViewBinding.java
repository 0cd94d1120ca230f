/*
 * ButterKnife binding for LinliFuwuFrg. The constructor finds the category view pager by id in the
 * source view, fails if the view is missing or of another type, and stores it in the fragment's
 * field. unbind clears that field and the target.
 */
package com.syrorix.xilin.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.NFViewPager;

public class LinliFuwuFrg_ViewBinding implements Unbinder {
  private LinliFuwuFrg target;

  public LinliFuwuFrg_ViewBinding(LinliFuwuFrg target, View source) {
    this.target = target;

    target.fuwuCategoryViewpager = Utils.findRequiredViewAsType(source, R.id.fuwu_category_viewpager, "field 'fuwuCategoryViewpager'", NFViewPager.class);
  }

  @Override
  public void unbind() {
    LinliFuwuFrg target = this.target;
    // The target is nulled on the first unbind, so a second call throws instead of silently
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fuwuCategoryViewpager = null;
  }
}
