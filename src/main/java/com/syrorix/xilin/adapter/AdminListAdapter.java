/*
 * Shows a list of UserProfile admins in a RecyclerView, one row each, with a rounded avatar loaded
 * from its URL and the admin's name. Rows come from the admin_listview layout. Each bound row gets
 * a click listener that carries this adapter and the row's position toward the ItemClickListener
 * handed in at construction.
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
import com.syrorix.xilin.bean.UserProfile;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.ImageLoader2;

import java.util.List;

public class AdminListAdapter extends RecyclerView.Adapter<AdminListAdapter.AdminListViewHolder> {
    /**
     * The list is held as the same reference that was passed in, and a null list shows as empty.
     */
    List<UserProfile> admins = null;

    static class AdminListViewHolder extends RecyclerView.ViewHolder {

        ImageView userHeader;
        TextView adminName;

        public AdminListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    ItemClickListener listener;

    public AdminListAdapter(final List<UserProfile> admins, final ItemClickListener listener) {
        this.admins = admins;
        this.listener = listener;
    }

    /** The administrators shown, in list order. */
    public List<UserProfile> getData() {
        return admins;
    }

    @Override
    public void onBindViewHolder(AdminListViewHolder viewHolder, final int position) {
        // A fresh listener is made on every bind because the position is fixed when the row is
        // bound. After the list changes, the adapter must be notified so rows are rebound with
        // their new positions.
        viewHolder.itemView.setOnClickListener(new AdminListItemClickListener(this, position));
        ImageLoader2.loadRoundedUrl(viewHolder.itemView.getContext(), admins.get(position).getAvatar(), viewHolder.userHeader);
        viewHolder.adminName.setText(admins.get(position).getName());
    }

    @Override
    public AdminListViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.admin_listview, viewGroup, false);
        return new AdminListViewHolder(view);
    }

    @Override
    public int getItemCount() {
        if (admins != null)
            return admins.size();
        else
            return 0;
    }

}
