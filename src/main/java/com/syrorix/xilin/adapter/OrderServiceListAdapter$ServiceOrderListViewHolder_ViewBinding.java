/*
 * Binds the nine views of an OrderServiceListAdapter.ServiceOrderListViewHolder. The constructor
 * finds each view by id under source, checks its type and assigns it to the matching field. unbind
 * clears every field so the holder no longer refers to the row's views.
 * Utils.findRequiredViewAsType throws when a view is absent or of the wrong class, so the row
 * layout must provide all nine ids.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OrderServiceListAdapter$ServiceOrderListViewHolder_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run.
     */
    private OrderServiceListAdapter.ServiceOrderListViewHolder target;

    public OrderServiceListAdapter$ServiceOrderListViewHolder_ViewBinding(OrderServiceListAdapter.ServiceOrderListViewHolder target, View source) {
        this.target = target;

        target.userHeader = Utils.findRequiredViewAsType(source, R.id.user_header, "field 'userHeader'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.costs = Utils.findRequiredViewAsType(source, R.id.costs, "field 'costs'", TextView.class);
        target.userInfo = Utils.findRequiredViewAsType(source, R.id.user_info, "field 'userInfo'", TextView.class);
        target.orderState = Utils.findRequiredViewAsType(source, R.id.order_state, "field 'orderState'", TextView.class);
        // Both action buttons are TextViews here; the adapter decides which of them is visible.
        target.opBtn1 = Utils.findRequiredViewAsType(source, R.id.op_btn1, "field 'opBtn1'", TextView.class);
        target.opBtn2 = Utils.findRequiredViewAsType(source, R.id.op_btn2, "field 'opBtn2'", TextView.class);
        target.dealNum = Utils.findRequiredViewAsType(source, R.id.deal_num, "field 'dealNum'", TextView.class);
        target.totalCosts = Utils.findRequiredViewAsType(source, R.id.total_costs, "field 'totalCosts'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderServiceListAdapter.ServiceOrderListViewHolder target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userHeader = null;
        target.title = null;
        target.costs = null;
        target.userInfo = null;
        target.orderState = null;
        target.opBtn1 = null;
        target.opBtn2 = null;
        target.dealNum = null;
        target.totalCosts = null;
    }
}
