/*
 * Binds the title bar and pet list of an OthersPetsListActivity and releases both on a single
 * unbind. The list is looked up under cars_list, matching the car-list layout that activity
 * inflates.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class OthersPetsListActivity_ViewBinding implements Unbinder {
    private OthersPetsListActivity target;

    public OthersPetsListActivity_ViewBinding(OthersPetsListActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        // The field is petsList but the ID is cars_list; renaming that ID in the shared layout
        // affects both list screens.
        target.petsList = Utils.findRequiredViewAsType(source, R.id.cars_list, "field 'petsList'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        OthersPetsListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.petsList = null;
    }
}
