/*
 * Shows a list of confirm-user entries as rows with avatar, name and description.
 * onCreateViewHolder inflates one row layout per holder, whose constructor binds the fields
 * through ButterKnife. onBindViewHolder then fills them from the entry at that position and
 * attaches a fresh click listener carrying the position. The list is held by reference, and
 * getItems returns that same list.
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

import com.syrorix.xilin.bean.MembersConfirmResponse;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.ImageLoader2;

import java.util.List;
import com.syrorix.xilin.R;

public class SponsorListAdapter extends RecyclerView.Adapter<SponsorListAdapter.UserConfirmViewHolder> {

    List<MembersConfirmResponse.ConfirmUserBean> sponsors = null;
    ItemClickListener clickListener;

    public SponsorListAdapter(List<MembersConfirmResponse.ConfirmUserBean> members, ItemClickListener clickListener) {
        this.sponsors = members;
        this.clickListener = clickListener;
    }

    public List<MembersConfirmResponse.ConfirmUserBean> getItems() {
        return sponsors;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before any data is set.
        if (sponsors != null)
            return sponsors.size();
        return 0;
    }

    @Override
    public UserConfirmViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sponsor_list, parent, false);
        return new UserConfirmViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UserConfirmViewHolder holder, int position) {
        // A new listener on every bind, so a recycled row reports the position it shows now rather
        // than the one it first showed.
        holder.itemView.setOnClickListener(new SponsorClickListener(this, position));
        MembersConfirmResponse.ConfirmUserBean bean = sponsors.get(position);
        holder.userName.setText(bean.getName());
        holder.description.setText(bean.getDescription());
        ImageLoader2.loadRoundedUrl(holder.itemView.getContext(),bean.getHeaderImg(),holder.userHeader);
    }

    static class UserConfirmViewHolder extends RecyclerView.ViewHolder {

        ImageView userHeader;
        TextView userName;
        TextView description;
        LinearLayout userInfoContainer;

        UserConfirmViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
