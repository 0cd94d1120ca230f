package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.QiuzhuDetailActivity;
import com.syrorix.xilin.bean.MessageListData;
import com.syrorix.xilin.listener.ItemClickListener;

/**
 * Opens the detail page of a clicked help request; the list has a header row, hence the offset.
 */
class QiuzhuItemClickListener2 implements ItemClickListener {
    final QiuzhuListResponseHandler owner;

    QiuzhuItemClickListener2(QiuzhuListResponseHandler owner) {
        this.owner = owner;
    }
    @Override
    public void onItemClick(View view, final int position) {

        Intent intent = new Intent(owner.frg.getActivity(), QiuzhuDetailActivity.class);
        // Positions count the header row, so position 3 reads list index 2.
        intent.putExtra("id", owner.frg.dataList.getList().get(position - 1).getId());
        owner.frg.getActivity().startActivity(intent);
    }
}
