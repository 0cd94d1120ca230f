/*
 * Shows a list of building items as rows of building numbers, inflated from the buildingno_item
 * layout. Each bound row gets a click listener that passes this adapter and the row's position on
 * toward the ItemClickListener given at construction.
 */
package com.syrorix.xilin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.BuildingListBean;
import com.syrorix.xilin.listener.ItemClickListener;

import java.util.List;

public class BuildingNoListAdapter extends RecyclerView.Adapter<BuildingNoListAdapter.BuilddingNoViewHolder> {
    List<BuildingListBean.BuildingItem> buildings = null;

    static class BuilddingNoViewHolder extends RecyclerView.ViewHolder {

        TextView buildingNo;

        public BuilddingNoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    ItemClickListener listener;

    public BuildingNoListAdapter(final List<BuildingListBean.BuildingItem> buildings, final ItemClickListener listener) {
        this.buildings = buildings;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(BuilddingNoViewHolder viewHolder, final int position) {
        // The position is fixed at bind time, so the adapter must be notified when the list
        // changes for clicks to report current positions.
        viewHolder.itemView.setOnClickListener(new BuildingNoItemClickListener(this, position));
        viewHolder.buildingNo.setText(buildings.get(position).getBuildingNo());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder never reads it.
        if (buildings != null)
            return buildings.size();
        else
            return 0;
    }

    @Override
    public BuilddingNoViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.buildingno_item, viewGroup, false);
        return new BuilddingNoViewHolder(view);
    }

}
