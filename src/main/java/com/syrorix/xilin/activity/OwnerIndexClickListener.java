/*
 * Opens the publisher's personal page from a repair detail; the id comes from the publisher of
 * repairDetail's property repair, so repairDetail must be loaded before this click fires.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class OwnerIndexClickListener implements View.OnClickListener {

    final WuyeBaoxiuDetailActivity activity;

    OwnerIndexClickListener(WuyeBaoxiuDetailActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, OtherPersonIndexActivity.class);
        intent.putExtra("id",activity.repairDetail.getPropertyRepair().getPublisher().getId());
        activity.startActivity(intent);
    }
}
