/*
 * Lists the visit passes the user has issued. Each row shows an address, a validity window and a
 * colored status label. onBindViewHolder picks the label in a fixed order: state 4 first, then the
 * item's effective flag, then state 2, and last a lookup in Dictionaries.auditStatusTexts by
 * state. Each row also gets a click listener holding this adapter and its position.
 */
package com.syrorix.xilin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.VisitorListResponse;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.Dictionaries;

import java.util.List;
import com.syrorix.xilin.R;

public class MyVisitorsRecordAdapter extends RecyclerView.Adapter<MyVisitorsRecordAdapter.OthersVisitors> {
    List<VisitorListResponse.VisitorInfo> items = null;
    ItemClickListener listener;

    public MyVisitorsRecordAdapter(List<VisitorListResponse.VisitorInfo> items, ItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public OthersVisitors onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.item_my_visitors_record, parent, false);
        return new OthersVisitors(v);
    }

    @Override
    public void onBindViewHolder(@NonNull OthersVisitors visitors, int position) {
        visitors.itemView.setOnClickListener(new MyVisitorsRecordClickListener(this, position));
        VisitorListResponse.VisitorInfo item = items.get(position);
        visitors.name.setText(item.getAddress());
        // Start and end are joined with a tilde, so a start of 09:00 and an end of 18:00 shows
        // 09:00 ~ 18:00.
        visitors.time.setText(item.getStartTime()+" ~ "+item.getEndTime());
        // The order of checks matters: state 4 wins even when the pass is still effective, and an
        // ineffective pass shows the expired label whatever its state, so state 2 reads 有效 only
        // while effective.
        if (item.getState() == 4) {
            //作废
            visitors.state.setText("已作废");
            // Uses the same color resource as the expired case; the valid cases share a second
            // one.
            visitors.state.setTextColor(visitors.itemView.getContext().getResources().getColor(2131099924));
        } else if (!item.isEffective()) {
            //失效
            visitors.state.setText("已失效");
            visitors.state.setTextColor(visitors.itemView.getContext().getResources().getColor(2131099924));
        } else if (item.getState() == 2) {
            visitors.state.setText("有效");
            visitors.state.setTextColor(visitors.itemView.getContext().getResources().getColor(2131099936));
        } else {
            // Other states index straight into the text array, so the state must be a valid index
            // into it or this throws ArrayIndexOutOfBoundsException.
            visitors.state.setText(Dictionaries.auditStatusTexts[item.getState()]);
            // Within this branch only state 1 gets the valid color; any other state, such as 0 or
            // 3, gets the other one.
            if (item.getState() == 1) {
                visitors.state.setTextColor(visitors.itemView.getContext().getResources().getColor(2131099936));
            } else {
                visitors.state.setTextColor(visitors.itemView.getContext().getResources().getColor(2131099924));
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        if (items!=null) return items.size();
        return 0;
    }

    static class OthersVisitors extends RecyclerView.ViewHolder{
        TextView state;

        TextView name;

        TextView time;

        OthersVisitors(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
