/*
 * Binds the title bar and vehicle list of an OthersCarListActivity by ID when constructed, and
 * nulls both fields in unbind, which may run only once.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class OthersCarListActivity_ViewBinding implements Unbinder {
    private OthersCarListActivity target;

    public OthersCarListActivity_ViewBinding(OthersCarListActivity target, View source) {
        this.target = target;

        // IDs come from butterknife.R. Each lookup throws IllegalStateException if its ID is
        // missing from source or the view is of another class.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        target.carsList = Utils.findRequiredViewAsType(source, R.id.cars_list, "field 'carsList'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        OthersCarListActivity target = this.target;
        // A repeat unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.carsList = null;
    }
}
