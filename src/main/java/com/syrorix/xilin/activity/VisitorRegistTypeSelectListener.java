/*
 * Handles a tap in the unit grid: it marks only the tapped unit as selected, refreshes the
 * adapter, and stores that unit's id as the activity's communityUnitId.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

class VisitorRegistTypeSelectListener implements ItemClickListener {
    final VisitorRegistActivity activity;

    VisitorRegistTypeSelectListener(VisitorRegistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        int size = activity.unitsGridAdapter.getUnits().size();
        // Every unit is visited so that any earlier selection is cleared, leaving exactly the
        // tapped position selected.
        for (int i = 0; i < size; i++) {
            if (i == position) {
                activity.unitsGridAdapter.getUnits().get(i).setSelected(true);
            } else {
                activity.unitsGridAdapter.getUnits().get(i).setSelected(false);
            }
        }
        activity.unitsGridAdapter.notifyDataSetChanged();
        // Position 0 shows the phone field and hides the ID number field; any other position does
        // the reverse.
        if(position==0){
            activity.idNumberContainer.setVisibility(View.GONE);
            activity.phoneContainer.setVisibility(View.VISIBLE);
        }else{
            activity.idNumberContainer.setVisibility(View.VISIBLE);
            activity.phoneContainer.setVisibility(View.GONE);
        }
        activity.communityUnitId=activity.unitsGridAdapter.getUnits().get(position).getId();
    }
}
