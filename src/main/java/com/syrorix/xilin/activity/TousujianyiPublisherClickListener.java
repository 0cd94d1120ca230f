/*
 * Opens OtherPersonIndexActivity for the publisher of the detail that is loaded in the activity.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class TousujianyiPublisherClickListener implements View.OnClickListener {
    final YeweihuiTousujianyiDetailNewActivity activity;

    TousujianyiPublisherClickListener(YeweihuiTousujianyiDetailNewActivity yeweihuiTousujianyiDetailNewActivity) {
        this.activity = yeweihuiTousujianyiDetailNewActivity;
    }

    @Override
    public void onClick(View view) {
        // A publisher id of 0 opens nothing; any other id goes out as the "id" extra.
        if (this.activity.detailBean.getComplaint().getPublisher().getId() != 0) {
            // detailBean must hold a complaint with a publisher before the tap, because this chain
            // is read without null checks.
            Intent intent = new Intent(this.activity, OtherPersonIndexActivity.class);
            intent.putExtra("id", this.activity.detailBean.getComplaint().getPublisher().getId());
            this.activity.startActivity(intent);
        }
    }
}
