/*
 * Opens MySeekHelpOrderDetailActivity for the tapped row, passing that row's id as the "id" extra.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.MySeekHelpOrderDetailActivity;
import com.syrorix.xilin.listener.ItemClickListener;

class SeekHelpOrderItemClickListener implements ItemClickListener {
    final SeekHelpOrderListCallback callback;

    SeekHelpOrderItemClickListener(SeekHelpOrderListCallback callback) {
        this.callback = callback;
    }

    @Override // com.syrorix.xilin.listener.ItemClickListener
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(this.callback.fragment.getActivity(), MySeekHelpOrderDetailActivity.class);
        // position indexes seekHelpListBean.getList() directly, so the adapter's rows must line up
        // one to one with that list.
        intent.putExtra("id", this.callback.fragment.seekHelpListBean.getList().get(position).getId());
        this.callback.fragment.startActivity(intent);
    }
}
