/*
 * Finds the title bar and the vehicle RecyclerView of RegistCarListActivity in a root view,
 * assigns them to that activity's fields when ButterKnife.bind runs, and clears them on unbind.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class RegistCarListActivity_ViewBinding implements Unbinder {
    private RegistCarListActivity target;

    public RegistCarListActivity_ViewBinding(RegistCarListActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        target.carsList = Utils.findRequiredViewAsType(source, R.id.cars_list, "field 'carsList'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        RegistCarListActivity target = this.target;
        // Calling unbind twice throws, because target is set to null before the fields are
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.carsList = null;
    }
}
