/*
 * RecyclerView adapter listing property members. Each row shows the member's avatar loaded through
 * ImageLoader2, the member's name, and the identity value in the remarks view. All rows use one
 * layout.
 */
package com.syrorix.xilin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.PropertyResponse;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.ImageLoader2;

import java.util.List;

public class WuyeMemberListAdapter extends RecyclerView.Adapter<WuyeMemberListAdapter.WuyeMemberListViewHolder> {

    List<PropertyResponse.OwnerInfo> items = null;
    ItemClickListener clickListener;

    public WuyeMemberListAdapter(List<PropertyResponse.OwnerInfo> items, ItemClickListener clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(WuyeMemberListAdapter.WuyeMemberListViewHolder holder, final int position) {

        // The item at this position must be non-null, because its fields are read without checks.
        final PropertyResponse.OwnerInfo dataItem = items.get(position);

        ImageLoader2.loadHeaderImage(holder.itemView.getContext(), dataItem.getAvatar(), holder.headerImg);
        holder.name.setText(dataItem.getName());
        // The remarks view shows the identity value exactly as stored, with no mapping to display
        // text.
        holder.remarks.setText(dataItem.getIdentity());

    }

    @Override
    public WuyeMemberListAdapter.WuyeMemberListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wuye_member_item, parent, false);
        return new WuyeMemberListAdapter.WuyeMemberListViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return items != null ? items.size() : 0;
    }

    /**
     * Holds the views of one member row, filled by ButterKnife from the wuye_member_item layout.
     */
    static class WuyeMemberListViewHolder extends RecyclerView.ViewHolder {

        /**
         * 头像
         */
        @BindView(R.id.header_img)
        ImageView headerImg;

        @BindView(R.id.name)
        TextView name;

        @BindView(R.id.remarks)
        TextView remarks;

        @BindView(R.id.content_container)
        RelativeLayout contentContainer;

        WuyeMemberListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
