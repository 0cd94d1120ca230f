/*
 * Lists the services a user has enjoyed, one row per summary, with a single view type. Each bind
 * loads the cover image, writes the title, owner, usage count and reward, and attaches a click
 * listener that carries the row's position.
 */
package com.syrorix.xilin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.MutualHelpListResponse2.MutualHelpSummary;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.ImageLoader2;

import java.util.List;

public class MyEnjoyServiceAdapter extends RecyclerView.Adapter<MyEnjoyServiceAdapter.MyEnjoyServiceViewHolder> {

    /**
     * A null list is shown as zero rows.
     */
    List<MutualHelpSummary> items = null;
    ItemClickListener listener;


    public MyEnjoyServiceAdapter(List<MutualHelpSummary> items,ItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(MyEnjoyServiceViewHolder holder, int position) {
        // The position is fixed at bind time, and the listener reports that value on click.
        holder.itemView.setOnClickListener(new EnjoyServiceClickListener(this,position));
        MutualHelpSummary model = items.get(position);
        ImageLoader2.loadPictureUrl(holder.itemView.getContext(),model.getCover(),holder.serviceCover);
        holder.serviceTitle.setText(model.getTitle());
        // Address and name are joined with no separator, e.g. "3-201" and "Wang" give "3-201Wang".
        holder.userName.setText(model.getUser().getAddress()+model.getUser().getName());
        // The count and the reward are each wrapped in fixed Chinese prefix and suffix text.
        holder.enjoyNum.setText("享受："+model.getServiceTimes()+"次");
        holder.reward.setText("报酬："+model.getReward());

    }

    @Override
    public MyEnjoyServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_neighber_enjoy_service,parent,false);
        return new MyEnjoyServiceViewHolder(view);
    }

    @Override
    public int getItemCount() {
        if(items!=null){
            return items.size();
        }
        return 0;
    }


    static class MyEnjoyServiceViewHolder extends RecyclerView.ViewHolder {
        TextView userName;
        ImageView serviceCover;
        TextView serviceTitle;
        TextView reward;
        TextView enjoyNum;

        /**
         * ButterKnife.bind fills the five view fields through the matching _ViewBinding class.
         */
        MyEnjoyServiceViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
