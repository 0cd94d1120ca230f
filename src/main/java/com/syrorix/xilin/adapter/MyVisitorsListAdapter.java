/*
 * Shows the user's saved visitors, one row each, with avatar, name, phone number and vehicle
 * number. Each bind attaches both a tap listener and a long-press listener, each holding this
 * adapter and the row's position. The constructor keeps two separate ItemClickListener callbacks
 * for those two kinds of touch.
 */
package com.syrorix.xilin.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.VisitorListResponse2;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.ImageLoader2;

import java.util.List;
import com.syrorix.xilin.R;

public class MyVisitorsListAdapter extends RecyclerView.Adapter<MyVisitorsListAdapter.MyVisitorsListViewHolder> {
    List<VisitorListResponse2.VisitorInfo> items = null;
    ItemClickListener listener;

    /**
     * Second callback, kept apart from listener and passed in as the constructor's third argument.
     */
    ItemClickListener longClickListener;

    public MyVisitorsListAdapter(List<VisitorListResponse2.VisitorInfo> items, ItemClickListener listener, ItemClickListener longClickListener) {
        this.items = items;
        this.listener = listener;
        this.longClickListener = longClickListener;
    }

    @NonNull
    @Override
    public MyVisitorsListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.item_my_visitors_list, parent, false);
        return new MyVisitorsListViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyVisitorsListViewHolder holder, int position) {
        holder.itemView.setOnClickListener(new MyVisitorsClickListener(this, position));
        // Long presses get their own listener object, so a row can answer taps and long presses
        // differently.
        holder.itemView.setOnLongClickListener(new MyVisitorsLongClickListener(this, position));
        VisitorListResponse2.VisitorInfo item = items.get(position);
        ImageLoader2.loadPlaceholderUrl(holder.itemView.getContext(), item.getHeadUrl(), holder.userHeader);
        holder.carNum.setText(item.getVehicleNumber());
        holder.name.setText(item.getName());
        // An empty or null name hides the view; visibility is set in both branches because holders
        // are recycled, and a row that hid its name for one visitor must show it again for the
        // next named one.
        if (TextUtils.isEmpty(item.getName())) {
            holder.name.setVisibility(View.GONE);
        } else {
            holder.name.setVisibility(View.VISIBLE);
        }
        holder.phoneNum.setText(item.getPhoneNumber());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (items != null) return items.size();
        return 0;
    }

    static class MyVisitorsListViewHolder extends RecyclerView.ViewHolder {
        ImageView userHeader;

        TextView name;

        TextView phoneNum;

        TextView carNum;

        RelativeLayout visitorInformationContainer;

        public MyVisitorsListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
