/*
 * ButterKnife binding that looks up the required XRecyclerView by id into the fragment's
 * serviceOrderList field and clears that field on unbind.
 */
package com.syrorix.xilin.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.syrorix.xilin.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ServiceOrderListFrg_ViewBinding implements Unbinder {
    private ServiceOrderListFrg target;

    public ServiceOrderListFrg_ViewBinding(ServiceOrderListFrg target, View source) {
        this.target = target;

        target.serviceOrderList = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.service_order_list, "field 'serviceOrderList'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        ServiceOrderListFrg target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.serviceOrderList = null;
    }
}
