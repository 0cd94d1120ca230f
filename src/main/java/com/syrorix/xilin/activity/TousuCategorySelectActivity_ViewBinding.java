/*
 * Finds the title bar, the court_list RecyclerView and the refreshLayout view in the given view
 * and stores them on the category activity's fields. Each lookup fails when the view is missing or
 * has the wrong type, and unbind nulls all three fields.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFRefreshLayout;

public class TousuCategorySelectActivity_ViewBinding implements Unbinder {
    private TousuCategorySelectActivity target;

    public TousuCategorySelectActivity_ViewBinding(TousuCategorySelectActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        target.courtList = Utils.findRequiredViewAsType(source, R.id.court_list, "field 'courtList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", NFRefreshLayout.class);
    }

    @Override
    public void unbind() {
        TousuCategorySelectActivity target = this.target;
        // Calling unbind a second time throws, since the first call cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.courtList = null;
        target.refreshLayout = null;
    }
}
