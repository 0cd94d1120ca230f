/*
 * Opens QiuzhuDetailActivity for the tapped row. The row's id is read from the list fragment's
 * dataList through the response handler that owns this listener, and the screen starts from the
 * fragment's activity.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.QiuzhuDetailActivity;
import com.syrorix.xilin.listener.ItemClickListener;

class QiuzhuItemClickListener implements ItemClickListener {
    final LinliQiuzhuListResponseHandler handler;

    QiuzhuItemClickListener(LinliQiuzhuListResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(handler.listFrg.getActivity(), QiuzhuDetailActivity.class);
        // The position indexes dataList.getList() directly, so the rows must match that list.
        intent.putExtra("id", handler.listFrg.dataList.getList().get(position).getId());
        handler.listFrg.getActivity().startActivity(intent);
    }
}
