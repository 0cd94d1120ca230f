/*
 * Binds WuyeTousuFrg's pager field to the view with id fuwu_category_viewpager, failing if that
 * view is missing or is not an NFViewPager. It nulls the field on unbind, which may run only once
 * and throws on a second call.
 */
package com.syrorix.xilin.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.NFViewPager;

public class WuyeTousuFrg_ViewBinding implements Unbinder {
    private WuyeTousuFrg target;

    public WuyeTousuFrg_ViewBinding(WuyeTousuFrg target, View source) {
        this.target = target;

        target.fuwuCategoryViewpager = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.fuwu_category_viewpager, "field 'fuwuCategoryViewpager'", NFViewPager.class);
    }

    @Override
    public void unbind() {
        WuyeTousuFrg target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.fuwuCategoryViewpager = null;
    }
}
