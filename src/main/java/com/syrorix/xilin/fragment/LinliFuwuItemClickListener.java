/*
 * Opens ServiceDetailActivity with the id of the tapped row, taken from one of the two lists held
 * by LinliFuwuNewFrg: firstPageList when currentTab is 1, and secondPageList for any other tab
 * value.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.ServiceDetailActivity;
import com.syrorix.xilin.bean.MutualHelpListResponse;
import com.syrorix.xilin.listener.ItemClickListener;

class LinliFuwuItemClickListener implements ItemClickListener {
  final LinliFuwuNewFrg fragment;

  LinliFuwuItemClickListener(LinliFuwuNewFrg paramLinliFuwuNewFrg) {
    this.fragment = paramLinliFuwuNewFrg;
  }

  @Override
  public void onItemClick(View paramView, int paramInt) {
    // positions are offset by one for the list header
    if (this.fragment.currentTab == 1) {
      Intent intent = new Intent(this.fragment.getActivity(), ServiceDetailActivity.class);
      // Example: position 1, the first row below the header, reads index 0 of firstPageList.
      intent.putExtra("id", this.fragment.firstPageList.getMutualHelpMessages().get(paramInt - 1).getId());
      this.fragment.getActivity().startActivity(intent);
      return;
    } 
    Intent intent = new Intent(this.fragment.getActivity(), ServiceDetailActivity.class);
    intent.putExtra("id", this.fragment.secondPageList.getMutualHelpMessages().get(paramInt - 1).getId());
    // In both branches the screen is started through the activity, not through the fragment.
    this.fragment.getActivity().startActivity(intent);
  }
}
