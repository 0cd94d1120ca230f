/*
 * Opens ServiceDetailActivity for the tapped service, reading the entry at the same position in
 * owner.activity.mutualHelpBean's data.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

class ServiceListItemClickListener implements ItemClickListener {
    final MyServiceProviderResponseHandler owner;

    ServiceListItemClickListener(MyServiceProviderResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(owner.activity, ServiceDetailActivity.class);
        // The id is cast to int, so it is stored as an int extra and must be read as one.
        intent.putExtra("id", (int) owner.activity.mutualHelpBean.getData().get(position).getId());
        owner.activity.startActivity(intent);
    }
}
