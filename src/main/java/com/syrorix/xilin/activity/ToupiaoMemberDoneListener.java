/*
 * Returns the chosen tab to the caller: it finds the first tab whose content view is visible, puts
 * its index in the result, adds the buildings for index 3, and finishes with RESULT_OK.
 */
package com.syrorix.xilin.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.io.Serializable;

class ToupiaoMemberDoneListener implements View.OnClickListener {
  final ToupiaoMemberSelectActivity activity;

  ToupiaoMemberDoneListener(final ToupiaoMemberSelectActivity toupiaoMemberSelectActivity) {
    this.activity = toupiaoMemberSelectActivity;
  }

  @Override public void onClick(View v) {
    Intent intent = new Intent();
    // If no tab content is visible, the index stays 0.
    int index = 0;

    for(int i = 0, size = activity.tabIds.length; i < size ; i ++) {
      if(activity.headerView.findViewById(activity.tabIds[i]).findViewById(activity.tabContentIds[i]).getVisibility() == View.VISIBLE){
        index = i;
        break;
      }
    }
    if(index == 3){
      // Buildings are sent only for tab 3; the cast fails at runtime if the list is not
      // Serializable.
      intent.putExtra("data",(Serializable) activity.buildings);
    }
    intent.putExtra("index",index);
    activity.setResult(Activity.RESULT_OK, intent);
    activity.finish();
  }
}
