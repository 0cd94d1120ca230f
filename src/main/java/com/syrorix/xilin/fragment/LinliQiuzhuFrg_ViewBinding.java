/*
 * ButterKnife binding for LinliQiuzhuFrg. The constructor finds the stable-width category pager by
 * id in the source view, fails if it is absent or of another type, and assigns it to the fragment.
 * unbind nulls that field and the target.
 */
package com.syrorix.xilin.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.NFStableWidthViewPager;

public class LinliQiuzhuFrg_ViewBinding implements Unbinder {
  private LinliQiuzhuFrg target;

  public LinliQiuzhuFrg_ViewBinding(LinliQiuzhuFrg target, View source) {
    this.target = target;

    target.qiuzhuCategoryViewpager = Utils.findRequiredViewAsType(source, R.id.qiuzhu_category_viewpager, "field 'qiuzhuCategoryViewpager'", NFStableWidthViewPager.class);
  }

  @Override
  public void unbind() {
    LinliQiuzhuFrg target = this.target;
    // The target is cleared here, so any later unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qiuzhuCategoryViewpager = null;
  }
}
