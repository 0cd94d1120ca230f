/*
 * Click handler for HomeNewFrg that opens VisitorComeManageActivity with no extras, started
 * through the fragment.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.VisitorComeManageActivity;

class VisitorClickListener implements View.OnClickListener {
  final HomeNewFrg fragment;
  
  VisitorClickListener(HomeNewFrg paramHomeNewFrg) {
    this.fragment = paramHomeNewFrg;
  }
  
  @Override
  public void onClick(View paramView) {
    Intent intent = new Intent(this.fragment.getActivity(), VisitorComeManageActivity.class);
    this.fragment.startActivity(intent);
  }
}
