/*
 * Opens YeweihuiKaiqiVerifyDetailActivity for the tapped row, taking the row at the same position
 * from the handler's activity.lastReportBean list.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.bean.KaiqiYeweihuiResponse;
import com.syrorix.xilin.listener.ItemClickListener;

import java.io.Serializable;

class YeweihuiKaiqiItemClickListener implements ItemClickListener {
    final KaiqiYeweihuiResponseHandler adapter;

    YeweihuiKaiqiItemClickListener(KaiqiYeweihuiResponseHandler handler) {
        this.adapter = handler;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(this.adapter.activity, YeweihuiKaiqiVerifyDetailActivity.class);
        // The item is passed whole as a Serializable under "verifyDetail", its id as a String
        // under "id" (id 7 gives "7"), and isVerify is set to true.
        intent.putExtra("verifyDetail", (Serializable)this.adapter.activity.lastReportBean.getList().get(position));
        intent.putExtra("id", "" + this.adapter.activity.lastReportBean.getList().get(position).getId());
        intent.putExtra("isVerify", true);
        this.adapter.activity.startActivity(intent);
    }
}
