/*
 * Opens YeweihuiHuiyijiluDetailActivity for the tapped entry of the activity's currentBean list
 * and passes that entry's id as the "id" extra.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.bean.MinutesBean;
import com.syrorix.xilin.listener.ItemClickListener;

class HuiyijiluItemClickListener implements ItemClickListener {
    final MinutesListCallback owner;

    HuiyijiluItemClickListener(MinutesListCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View v, int position) {
        Intent intent = new Intent(owner.activity, YeweihuiHuiyijiluDetailActivity.class);
        // currentBean is read at tap time, so position indexes whatever list the activity holds
        // then.
        intent.putExtra("id", owner.activity.currentBean.getList().get(position).getId());
        owner.activity.startActivity(intent);
    }
}
