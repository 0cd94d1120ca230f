/*
 * Handles a click on any item in the third information-collection step, whatever its position, by
 * opening the car-adding screen for a result.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

class CarAddItemClickListener implements ItemClickListener {

    CarAddItemClickListener(UserInfomationCollectionThirdStepActivity activity) {
        this.activity = activity;
    }

    private final UserInfomationCollectionThirdStepActivity activity;

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(activity, CarAddActivity.class);
        // 111 is the request code that comes back to this activity with the car screen's result.
        activity.startActivityForResult(intent, 111);
    }
}
