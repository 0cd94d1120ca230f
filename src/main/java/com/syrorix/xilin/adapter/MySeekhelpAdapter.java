/*
 * Lists the current user's help requests, one row each, and sets each row's abort button from the
 * request status. onBindViewHolder fills the title, paid or free label and service time from the
 * items list. It then resets the abort button before the status switch decides that button's text,
 * visibility, enabled state and click handler. requestSeekHelpList posts an empty JSON body to a
 * URL template with {id} filled in and passes the result to SeekHelpCallback with this adapter.
 */
package com.syrorix.xilin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.SeekHelpListBean;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.AppHttpClient;

import java.util.List;

import org.json.JSONObject;
import com.syrorix.xilin.R;

public class MySeekhelpAdapter extends RecyclerView.Adapter<MySeekhelpAdapter.MySeekHelpViewHolder> {
    List<SeekHelpListBean.SeekHelpOrder> items = null;
    ItemClickListener listener;

    public MySeekhelpAdapter(List<SeekHelpListBean.SeekHelpOrder> items, ItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MySeekHelpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.item_my_seekhelp, parent, false);
        return new MySeekHelpViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MySeekHelpViewHolder holder, int position) {
        // A fresh listener on each bind keeps a recycled row tied to its current position.
        holder.itemView.setOnClickListener(new MySeekhelpItemClickListener(this, position));
        SeekHelpListBean.SeekHelpOrder item = items.get(position);
        holder.title.setText(item.getTitle());
        // Only the exact string "0" counts as free; null, "0.00" or any other value shows the paid
        // label.
        holder.award.setText("0".equals(item.getAward()) ? "免费" : "有偿");
        holder.serviceTime.setText(item.getServiceTime());
        // a recycled holder may still be disabled from an abandoned item
        holder.abort.setEnabled(true);
        // Statuses 3 to 7 attach no handler, so clearing it here stops a recycled row from keeping
        // a cancel handler left over from an earlier item.
        holder.abort.setOnClickListener(null);
        // The status string is parsed as an int, so a null or non-numeric status throws
        // NumberFormatException; a number outside 1 to 7 matches no case, leaving the text and
        // visibility as the recycled view had them.
        switch (Integer.parseInt(item.getStatus())) {
            // Statuses 1 and 2 show the same label but attach different cancel listeners.
            case 1:
                holder.abort.setText("放弃求助");
                holder.abort.setVisibility(View.VISIBLE);
                holder.abort.setOnClickListener(new SeekHelpCancelClickListener2(this, item));
                break;
            case 2:
                holder.abort.setText("放弃求助");
                holder.abort.setVisibility(View.VISIBLE);
                holder.abort.setOnClickListener(new MySeekhelpCancelClickListener(this, item));
                break;
            case 3:
            case 7:
                holder.abort.setVisibility(View.GONE);
                break;
            case 4:
                holder.abort.setVisibility(View.GONE);
                break;
            case 5:
                holder.abort.setVisibility(View.GONE);
                break;
            // Status 6 keeps the label visible but disabled, so the abandoned state is shown
            // without offering any action.
            case 6:
                holder.abort.setText("已放弃");
                holder.abort.setVisibility(View.VISIBLE);
                holder.abort.setEnabled(false);
                break;
        }

    }

    public void requestSeekHelpList(Context mContext, String seekhelpCancel, String id) {
        JSONObject data = new JSONObject();
        AppHttpClient httpClient = new AppHttpClient();
        // Every {id} in the template is replaced by id before posting.
        httpClient.postJson(mContext, seekhelpCancel.replace("{id}", id), data,new SeekHelpCallback(this, mContext));
    }

    @Override
    public int getItemCount() {
        if (items != null)
            return items.size();
        return 0;
    }

    static class MySeekHelpViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        TextView award;

        TextView serviceTime;

        TextView abort;

        public MySeekHelpViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
