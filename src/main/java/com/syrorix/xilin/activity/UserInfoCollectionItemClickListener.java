package com.syrorix.xilin.activity;

import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

/**
 * Any item click in the third collection step submits the information with the argument 2. The
 * clicked view and position are not used.
 */
class UserInfoCollectionItemClickListener implements ItemClickListener {
    final UserInfomationCollectionThirdStepActivity activity;

    UserInfoCollectionItemClickListener(UserInfomationCollectionThirdStepActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, int position) {
        activity.submitInformation(2);
    }
}
