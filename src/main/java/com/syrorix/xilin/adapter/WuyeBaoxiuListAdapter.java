/*
 * RecyclerView adapter that shows repair requests, all in one layout. Each row shows an order
 * number, reporter avatar and name, time, content, category, an optional image and a fee block.
 * Each bind sets a click handler that carries the position. The fee block is hidden when the
 * charge type is 0, and the image is hidden when the item has no image address.
 */
package com.syrorix.xilin.adapter;

import android.text.TextUtils;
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
import com.syrorix.xilin.bean.RepairListResponse;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.ImageLoader2;

import java.util.List;

public class WuyeBaoxiuListAdapter extends RecyclerView.Adapter<WuyeBaoxiuListAdapter.MySeekHelpOrderViewHolder> {
    List<RepairListResponse.RepairItem> items = null;
    ItemClickListener clickListener;

    public WuyeBaoxiuListAdapter(List<RepairListResponse.RepairItem> items, ItemClickListener clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(MySeekHelpOrderViewHolder holder, final int position) {
        // Replaced on every bind, so a recycled view reports its current position.
        holder.itemView.setOnClickListener(new WuyeRepairItemClickListener(this, position));

        final RepairListResponse.RepairItem dataItem = this.items.get(position);

        holder.content.setText(dataItem.getContent());

        holder.time.setText(dataItem.getCreateTimeOf());

        // getUser() and getCharge() are dereferenced without checks, so each item needs both.
        holder.name.setText(dataItem.getUser().getName());

        holder.repairType.setText(dataItem.getCategoryName());

        // Charge type 0 hides both the separator and the fee box. Any other value shows them.
        if (dataItem.getCharge().getChargeType() == 0) {
            holder.feeSep.setVisibility(View.GONE);
            holder.feeContainer.setVisibility(View.GONE);
        } else {
            holder.feeSep.setVisibility(View.VISIBLE);
            holder.feeContainer.setVisibility(View.VISIBLE);
        }

        // Fee texts are filled on every bind, whether or not the fee block is visible.
        holder.feeType.setText("收费类型：" + dataItem.getCharge().getChargeTypeName());
        holder.feeCount.setText("收费金额：" + dataItem.getCharge().getAmount());

        holder.orderNum.setText("订单编号:" + dataItem.getOrderNumber());

        ImageLoader2.loadHeaderImage(holder.itemView.getContext(), dataItem.getUser().getAvatar(), holder.reporterHeader);

        // Both branches set visibility, so a recycled view that showed an image is hidden again
        // for an item with a null or empty image.
        if (!TextUtils.isEmpty(dataItem.getImg())) {
            holder.img.setVisibility(View.VISIBLE);
            ImageLoader2.loadImage(holder.itemView.getContext(), dataItem.getImg(), holder.img);
        } else {
            holder.img.setVisibility(View.GONE);
        }
    }

    @Override
    public MySeekHelpOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the seek-help order item layout, which must hold the order, fee and image views
        // the holder binds.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_seek_help_order_list_item_layout, parent, false);
        return new MySeekHelpOrderViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return items != null ? items.size() : 0;
    }

    static class MySeekHelpOrderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_num)
        TextView orderNum;

        @BindView(R.id.reporter_header)
        ImageView reporterHeader;

        @BindView(R.id.name)
        TextView name;

        @BindView(R.id.time)
        TextView time;

        @BindView(R.id.img)
        ImageView img;

        @BindView(R.id.content)
        TextView content;

        @BindView(R.id.repair_type)
        TextView repairType;

        @BindView(R.id.fee_type)
        TextView feeType;

        @BindView(R.id.fee_count)
        TextView feeCount;

        @BindView(R.id.fee_container)
        RelativeLayout feeContainer;

        @BindView(R.id.fee_sep)
        View feeSep;

        MySeekHelpOrderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
