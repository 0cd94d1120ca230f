/*
 * On click, opens OrderServiceCommitActivity for one order if the user holds the ORDER_SERVICE
 * right, passing the order id as the "id" extra. Otherwise it asks the hosting AuthBaseActivity to
 * show its auth status dialog for the current role. The view's context must be an
 * AuthBaseActivity, or the cast throws.
 */
package com.syrorix.xilin.adapter;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.AuthBaseActivity;
import com.syrorix.xilin.activity.OrderServiceCommitActivity;
import com.syrorix.xilin.bean.OrderListResponse2;
import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.util.PermissionChecker;

class OrderServiceClickListener implements View.OnClickListener {
    final OrderServiceListAdapter adapter;
    final OrderListResponse2.Order item;

    OrderServiceClickListener(OrderServiceListAdapter adapter, OrderListResponse2.Order item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {


        RoleType permission = PermissionChecker.getRight(PermissionChecker.ORDER_SERVICE);
        if(permission != RoleType.HAS_RIGHT){
            ((AuthBaseActivity)v.getContext()).showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.ORDER_SERVICE));
        }else {
            Intent i = new Intent(v.getContext(), OrderServiceCommitActivity.class);
            i.putExtra("id",item.getId());
            v.getContext().startActivity(i);

        }
    }
}
