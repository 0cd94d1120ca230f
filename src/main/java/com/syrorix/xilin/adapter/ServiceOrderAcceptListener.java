/*
 * Accepts a service order on click after a permission check: without the service-order right, the
 * host activity shows its authorization status dialog; otherwise the adapter posts the accept
 * action with operationTypes index 1.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

import com.syrorix.xilin.activity.AuthBaseActivity;
import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.bean.OrderListResponse2.Order;
import com.syrorix.xilin.util.PermissionChecker;

class ServiceOrderAcceptListener implements View.OnClickListener {
    final ServiceOrderListAdapter adapter;
    final ServiceOrderListAdapter.ServiceOrderListViewHolder holder;
    final Order order;

    ServiceOrderAcceptListener(ServiceOrderListAdapter serviceOrderListAdapter, ServiceOrderListAdapter.ServiceOrderListViewHolder holder2, Order order2) {
        adapter = serviceOrderListAdapter;
        holder = holder2;
        order = order2;
    }

    @Override
    public void onClick(View v) {
        // The row's context is cast to AuthBaseActivity, so these rows must be shown inside such
        // an activity; the current right value is handed to the dialog.
        if (PermissionChecker.getRight(PermissionChecker.SERVICE_ORDER) != RoleType.HAS_RIGHT) {
            ((AuthBaseActivity) holder.itemView.getContext()).showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.SERVICE_ORDER));
        } else {
            adapter.updateOrderState(v.getContext(),"/xilin/orderMutualHelp/{id}/accept/",order.getId()+"",adapter.operationTypes.get(1));
        }
    }
}
