/*
 * Binds VisitorsManagementActivity's title and view pager fields to views in the given source
 * view, and unbind sets both back to null.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.Unbinder;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFStableWidthViewPager;

public class VisitorsManagementActivity_ViewBinding implements Unbinder {
    private VisitorsManagementActivity target;

    public VisitorsManagementActivity_ViewBinding(VisitorsManagementActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field when the id is missing or the view
        // has another type.
        target.title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        target.visitorsManageViewpager = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.visitors_manage_viewpager, "field 'visitorsManageViewpager'", NFStableWidthViewPager.class);
    }

    @Override
    public void unbind() {
        VisitorsManagementActivity target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.visitorsManageViewpager = null;
    }
}
