/*
 * Opens the profile screen of the user in the activity's prepareInfo data, passing that user id as
 * the "id" extra; prepareInfo must be loaded before the click.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class OtherPersonOpenClickListener implements View.OnClickListener {
    final YeweihuiChoubeiStepActivity activity;

    OtherPersonOpenClickListener(YeweihuiChoubeiStepActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent=new Intent(activity, OtherPersonIndexActivity.class);
        intent.putExtra("id",activity.prepareInfo.getData().getUserId());
        activity.startActivity(intent);
    }
}
