/*
 * Shows a house-number list in three row kinds, chosen by each item's type: -1 is a header, -2 a
 * footer, and any other value an ordinary house-number row. getItemViewType maps those types to
 * view types 1, 2 and 0, and onCreateViewHolder inflates the matching layout and holder.
 * onBindViewHolder then casts the holder by the same item type, so the two switches must stay in
 * step. Two int flags steer binding: editMode toggles the delete icons and row taps, and showTips
 * hides or shows the tip views. Click listeners receive this adapter, plus a position for most of
 * them, and read its package-visible fields.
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

import com.syrorix.xilin.bean.BuildingInfo;
import com.syrorix.xilin.listener.ItemClickListener;

import java.util.List;
import com.syrorix.xilin.R;

public class HouseNoManagementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference. Both bind and getItemViewType read entries with get(position).
     */
    List<BuildingInfo.HouseNoItem> houseNos=null;
    ItemClickListener itemClickListener;
    /**
     * Only the value 1 turns edit mode on; any other value, including the default 0, means normal
     * mode.
     */
    int editMode;
    /**
     * The value 1 hides the header's user info and selection tips and the footer's no-house-number
     * tip, and gives ordinary rows a listener without a position. Any other value shows those
     * views.
     */
    int showTips;
    ItemClickListener addClickListener;
    /**
     * The confirmListener argument is stored in itemClickListener; addClickListener is kept in its
     * own field.
     */
    public HouseNoManagementAdapter(List<BuildingInfo.HouseNoItem> houseNos, int showTips, ItemClickListener confirmListener, ItemClickListener addClickListener){
        this.houseNos=houseNos;
        this.itemClickListener=confirmListener;
        this.showTips = showTips;
        this.addClickListener = addClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows, so bind and getItemViewType, which call get directly, are
        // never reached.
        return houseNos!=null?houseNos.size():0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Example: items with types -1, 5, 7, -2 give view types 1, 0, 0, 2, which produce
                // a header, two house-number rows and a footer.
                if(viewType == 1){
                    View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_building_no_management_2, parent, false);
                    return new BuidingNoManagementHeaderViewHolder(v);
                }else if(viewType == 2){
                    View footer = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_building_no_management, parent, false);
                    return new BuidingNoManagementfooterViewHolder(footer);
                }else{
                    View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_no_management, parent, false);
                    return new BuidingNoManagemenViewHolder(v);
                }
    }
    public List<BuildingInfo.HouseNoItem> getHouseNoList() {
        return houseNos;
    }

    /**
     * notifyDataSetChanged rebinds every visible row, so delete icons and row listeners switch
     * together.
     */
    public void setEditMode(int flag){
        this.editMode = flag;
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BuildingInfo.HouseNoItem houseNo = houseNos.get(position);
        // type -1 marks the header row, -2 the footer row
        switch (houseNo.getType()){
            case -1:
                // Whatever showTips is, the header shows the item's house number and the user name
                // followed by a fixed label.
                if(showTips == 1){
                    ((BuidingNoManagementHeaderViewHolder)holder).userInfoContainer.setVisibility(View.GONE);
                    ((BuidingNoManagementHeaderViewHolder)holder).buildingnoSelectTips.setVisibility(View.GONE);
                }else{
                    ((BuidingNoManagementHeaderViewHolder)holder).userInfoContainer.setVisibility(View.VISIBLE);
                    ((BuidingNoManagementHeaderViewHolder)holder).buildingnoSelectTips.setVisibility(View.VISIBLE);
                }
                ((BuidingNoManagementHeaderViewHolder) holder).buildingno.setText(houseNo.getHouseNo());
                ((BuidingNoManagementHeaderViewHolder)holder).usernameAndTips.setText(houseNo.getUserName()+" "+"填写的房号：");
                break;
            // On each bind the footer's add button gets a new listener carrying this row's
            // position. Its label is set in code, not taken from the item.
            case -2:
                ((BuidingNoManagementfooterViewHolder) holder).addNewBuildingno.setOnClickListener(new HouseNoClickListener(this,position));
                ((BuidingNoManagementfooterViewHolder) holder).addNewBuildingno.setText("添加房号");
                if(showTips == 1){
                    ((BuidingNoManagementfooterViewHolder) holder).haveNoBuildingnoTips.setVisibility(View.GONE);
                }else{
                    ((BuidingNoManagementfooterViewHolder) holder).haveNoBuildingnoTips.setVisibility(View.VISIBLE);
                }
                break;
            default:
                // The cast holds because getItemViewType returned 0 for this item type, which
                // created a BuidingNoManagemenViewHolder.
                final BuidingNoManagemenViewHolder commonViewHolder = (BuidingNoManagemenViewHolder) holder;
                // The delete listener is attached even outside edit mode; the icon is only hidden
                // then.
                commonViewHolder.delBuildingno.setOnClickListener(new HouseNoEditClickListener(this,position));
                commonViewHolder.buildingno.setText(houseNo.getHouseNo());
                // In edit mode the row-body listener is built without a position, so only the
                // delete icon carries one.
                if(editMode == 1){
                    commonViewHolder.delBuildingno.setVisibility(View.VISIBLE);
                    holder.itemView.setOnClickListener(new HouseNoEmptyClickListener(this));
                }else {
                    commonViewHolder.delBuildingno.setVisibility(View.GONE);
                    // Outside edit mode, showTips 1 gives the row a listener without a position;
                    // otherwise the tap carries the row's position.
                    if (showTips == 1) {
                        holder.itemView.setOnClickListener(new HouseNoManagementEmptyClickListener(this));
                    } else {
                        holder.itemView.setOnClickListener(new HouseNoManagementClickListener(this, position));
                    }
                }
                break;
        }
    }
    @Override
    public int getItemViewType(int position) {
        // Must agree with the switch in onBindViewHolder. Any type other than -1 and -2 falls to
        // 0.
        switch (houseNos.get(position).getType()){
            case -1:
                return 1;
            case -2:
                return 2;
            default: return 0;
        }
    }

    /**
     * Holder for ordinary rows. ButterKnife.bind fills its fields from itemView in the
     * constructor.
     */
    static class BuidingNoManagemenViewHolder extends RecyclerView.ViewHolder{
        TextView buildingno;
        ImageView delBuildingno;
        public BuidingNoManagemenViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    static class BuidingNoManagementHeaderViewHolder extends RecyclerView.ViewHolder{
        TextView usernameAndTips;
        TextView buildingno;
        TextView buildingnoSelectTips;
        LinearLayout userInfoContainer;
        public BuidingNoManagementHeaderViewHolder(View v) {
            super(v);
            ButterKnife.bind(this,v);
        }
    }
    static class BuidingNoManagementfooterViewHolder extends RecyclerView.ViewHolder{
        TextView addNewBuildingno;
        TextView haveNoBuildingnoTips;
        public BuidingNoManagementfooterViewHolder(View v) {
            super(v);
            ButterKnife.bind(this,v);
        }
    }
}
