/*
 * On click, opens OtherPersonIndexActivity for the user behind a LocationItem, starting it from
 * the clicked view's context.
 */
package com.syrorix.xilin.adapter;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.OtherPersonIndexActivity;
import com.syrorix.xilin.bean.LocationItem;

class PoliceAnswerUserClickListener
        implements View.OnClickListener {

    final PoliceAnswerDetailAdapter adapter;
    final LocationItem user;

    PoliceAnswerUserClickListener(PoliceAnswerDetailAdapter adapter, LocationItem user) {
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(v.getContext(), OtherPersonIndexActivity.class);
        // The id is read through location and then user, so both must be non-null; the target
        // screen receives it under the key "id".
        intent.putExtra("id", user.getLocation().getUser().getId());
        v.getContext().startActivity(intent);
    }
}
