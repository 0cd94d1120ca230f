/*
 * Shows a flat list of city entries in a RecyclerView, where each entry's type picks either a
 * group header row or a city row. getItemViewType passes the entry type to onCreateViewHolder,
 * which inflates the matching layout. onBindViewHolder fills the holder's one TextView with the
 * entry name and attaches a click listener built from this adapter and the position. The list is
 * held by reference, so changes to it need the usual adapter notify calls before they show.
 */
package com.syrorix.xilin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.CityBean;
import com.syrorix.xilin.listener.ItemClickListener;

import java.util.List;

public class CitySelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null; getItemCount then reports zero, so the bind and type methods, which index the
     * list without a check, are never called.
     */
    List<CityBean> cities = null;
    ItemClickListener listener;

    public CitySelectAdapter(List<CityBean> cities, ItemClickListener listener) {
        this.cities = cities;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (cities != null) {
            return cities.size();
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 gets the header layout, and every other type, including 2, gets the city layout.
        // For example, an entry of type 3 still gets a CityViewHolder.
        switch (viewType) {
            case 1:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_city_header, parent, false);
                return new CityHeaderViewHolder(view);
            case 2:
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_city, parent, false);
                return new CityViewHolder(view2);
            default:
                View view3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_city, parent, false);
                return new CityViewHolder(view3);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The listener keeps the position given at bind time, so a row moved without rebinding
        // reports its old index.
        holder.itemView.setOnClickListener(new CitySelectClickListener(this, position));
        // type 1 is a group header, type 2 a city
        switch (cities.get(position).getType()) {
            case 1:
                ((CityHeaderViewHolder) holder).groupName.setText(cities.get(position).getName());
                break;
            case 2:
                ((CityViewHolder) holder).cityName.setText(cities.get(position).getName());
                break;
        }
    }

    /**
     * Returning the raw entry type ties this value to the cases in onCreateViewHolder and
     * onBindViewHolder, which must stay in step.
     */
    @Override
    public int getItemViewType(int position) {
        return cities.get(position).getType();
    }

    static class CityHeaderViewHolder extends RecyclerView.ViewHolder {
        TextView groupName;

        public CityHeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class CityViewHolder extends RecyclerView.ViewHolder {
        TextView cityName;

        public CityViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
