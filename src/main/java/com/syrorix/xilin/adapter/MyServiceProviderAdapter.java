/*
 * Lists the services a provider offers. Each row shows a cover image, title, deal count, feedback
 * counts and an on/off toggle. Binding reads each item from the items list. The toggle is first
 * set from the item's status, then wired to a ServiceOpenCheckedListener that receives this
 * adapter, the holder, the item and the position.
 */
package com.syrorix.xilin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.MutualHelpListBean;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.ImageLoader2;

import com.kyleduo.switchbutton.SwitchButton;

import java.util.List;
import com.syrorix.xilin.R;

public class MyServiceProviderAdapter extends RecyclerView.Adapter<MyServiceProviderAdapter.MyServiceProviderViewHolder> {
    List<MutualHelpListBean.ServiceProviderBean> items = null;
    ItemClickListener listener;

    public MyServiceProviderAdapter(List<MutualHelpListBean.ServiceProviderBean> items, ItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyServiceProviderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.item_my_service_provider, parent, false);
        return new MyServiceProviderViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyServiceProviderViewHolder holder, int position) {
        holder.itemView.setOnClickListener(new MyServiceProviderItemClickListener(this, position));
        MutualHelpListBean.ServiceProviderBean item = items.get(position);
        ImageLoader2.loadPictureUrl(holder.itemView.getContext(), item.getCoverUrl(), holder.serviceCover);
        holder.serviceTitle.setText(item.getServiceTitle());
        // Counts are concatenated into the label, so 7 deals shows 成交：7.
        holder.dealNum.setText("成交：" + item.getDealCount());
        // For example, 3 evaluations and 10 likes show 评价：3 赞：10.
        holder.feedbackInfo.setText("评价：" + item.getEvaluateCount() + " 赞：" + item.getLikeCount());
        // Status "0" means switched on; any other value, null included, shows the toggle off. The
        // NoEvent setter changes the state without firing the checked-change listener that a
        // recycled holder still carries from its previous item.
        holder.serviceOpen.setCheckedImmediatelyNoEvent("0".equals(item.getStatus()));
        // Attached only after the state is set, so only changes made by the user after binding
        // reach this listener.
        holder.serviceOpen.setOnCheckedChangeListener(new ServiceOpenCheckedListener(this, holder, item,position));
        holder.serviceOpen.setOnClickListener(new MyServiceProviderEmptyClickListener(this));
    }

    @Override
    public int getItemCount() {
        if (items!=null) return items.size();
        return 0;
    }

    static class MyServiceProviderViewHolder extends RecyclerView.ViewHolder{
        ImageView serviceCover;

        TextView serviceTitle;

        TextView dealNum;

        TextView feedbackInfo;

        SwitchButton serviceOpen;

        MyServiceProviderViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
