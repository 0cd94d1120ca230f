/*
 * Fills GeneralSelectActivity's title, list and refresh layout fields from the inflated layout and
 * clears them again on unbind.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFRefreshLayout;

public class GeneralSelectActivity_ViewBinding implements Unbinder {
    private GeneralSelectActivity target;

    public GeneralSelectActivity_ViewBinding(GeneralSelectActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, naming
        // the field in the message.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        target.courtList = Utils.findRequiredViewAsType(source, R.id.courtList, "field 'courtList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", NFRefreshLayout.class);
    }

    @Override
    public void unbind() {
        GeneralSelectActivity target = this.target;
        // A second unbind fails here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.courtList = null;
        target.refreshLayout = null;
    }
}
