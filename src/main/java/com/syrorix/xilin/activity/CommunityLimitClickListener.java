/*
 * Click handler that caps how many communities the current user can join: at six or more it shows
 * a modal notice and stops, otherwise it opens PositionActivity with channelflag 1.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.bean.User;

class CommunityLimitClickListener implements View.OnClickListener {
    final AddressListActivity activity;
    CommunityLimitClickListener(AddressListActivity activity) {
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        // The test is >= 6, so a user with exactly six communities is already blocked.
        if(User.getInstance().getCommunities().size() >= 6) {
            MaterialDialog.Builder builder=new MaterialDialog.Builder(activity);
            builder.content("您最多只能加入6个小区");
            builder.contentColor(Color.BLACK);
            builder.positiveText("确定");
            builder.show();
            return;
        }
        Intent intent=new Intent(activity,PositionActivity.class);
        intent.putExtra("channelflag",1);
        activity.startActivity(intent);
    }
}
