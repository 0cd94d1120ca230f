/*
 * An item click listener for the third step of user info collection; onItemClick takes no action
 * for any view or position.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

class UserInfoItemClickListener implements ItemClickListener {

    final UserInfomationCollectionThirdStepActivity owner;


    UserInfoItemClickListener(UserInfomationCollectionThirdStepActivity activity) {
        owner = activity;
    }

    @Override
    public void onItemClick(View view, int position) {

    }
}
