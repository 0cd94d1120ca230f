/*
 * Opens YeweihuiTousujianyiDetailActivity with the id of the tapped row, taken from orderPage of
 * the list fragment reached through the callback that built the adapter. The position indexes
 * getNewList directly and is read per click, so appended pages are included.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.YeweihuiTousujianyiDetailActivity;
import com.syrorix.xilin.bean.PostListResponse;
import com.syrorix.xilin.listener.ItemClickListener;

class TousujianyiItemClickListener implements ItemClickListener {
  final TousujianyiListCallback callback;

  TousujianyiItemClickListener(TousujianyiListCallback paramTousujianyiListCallback) {
    this.callback = paramTousujianyiListCallback;
  }

  @Override
  public void onItemClick(View paramView, int paramInt) {
    Intent intent = new Intent(this.callback.fragment.getActivity(), YeweihuiTousujianyiDetailActivity.class);
    intent.putExtra("id", this.callback.fragment.orderPage.getNewList().get(paramInt).getId());
    this.callback.fragment.startActivity(intent);
  }
}
