/*
 * Item-click handler for a picker built as a flat list of building rows (type 0) and neighbor rows
 * (type 1). Tapping a building row toggles its expansion if its neighbors are already loaded;
 * otherwise it requests them. Tapping a neighbor row toggles that neighbor's selection and updates
 * the building's checked flag to match. After each local change, the activity rebuilds its flat
 * items from buildings and the adapter is notified.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.view.View;

import com.syrorix.xilin.bean.Building;
import com.syrorix.xilin.bean.Community;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.SyrorixHttpClient;

class ToupiaoMemberItemClickListener implements ItemClickListener{
    final ToupiaoMemberSelectActivity activity;

    ToupiaoMemberItemClickListener(ToupiaoMemberSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, int position) {
        // Rows with any type other than 0 or 1 are ignored.
        int type = activity.items.get(position).getType();
        if (type == 0) {
            int index = activity.items.get(position).getBuildingIndex();
            Building building = activity.buildings.get(index);
            // The row's selected index is copied onto the building before either the expand or the
            // load path runs.
            building.setSelectedIndex(activity.items.get(position).getSelectedIndex());
            if (building.isLoaded()) {
                building.setExpanded(!building.isExpanded());
                // buildItems must run before notifyDataSetChanged so the adapter finds rows that
                // match the new expansion state.
                activity.buildItems(activity.buildings);
                activity.adapter.notifyDataSetChanged();
            } else {
                // neighbors of this building are not loaded yet
                com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
                // The request filters by this building's id with an empty condition;
                // ActivityListResponseHandler receives both this listener and the building the
                // reply belongs to.
                params.put("buildingNoId", "" + activity.buildings.get(index).getId());
                params.put("condition", "");
                SyrorixHttpClient client = new SyrorixHttpClient();
                client.get(activity, ServerConfig.apiBase + "/xilin/user/neighbor/list/", params, new ActivityListResponseHandler(this, building));
            }


        } else if (type == 1) {
            Building building = activity.buildings.get(activity.items.get(position).getBuildingIndex());
            // buildingIndex picks the building and memberIndex picks the neighbor within that
            // building's neighbor list.
            Community.Neighbor neighbor = activity.buildings.get(activity.items.get(position).getBuildingIndex()).getNeighbors().get(activity.items.get(position).getMemberIndex());
            neighbor.setSelected(!neighbor.isSelected());




            if (building.getNeighbors() != null) {
                int count = building.getNeighbors().size();
                boolean isSelected = neighbor.isSelected();
                // Selecting a neighbor checks the building only once all of its neighbors are
                // selected (for example 3 of 3, but not 2 of 3); deselecting any neighbor unchecks
                // the building at once.
                if (isSelected) {
                    // the building counts as selected only when every neighbor is selected
                    boolean isAllSelected = true;
                    for (int i = 0; i < count; i++) {
                        if (!building.getNeighbors().get(i).isSelected()) {
                            isAllSelected = false;
                            break;
                        }
                    }
                    if (isAllSelected) {
                        activity.buildings.get(activity.items.get(position).getBuildingIndex()).setChecked(true);
                    }
                } else {
                    activity.buildings.get(activity.items.get(position).getBuildingIndex()).setChecked(false);
                }
            }
            // The rows are rebuilt even when the checked flag did not change, so that the toggled
            // neighbor shows its new state.
            activity.buildItems(activity.buildings);
            activity.adapter.notifyDataSetChanged();
        }



    }

}
