/*
 * Opens OrderServiceCommitActivity with the same "id" extra that ServiceOrderDetailActivity was
 * started with; if that extra is missing, 0 is passed on.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class ServiceOrderCommitClickListener implements View.OnClickListener {

   final ServiceOrderDetailActivity activity;

    ServiceOrderCommitClickListener(ServiceOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent (v.getContext(), OrderServiceCommitActivity.class);
        int orderId = this.activity.getIntent().getIntExtra("id", 0);
        intent.putExtra("id", orderId);
        v.getContext().startActivity(intent);
    }
}
