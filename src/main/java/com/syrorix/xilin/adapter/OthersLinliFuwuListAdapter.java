/*
 * Lists mutual-help messages below an optional header view, shifting positions by one when the
 * header is present. getItemViewType marks row 0 as type 1 only when there is a header.
 * onCreateViewHolder wraps the header view in a plain holder for that type and inflates a message
 * row for every other type. onBindViewHolder leaves the header untouched and fills message rows
 * from the item at the shifted index.
 */
package com.syrorix.xilin.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.MutualHelpListResponse;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.ImageLoader2;

import java.util.List;
import com.syrorix.xilin.R;

public class OthersLinliFuwuListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Optional; null means there is no header row and no position offset.
     */
    private View headerView = null;
    List<MutualHelpListResponse.MutualHelpMessage> items = null;
    ItemClickListener clickListener = null;

    public OthersLinliFuwuListAdapter(List<MutualHelpListResponse.MutualHelpMessage> items, View view, ItemClickListener clickListener) {
        this.items = items;
        this.clickListener = clickListener;
        headerView = view;
    }

    @Override
    public int getItemCount() {
        // The header adds one row, so 3 items with a header give 4 rows; a null list gives 0 rows
        // even when a header is set.
        if (items != null) return items.size() + (headerView != null ? 1 : 0);
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return headerView != null && position == 0 ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The header is not inflated; the same View instance passed to the constructor becomes the
        // row.
        if (viewType == 1) return new RecyclerView.ViewHolder(headerView) {};
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_others_linli_fuwu_list, parent, false);
        return new FuwuListViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header rows have nothing to bind.
        if (!(holder instanceof FuwuListViewHolder)) return;
        FuwuListViewHolder vh = (FuwuListViewHolder) holder;
        // The listener receives the adapter position, which with a header is one more than the
        // item index.
        holder.itemView.setOnClickListener(new OthersFuwuClickListener(this, position));

        // With a header view, row 0 is the header and row n shows item n-1.
        MutualHelpListResponse.MutualHelpMessage item = items.get(headerView != null ? position - 1 : position);
        ImageLoader2.loadPlaceholderUrl(holder.itemView.getContext(), item.getCover(), vh.coverimg);
        vh.title.setText(item.getTitle());
        vh.cost.setText(item.getReward());
        vh.userName.setText(item.getUser().getName());
        ImageLoader2.loadRoundedUrl(holder.itemView.getContext(), item.getUser().getAvatar(), vh.headImg);
        // The order count is followed by a fixed booking label.
        vh.soldcount.setText(item.getOrderNum() + "人预约");
    }

    static class FuwuListViewHolder extends RecyclerView.ViewHolder {
        ImageView coverimg;
        TextView title;
        TextView soldcount;
        TextView cost;
        ImageView headImg;
        TextView userName;

        FuwuListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
