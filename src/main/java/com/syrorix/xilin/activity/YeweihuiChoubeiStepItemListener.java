/*
 * Opens the detail for a tapped item of the currently selected step in prepareInfo. Items of type
 * 1 open ToupiaoDetailActivity and every other type opens YeweihuiNotificationDetailActivity, each
 * with the item's id as "id".
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

class YeweihuiChoubeiStepItemListener implements ItemClickListener {
    final YeweihuiChoubeiStepActivity activity;
    YeweihuiChoubeiStepItemListener(final YeweihuiChoubeiStepActivity YeweihuiChoubeiStepActivity){
            activity=YeweihuiChoubeiStepActivity;
    }
    @Override
    public void onItemClick(View view, int position) {
        // the last position is not an item of the selected step
        if (position != activity.prepareInfo.getSteps().get(activity.adapter.getSelectedPosition()).getItems().size()) {
            // Only positions 0 to size-1 reach this point; with 3 items, position 3 was filtered
            // out above. The step is looked up through adapter.getSelectedPosition() on each
            // access.
            if (activity.prepareInfo.getSteps().get(activity.adapter.getSelectedPosition()).getItems().get(position).getType() == 1) {
                Intent intent = new Intent(activity, ToupiaoDetailActivity.class);
                intent.putExtra("id", activity.prepareInfo.getSteps().get(activity.adapter.getSelectedPosition()).getItems().get(position).getId());
                activity.startActivity(intent);
            } else {
                Intent intent = new Intent(activity, YeweihuiNotificationDetailActivity.class);
                intent.putExtra("id", activity.prepareInfo.getSteps().get(activity.adapter.getSelectedPosition()).getItems().get(position).getId());
                activity.startActivity(intent);
            }
        }
    }
}
