/*
 * Shows a list of building numbers in a RecyclerView, where each entry's type picks one of three
 * row kinds: a header with the user's name and number, a footer with an add action, or an ordinary
 * number row. getItemViewType turns the entry type into a view type, and onCreateViewHolder
 * inflates the matching layout. onBindViewHolder then switches again on the entry type to fill the
 * holder. The role given at construction and the mode set through setMode or setEditMode decide
 * which tips, delete icons and row click handlers appear.
 */
package com.syrorix.xilin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.BuildingListBean;
import com.syrorix.xilin.listener.ItemClickListener;

import java.util.List;
import com.syrorix.xilin.R;

public class BuildingNoManagementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the caller's list reference as passed in; header and footer entries sit in the same
     * list as ordinary rows.
     */
    List<BuildingListBean.BuildingItem> items = null;
    ItemClickListener itemListener;
    ItemClickListener footerListener;
    /**
     * Stays 0 until setMode is called; 1 turns on the delete icons in ordinary rows.
     */
    int mode;
    /**
     * Value 1 hides the user-info parts of the header and the footer's tip, and gives ordinary
     * rows a different click handler.
     */
    int role;

    public BuildingNoManagementAdapter(List<BuildingListBean.BuildingItem> items,int role,ItemClickListener itemListener,ItemClickListener footerListener){
        this.items = items;
        this.itemListener = itemListener;
        this.role = role;
        this.footerListener = footerListener;
    }

    @Override
    public int getItemCount() {
        return items != null?items.size():0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View coverView = null;
        RecyclerView.ViewHolder viewHolder = null;
        // The cases must match getItemViewType: 1 for header, 2 for footer, anything else for an
        // ordinary row.
        switch (viewType){
            case 1:
                coverView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_building_no_management_2, parent, false);
                viewHolder = new BuidingNoManagementHeaderViewHolder(coverView);
                break;
            case 2:
                coverView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_building_no_management, parent, false);
                viewHolder = new BuidingNoManagementfooterViewHolder(coverView);
                break;
            default:
                coverView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_no_management, parent, false);
                viewHolder = new BuidingNoManagemenViewHolder(coverView);
                break;
        }
        return viewHolder;
    }

    public void setEditMode(int mode){
        setMode(mode);
    }

    public void setMode(int mode){
        this.mode = mode;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Switches on the entry type rather than the view type, so the casts below only hold while
        // getItemViewType maps -1 and -2 to the header and footer holders; a mismatch throws
        // ClassCastException.
        BuildingListBean.BuildingItem item = items.get(position);
        switch(item.getType()){
            case -2:
                BuidingNoManagementfooterViewHolder footerViewholder = (BuidingNoManagementfooterViewHolder) holder;
                footerViewholder.addNewBuildingno.setOnClickListener(new BuildingNoManageItemClickListener(this,position));
                // Role 1 hides the footer's tip and every other role shows it, set on each bind
                // because the holder may be recycled.
                if (role == 1){
                    footerViewholder.haveNoBuildingnoTips.setVisibility(View.GONE);
                }else {
                    footerViewholder.haveNoBuildingnoTips.setVisibility(View.VISIBLE);
                }
                break;
            case -1:
                if (role == 1){
                    BuidingNoManagementHeaderViewHolder headerViewholder = (BuidingNoManagementHeaderViewHolder) holder;
                    headerViewholder.userInfoContainer.setVisibility(View.GONE);
                    headerViewholder.buildingnoSelectTips.setVisibility(View.GONE);
                }else {
                    BuidingNoManagementHeaderViewHolder headerViewholder = (BuidingNoManagementHeaderViewHolder) holder;
                    headerViewholder.userInfoContainer.setVisibility(View.VISIBLE);
                    headerViewholder.buildingnoSelectTips.setVisibility(View.VISIBLE);
                }
                BuidingNoManagementHeaderViewHolder headerViewholder = (BuidingNoManagementHeaderViewHolder) holder;
                headerViewholder.buildingno.setText(item.getBuildingNo());
                headerViewholder.usernameAndTips.setText(item.getUserName() + " 填写的楼栋号：");
                break;
            default:
                BuidingNoManagemenViewHolder viewholder = (BuidingNoManagemenViewHolder) holder;
                // The delete icon's listener is attached on every bind but can only be tapped when
                // mode is 1, since the icon is hidden otherwise.
                viewholder.delBuildingno.setOnClickListener(new BuildingNoManageFooterClickListener(this,position));
                viewholder.buildingno.setText(item.getBuildingNo());
                // Mode 1 shows the delete icon and routes row taps to
                // BuildingNoManageNoOpClickListener. Any other mode hides the icon and lets role
                // choose: role 1 uses BuildingNoClickListener, which gets no position, and other
                // roles use BuildingNoManageRowClickListener with the position.
                if (mode == 1){
                    viewholder.delBuildingno.setVisibility(View.VISIBLE);
                    holder.itemView.setOnClickListener(new BuildingNoManageNoOpClickListener(this));
                }else {
                    viewholder.delBuildingno.setVisibility(View.GONE);
                    if (role == 1){
                        holder.itemView.setOnClickListener(new BuildingNoClickListener(this));
                    }else {
                        holder.itemView.setOnClickListener(new BuildingNoManageRowClickListener(this,position));
                    }
                }
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // type -1 marks the header entry, -2 the footer entry
        int type = items.get(position).getType();
        // For example, an entry of type -1 yields view type 1, and a regular entry of type 0 or 5
        // yields 0.
        switch(type){
            case -1:
                return 1;
            case -2:
                return 2;
            default:
                return 0;
        }
    }

    static class BuidingNoManagemenViewHolder extends RecyclerView.ViewHolder {
        TextView buildingno;
        ImageView delBuildingno;

        public BuidingNoManagemenViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class BuidingNoManagementHeaderViewHolder extends RecyclerView.ViewHolder {
        TextView buildingno;
        TextView buildingnoSelectTips;
        TextView usernameAndTips;
        LinearLayout userInfoContainer;

        public BuidingNoManagementHeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class BuidingNoManagementfooterViewHolder extends RecyclerView.ViewHolder {
        TextView addNewBuildingno;
        TextView haveNoBuildingnoTips;
        public BuidingNoManagementfooterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
