/*
 * Opens QiuzhuDetailActivity for the tapped entry of the recommendation list, passing that item's
 * id as the "id" extra. The position is used directly as an index into dataList with no header
 * offset, so it must lie within that list's range.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.QiuzhuDetailActivity;
import com.syrorix.xilin.bean.MessageListData;
import com.syrorix.xilin.listener.ItemClickListener;

/**
 * Opens the detail page of a clicked recommended help request.
 */
class SeekHelpItemClickListener implements ItemClickListener {
    final QiuzhuListResponseHandler owner;

    SeekHelpItemClickListener(QiuzhuListResponseHandler owner) {
        this.owner = owner;
    }
    @Override
    public void onItemClick(View view, final int position) {

        Intent intent = new Intent(owner.frg.getActivity(), QiuzhuDetailActivity.class);
        intent.putExtra("id", owner.frg.dataList.getList().get(position).getId());
        owner.frg.getActivity().startActivity(intent);
    }
}
