/*
 * Item click listener holding the new car list activity; a tap on any row changes nothing.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class NewCarListItemListener implements com.syrorix.xilin.listener.ItemClickListener {
  final NewCarListActivity activity;
  NewCarListItemListener(final NewCarListActivity newCarListActivity){
    this.activity = newCarListActivity;
  }
  @Override
  public void onItemClick(View v, int position) {

  }
}
