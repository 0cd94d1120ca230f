/*
 * Shows a list of visitor entries in a RecyclerView and wires three separate click targets per
 * row: the row itself, a refuse button and an agree button. onBindViewHolder fills the avatar,
 * name, times and phone number. It derives the state label and colour from getState and
 * isEffective, and shows the two buttons only in one case. Each click handler is built from this
 * adapter and the bound position, so the listeners stored in the fields are shared state that
 * those handlers depend on.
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

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.VisitorListResponse;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.Dictionaries;
import com.syrorix.xilin.util.ImageLoader2;

import java.util.List;

public class OthersVisitorsAdapter extends RecyclerView.Adapter<OthersVisitorsAdapter.OthersVisitors> {

    /**
     * Null is allowed. getItemCount then returns 0, so onBindViewHolder never runs.
     */
    List<VisitorListResponse.VisitorInfo> visitors = null;

    /**
     * Three listeners, one for the row, one for the refuse button and one for the agree button.
     * They are stored here so the per-row click handlers can reach them through the adapter.
     */
    ItemClickListener itemListener;
    ItemClickListener refuseListener;
    ItemClickListener agreeListener;

    public OthersVisitorsAdapter(List<VisitorListResponse.VisitorInfo> visitors, ItemClickListener itemListener,
                                 ItemClickListener refuseListener, ItemClickListener agreeListener) {
        this.visitors = visitors;
        this.itemListener = itemListener;
        this.refuseListener = refuseListener;
        this.agreeListener = agreeListener;
    }

    @Override
    public OthersVisitors onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.others_request_listitem, parent, false);
        return new OthersVisitors(view);
    }

    @Override
    public void onBindViewHolder(OthersVisitors holder, int position) {
        // The position is captured at bind time, and a recycled row replaces this handler on its
        // next bind.
        holder.itemView.setOnClickListener(new OthersVisitorsClickListener(this, position));

        final VisitorListResponse.VisitorInfo visitorInfo = visitors.get(position);

        ImageLoader2.loadPlaceholderUrl(holder.itemView.getContext(), visitorInfo.getFace(), holder.userHeader);

        holder.name.setText(visitorInfo.getName());

        // Both branches set the visibility because rows are recycled. Without the else, a name
        // hidden for one visitor would stay hidden for the next visitor bound to the same row.
        if (TextUtils.isEmpty(visitorInfo.getName()))
            holder.name.setVisibility(View.GONE);
        else
            holder.name.setVisibility(View.VISIBLE);

        holder.startTime.setText(visitorInfo.getStartTime());

        holder.endTime.setText(visitorInfo.getEndTime());
        holder.phoneNum.setText(visitorInfo.getPhoneNumber());

        // The branches are checked in order, so state 4 wins over an expired entry, and an expired
        // entry wins over every other state. For example, state 2 with isEffective false gets the
        // second gray label, not the blue one.
        if (visitorInfo.getState() == 4) {
            holder.state.setText("已作废");
            holder.state.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.text_gray_color));
        } else if (!visitorInfo.isEffective()) {
            holder.state.setText("已失效");
            holder.state.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.text_gray_color));
        } else if (visitorInfo.getState() == 2) {
            holder.state.setText("有效");
            holder.state.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.bule_text));
        } else {
            // Any other effective state is used as an index into Dictionaries.auditStatusTexts, so
            // it must lie within that array's range or the lookup throws. Only state 1 is coloured
            // blue here.
            holder.state.setText(Dictionaries.auditStatusTexts[visitorInfo.getState()]);
            if (visitorInfo.getState() == 1) {
                holder.state.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.bule_text));
            } else {
                holder.state.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.text_gray_color));
            }
        }

        // refuse/agree are only offered for state 1 while the entry is still effective
        if (visitorInfo.getState() == 1 && visitorInfo.isEffective()) {
            holder.refuse.setVisibility(View.VISIBLE);
            holder.agree.setVisibility(View.VISIBLE);
        } else {
            holder.refuse.setVisibility(View.GONE);
            holder.agree.setVisibility(View.GONE);
        }

        // These handlers are attached even while the buttons are GONE. GONE views take no clicks,
        // so they only fire on rows where the buttons are shown.
        holder.refuse.setOnClickListener(new VisitorItemClickListener(this, position));
        holder.agree.setOnClickListener(new VisitorClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        if (this.visitors != null) {
            return this.visitors.size();
        } else {
            return 0;
        }
    }

    static class OthersVisitors extends RecyclerView.ViewHolder {
        ImageView userHeader;
        TextView state;
        TextView name;
        TextView phoneNum;
        TextView startTime;
        TextView endTime;
        TextView refuse;
        TextView agree;

        OthersVisitors(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
