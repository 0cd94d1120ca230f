/*
 * Binds UserConfirmFrg's view pager from the inflated layout and clears the field again on unbind.
 */
package com.syrorix.xilin.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.NFStableWidthViewPager;

public class UserConfirmFrg_ViewBinding implements Unbinder {
    private UserConfirmFrg target;

    public UserConfirmFrg_ViewBinding(UserConfirmFrg target, View source) {
        this.target = target;
        // Throws if the layout has no qiuzhu_category_viewpager or that view is not an
        // NFStableWidthViewPager, so a layout mismatch surfaces at bind time.
        target.qiuzhuCategoryViewpager = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.qiuzhu_category_viewpager, "field 'qiuzhuCategoryViewpager'", NFStableWidthViewPager.class);
    }

    @Override
    public void unbind() {
        UserConfirmFrg target = this.target;
        if (target == null) {
            // A second unbind() call fails here because target was already set to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.qiuzhuCategoryViewpager = null;
    }
}
