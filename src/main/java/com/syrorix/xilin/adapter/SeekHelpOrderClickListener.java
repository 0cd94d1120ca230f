/*
 * On click, opens OrderServiceCommitActivity for a seek-help order, passing the order info id
 * under "id" and 1 under "flag". Both the order and its order info must be non-null.
 */
package com.syrorix.xilin.adapter;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.OrderServiceCommitActivity;
import com.syrorix.xilin.bean.SeekHelpListBean;

class SeekHelpOrderClickListener
        implements View.OnClickListener {

    final MySeekHelpOrderListAdapter adapter;
    final SeekHelpListBean.SeekHelpOrder order;

    SeekHelpOrderClickListener(
            MySeekHelpOrderListAdapter adapter,
            SeekHelpListBean.SeekHelpOrder order
    ) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(v.getContext(), OrderServiceCommitActivity.class);
        intent.putExtra("id", order.getOrderInfo().getId());
        intent.putExtra("flag", 1);
        v.getContext().startActivity(intent);
    }
}
