/*
 * Opens ServiceDetailActivity with the id of the tapped row, read from dataList of the
 * LinliFuwuListFrg reached through the owning callback. The position indexes the list directly,
 * and the list is read on each click, so appended pages are covered.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.ServiceDetailActivity;
import com.syrorix.xilin.bean.MutualHelpListResponse;
import com.syrorix.xilin.listener.ItemClickListener;

class ServiceItemClickListener implements ItemClickListener {
  final LinliFuwuListCallback callback;
  
  ServiceItemClickListener(LinliFuwuListCallback paramLinliFuwuListCallback) {
    this.callback = paramLinliFuwuListCallback;
  }
  
  @Override
  public void onItemClick(View paramView, int paramInt) {
    Intent intent = new Intent(this.callback.fragment.getActivity(), ServiceDetailActivity.class);
    intent.putExtra("id", this.callback.fragment.dataList.getMutualHelpMessages().get(paramInt).getId());
    this.callback.fragment.getActivity().startActivity(intent);
  }
}
