/*
 * Opens ServiceDetailActivity with the id of the tapped row, read from mutualHelpBean of the
 * fragment reached through the callback that built the adapter. The position is used as the index
 * with no header offset. The list is read at click time, so rows appended by later pages resolve
 * too.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.ServiceDetailActivity;
import com.syrorix.xilin.bean.MutualHelpListResponse;
import com.syrorix.xilin.listener.ItemClickListener;

class OthersServiceItemClickListener implements ItemClickListener {
  final OthersLinliFuwuListCallback callback;
  
  OthersServiceItemClickListener(OthersLinliFuwuListCallback paramOthersLinliFuwuListCallback) {
    this.callback = paramOthersLinliFuwuListCallback;
  }
  
  @Override
  public void onItemClick(View paramView, int paramInt) {
    Intent intent = new Intent(this.callback.fragment.getActivity(), ServiceDetailActivity.class);
    intent.putExtra("id", this.callback.fragment.mutualHelpBean.getMutualHelpMessages().get(paramInt).getId());
    this.callback.fragment.getActivity().startActivity(intent);
  }
}
