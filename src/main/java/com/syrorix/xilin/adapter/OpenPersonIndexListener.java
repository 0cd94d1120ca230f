/*
 * Opens OtherPersonIndexActivity for the user behind the clicked location item, passing that
 * user's id as the "id" extra and starting it from the clicked view's context.
 */
package com.syrorix.xilin.adapter;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.OtherPersonIndexActivity;
import com.syrorix.xilin.bean.LocationItem;

class OpenPersonIndexListener implements View.OnClickListener {

    final LinliQiuzhuDetailAdapter adapter;

    final LocationItem bean;

    OpenPersonIndexListener(LinliQiuzhuDetailAdapter adapter, LocationItem bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(v.getContext(), OtherPersonIndexActivity.class);
        // The id is read from the stored bean at click time, not when the listener was made.
        intent.putExtra("id", bean.getLocation().getUser().getId());
        v.getContext().startActivity(intent);
    }
}
