/*
 * Binds SeekHelpOrderListFrg's list field to the service_order_list view and fails when it is
 * missing; unbind nulls the field. Calling unbind a second time throws IllegalStateException since
 * the target is already cleared.
 */
package com.syrorix.xilin.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.syrorix.xilin.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SeekHelpOrderListFrg_ViewBinding implements Unbinder {
    private SeekHelpOrderListFrg target;

    public SeekHelpOrderListFrg_ViewBinding(SeekHelpOrderListFrg target, View source) {
        this.target = target;

        target.serviceOrderList = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.service_order_list, "field 'serviceOrderList'", XRecyclerView.class);
    }

    public void unbind() {
        SeekHelpOrderListFrg target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.serviceOrderList = null;
        }
    }
}
