/*
 * Rebuilds pendingVehicles from only the checked entries of selectedVehicles, in their original
 * order, then asks the activity to submit them.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class SelectedCarsClickListener implements View.OnClickListener {
    final CarListCheckActivity activity;
    SelectedCarsClickListener(CarListCheckActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        // Cleared first, so repeated clicks do not pile up duplicate entries.
        activity.pendingVehicles.clear();
        for(int i=0;i<activity.selectedVehicles.size();i++){
            if(activity.selectedVehicles.get(i).isSelected()){
                activity.pendingVehicles.add(activity.selectedVehicles.get(i));
            }
        }
        activity. submitVehicles();
    }
}
