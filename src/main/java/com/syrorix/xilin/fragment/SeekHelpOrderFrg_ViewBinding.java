/*
 * Binds SeekHelpOrderFrg's pager field to the fuwu_category_viewpager view and fails if the layout
 * lacks it; unbind clears the field. A second unbind throws IllegalStateException because the
 * target is already null.
 */
package com.syrorix.xilin.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.NFViewPager;

public class SeekHelpOrderFrg_ViewBinding implements Unbinder {
    private SeekHelpOrderFrg target;

    public SeekHelpOrderFrg_ViewBinding(SeekHelpOrderFrg target, View source) {
        this.target = target;

        target.fuwuCategoryViewpager = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.fuwu_category_viewpager, "field 'fuwuCategoryViewpager'", NFViewPager.class);
    }

    public void unbind() {
        SeekHelpOrderFrg target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.fuwuCategoryViewpager = null;
        }
    }
}
