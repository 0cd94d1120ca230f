/*
 * Lists communities the user can pick, one row each with name and address. Binding hides the name
 * or address view when its text is empty, sets both texts, and attaches a click listener that
 * carries the row position. The list given to the constructor is read directly, and a null list
 * gives zero rows.
 */
package com.syrorix.xilin.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.CommunityListResponse;
import com.syrorix.xilin.listener.ItemClickListener;

import java.util.List;
import com.syrorix.xilin.R;

public class CourtSelectAdapter extends RecyclerView.Adapter<CourtSelectAdapter.CourtSelectViewHolder> {

    List<CommunityListResponse.Community> courts = null;
    ItemClickListener itemListener;

    public CourtSelectAdapter(List<CommunityListResponse.Community> commList, ItemClickListener itemListener){
        super();
        courts = commList;
        this.itemListener = itemListener;
    }


    @Override
    public void onBindViewHolder(CourtSelectViewHolder holder, int position) {

        holder.itemView.setOnClickListener(new CourtSelectClickListener(this, position));
        // Both branches are needed because holders are recycled: without setting VISIBLE again, a
        // row that has a name would stay hidden after its holder had shown an empty one.
        if(TextUtils.isEmpty(courts.get(position).getName())){
            holder.courtName.setVisibility(View.GONE);
        } else {
            holder.courtName.setVisibility(View.VISIBLE);
        }
        // The address gets the same show/hide handling as the name, on its own, so a row can show
        // a name with no address line, or the reverse.
        if(TextUtils.isEmpty(courts.get(position).getAddress())){
            holder.courtAddr.setVisibility(View.GONE);
        } else {
            holder.courtAddr.setVisibility(View.VISIBLE);
        }
        holder.courtName.setText(courts.get(position).getName());
        holder.courtAddr.setText(courts.get(position).getAddress());
    }

    @Override
    public CourtSelectViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_court_select, viewGroup, false);
        return new CourtSelectViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return courts==null? 0 : courts.size();
    }

    static class CourtSelectViewHolder extends RecyclerView.ViewHolder {
        TextView courtName;
        TextView courtAddr;

        public CourtSelectViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
