/*
 * Submits the third-step user information with argument 1 when any item is tapped, whatever its
 * position.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

class UserInfoThirdStepItemClickListener implements ItemClickListener {
    final UserInfomationCollectionThirdStepActivity activity;

    UserInfoThirdStepItemClickListener(UserInfomationCollectionThirdStepActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        activity.submitInformation(1);
    }
}
