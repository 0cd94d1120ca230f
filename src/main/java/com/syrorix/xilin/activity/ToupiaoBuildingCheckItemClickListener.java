/*
 * Tapping a type 0 row in the member selection list flips that building's checked state and copies
 * the new state to its members. It then rebuilds the activity's rows and refreshes the adapter. It
 * reads and writes activity.items, activity.buildings and activity.adapter directly, so all three
 * must be set before the first click arrives.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.syrorix.xilin.bean.Building;
import com.syrorix.xilin.listener.ItemClickListener;

class ToupiaoBuildingCheckItemClickListener implements ItemClickListener {
    final ToupiaoMemberSelectActivity activity;

    ToupiaoBuildingCheckItemClickListener(ToupiaoMemberSelectActivity activity) {
        this.activity = activity;
    }


    /**
     * Only type 0 rows react. Other row types ignore the click.
     */
    @Override
    public void onItemClick(View view, int index) {
        if (activity.items.get(index).getType() == 0) {
            // The row's getBuildingId() value is the key passed to buildings.get to find the
            // building to toggle.
            Building building = activity.buildings.get(activity.items.get(index).getBuildingId());
            // The building's new checked state is copied to every member. A building with a null
            // member list only toggles itself.
            building.setChecked(!building.isChecked());
            if (null != building.getMembers()) {
                // The size is read once because the loop only updates members in place and never
                // adds or removes any.
                int size = building.getMembers().size();
                for (int i = 0; i < size; i++) {
                    building.getMembers().get(i).setChecked(building.isChecked());
                }
            }
            // The rows are rebuilt from buildings so that member rows show the new state before
            // the adapter is notified.
            activity.buildItems(activity.buildings);
            activity.adapter.notifyDataSetChanged();
        }
    }
}
