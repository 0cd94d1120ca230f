/*
 * Shows a list of tabs, each an icon and a label taken from an IdNamePair, with a
 * HomeTabClickListener built from this adapter and the row position attached to every row. The
 * pair's id is passed to setImageResource, so each id must be a drawable resource id rather than a
 * data key.
 */
package com.syrorix.xilin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.IdNamePair;
import com.syrorix.xilin.listener.ItemClickListener;

import java.util.List;
import com.syrorix.xilin.R;

public class HomeTabListAdapter extends RecyclerView.Adapter<HomeTabListAdapter.HomeTabViewHolder> {

    /**
     * A null list gives zero rows through getItemCount.
     */
    List<IdNamePair> tabs =null;
    ItemClickListener clickListener;

    public HomeTabListAdapter(List<IdNamePair> tabs, ItemClickListener clickListener) {
        this.tabs = tabs;
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(HomeTabViewHolder holder, int position) {
        // The click listener keeps the position passed to this bind call.
        holder.itemView.setOnClickListener(new HomeTabClickListener(this,position));
        // An id that is not a valid drawable resource makes setImageResource fail for that row.
        holder.homeTabImg.setImageResource(tabs.get(position).getId());
        holder.homeTabText.setText(tabs.get(position).getName());
    }

    @Override
    public HomeTabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_tab_list, parent, false);
        return new HomeTabViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Checking for null lets the adapter be built before the tabs are known without crashing
        // the RecyclerView.
        if(tabs!=null){
            return tabs.size();
        }
        return 0;
    }

    static class HomeTabViewHolder extends RecyclerView.ViewHolder {
        ImageView homeTabImg;
        TextView homeTabText;

        public HomeTabViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);

        }
    }
}
