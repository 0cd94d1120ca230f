/*
 * Item click listener created by SeekHelpListResponseHandler that opens QiuzhuDetailActivity for
 * the tapped row, passing that entry's id as the "id" extra.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.bean.SeekHelpListBean;
import com.syrorix.xilin.listener.ItemClickListener;

class QiuzhuItemClickListener implements ItemClickListener {
    final SeekHelpListResponseHandler owner;

    QiuzhuItemClickListener(SeekHelpListResponseHandler seekhelplistresponsehandler) {
        this.owner = seekhelplistresponsehandler;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(this.owner.activity, QiuzhuDetailActivity.class);
        // position indexes the activity's current seekHelpBean list, so it must line up with the
        // rows the adapter shows.
        intent.putExtra("id", this.owner.activity.seekHelpBean.getList().get(position).getId());
        this.owner.activity.startActivity(intent);
    }
}
