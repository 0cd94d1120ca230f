/*
 * Binds WuyeBaoxiuListFrg's serviceOrderList to the view with id service_order_list, failing if
 * that view is missing or is not an XRecyclerView. It nulls the field on unbind, which may run
 * only once and throws on a second call.
 */
package com.syrorix.xilin.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.syrorix.xilin.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class WuyeBaoxiuListFrg_ViewBinding implements Unbinder {
    private WuyeBaoxiuListFrg target;

    public WuyeBaoxiuListFrg_ViewBinding(WuyeBaoxiuListFrg target, View source) {
        this.target = target;

        target.serviceOrderList = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.service_order_list, "field 'serviceOrderList'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        WuyeBaoxiuListFrg target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.serviceOrderList = null;
    }
}
