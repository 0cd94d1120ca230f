/*
 * Shows the user's communities as a list and marks the current community with an icon. Each bind
 * attaches a click listener that carries the row position. The holder gets its views through
 * ButterKnife from the matching binding class.
 */
package com.syrorix.xilin.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.listener.ItemClickListener;

import java.util.List;
import com.syrorix.xilin.R;

public class CourtChangeListAdapter extends RecyclerView.Adapter<CourtChangeListAdapter.CommonSelectViewHolder> {

    /**
     * Package-private, like itemListener, so listener classes in this package can read it; a null
     * list shows zero rows.
     */
    List<User.CommunitiesBean> communities = null;
    ItemClickListener itemListener;

    public CourtChangeListAdapter(List<User.CommunitiesBean> commList, ItemClickListener itemListener){
        super();
        communities = commList;
        this.itemListener = itemListener;
    }


    @Override
    public void onBindViewHolder(CommonSelectViewHolder holder, int position) {

        holder.itemView.setOnClickListener(new CourtChangeClickListener(this, position));
        // The numeric id is turned into a string before comparing, e.g. id 12 matches a current id
        // of "12". The GONE branch matters because a recycled holder may still show the icon from
        // an earlier row.
        if(TextUtils.equals(communities.get(position).getId()+"", User.getInstance().getCurrentCommunityId())){
            holder.nowSelectedImg.setVisibility(View.VISIBLE);
        }else{
            holder.nowSelectedImg.setVisibility(View.GONE);
        }
        holder.courtName.setText(communities.get(position).getName());
        holder.address.setText(communities.get(position).getCommunityAddress());
    }

    @Override
    public CommonSelectViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_court_change_list, viewGroup, false);
        return new CommonSelectViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return communities==null? 0 : communities.size();
    }

    static class CommonSelectViewHolder extends RecyclerView.ViewHolder {
        TextView courtName;
        TextView address;
        ImageView nowSelectedImg;

        public CommonSelectViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
