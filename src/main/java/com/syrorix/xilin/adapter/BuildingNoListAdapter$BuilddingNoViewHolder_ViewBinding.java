/*
 * Binds the building number label of a BuilddingNoViewHolder from its resource id and clears it
 * again on unbind.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.syrorix.xilin.R;

public class BuildingNoListAdapter$BuilddingNoViewHolder_ViewBinding implements Unbinder {
    private BuildingNoListAdapter.BuilddingNoViewHolder target;

    /**
     * Reached through ButterKnife.bind in the holder's constructor. The row must contain a
     * TextView with that id, or binding fails with a message naming the field.
     */
    public BuildingNoListAdapter$BuilddingNoViewHolder_ViewBinding(BuildingNoListAdapter.BuilddingNoViewHolder builddingNoViewHolder, View view) {
        this.target = builddingNoViewHolder;
        builddingNoViewHolder.buildingNo = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.building_no, "field 'buildingNo'", TextView.class);
    }

    @Override
    public void unbind() {
        // drops the references to the bound views
        if (target != null) {
            target.buildingNo = null;
            target = null;
        }
    }
}
