/*
 * Opens MessageZanListActivity to list the neighbours who reported in the current category.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class ReportedNeighborListener implements View.OnClickListener {
    final TousuSubCategoryResponseHandler owner;

    ReportedNeighborListener(TousuSubCategoryResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.activity, MessageZanListActivity.class);
        // A missing "categoryId" extra gives 0, which is passed on as "id" together with type 6
        // and a fixed title.
        intent.putExtra("id", owner.activity.getIntent().getIntExtra("categoryId", 0));
        intent.putExtra("type", 6);
        intent.putExtra("title", "反映过的邻居");
        owner.activity.startActivity(intent);
    }
}
