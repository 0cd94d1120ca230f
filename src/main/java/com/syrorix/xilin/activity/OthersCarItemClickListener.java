/*
 * Opens OthersCarsDetailActivity for the tapped row. The car is taken from the "cars" list extra
 * that started OthersCarListActivity, so row positions must follow that list's order.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

import java.io.Serializable;
import java.util.List;

class OthersCarItemClickListener implements ItemClickListener {
    final OthersCarListActivity activity;

    OthersCarItemClickListener(OthersCarListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(activity, OthersCarsDetailActivity.class);
        intent.putExtra("car", (Serializable) ((List) activity.getIntent().getSerializableExtra("cars")).get(position));
        activity.startActivity(intent);
    }
}
