/*
 * Shows the users who answered a help request, one row per response, in a RecyclerView. Rows are
 * inflated from item_my_seek_help_response_users and filled in onBindViewHolder from the items
 * list. The row, phone, online and accept buttons each get their own listener object, built from
 * this adapter plus the row's position, item or holder. requestResponseUsers posts an empty JSON
 * body to a URL template with its {id} placeholder filled in, and hands the reply to
 * SeekHelpResponseCallback together with this adapter.
 */
package com.syrorix.xilin.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.SeekHelpDetailBean;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.AppHttpClient;
import com.syrorix.xilin.util.ImageLoader2;

import java.math.BigDecimal;
import java.util.List;

import org.json.JSONObject;
import com.syrorix.xilin.R;

public class MySeekHelpResponseUsersAdapter extends RecyclerView.Adapter<MySeekHelpResponseUsersAdapter.ResponseUsersViewHolder> {
    /**
     * Held by reference to the caller's list; null is allowed and simply shows as zero rows.
     */
    List<SeekHelpDetailBean.SeekHelpDetail.ResponseUserBean> items = null;
    ItemClickListener listener;

    public MySeekHelpResponseUsersAdapter(List<SeekHelpDetailBean.SeekHelpDetail.ResponseUserBean> items, ItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ResponseUsersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.item_my_seek_help_response_users, parent, false);
        return new ResponseUsersViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ResponseUsersViewHolder holder, int position) {
        // A new listener is made on every bind, so a recycled row carries the position it shows
        // now, not the one it showed before.
        holder.itemView.setOnClickListener(new MySeekHelpResponseUserClickListener(this, position));
        SeekHelpDetailBean.SeekHelpDetail.ResponseUserBean item = items.get(position);
        // Row labels count from one, so position 0 reads as responder 1.
        holder.responseUserNum.setText("响应者：" + (position + 1));
        holder.responseTime.setText(item.getResponseTime());
        holder.serviceUserName.setText(item.getServiceUserName());
        holder.contectAddress.setText(item.getAddress());
        ImageLoader2.loadRoundedUrl(holder.itemView.getContext(), item.getUser().getAvatar(), holder.orderUserHeader);
        holder.contectPhoneContainer.setOnClickListener(new ContactPhoneClickListener(this, item));
        holder.contectOnlineContainer.setOnClickListener(new SeekHelpUsersNoOpClickListener(this));
        // An empty or null reward shows the negotiable label; otherwise the string is parsed as a
        // decimal and rounded half-up to two places, so "12.345" shows 12.35 and "5" shows 5.00,
        // while a non-numeric reward makes the BigDecimal constructor throw NumberFormatException.
        holder.serviceReward.setText(TextUtils.isEmpty(item.getReward())?"面议":(""+new BigDecimal(item.getReward()).setScale(2,BigDecimal.ROUND_HALF_UP)));
        // Empty or null remarks show a placeholder instead of leaving the field blank.
        holder.serviceRemarks.setText(TextUtils.isEmpty(item.getRemarks())?"无":item.getRemarks());
        holder.acceptHelp.setOnClickListener(new ResponseAcceptClickListener(this, holder, item));
    }

    public void requestResponseUsers(Context mContext, String seekhelpResponseUsers, String id) {
        JSONObject data = new JSONObject();
        AppHttpClient httpClient = new AppHttpClient();
        // String.replace swaps every {id} occurrence in the template for id; the body sent is
        // always an empty JSON object.
        httpClient.postJson(mContext, seekhelpResponseUsers.replace("{id}", id), data,new SeekHelpResponseCallback(this, mContext));
    }

    @Override
    public int getItemCount() {
        if (items!=null) return items.size();
        return 0;
    }

    /**
     * Holds the row's views; ButterKnife.bind fills these fields from the row through the matching
     * _ViewBinding class and throws if the layout lacks any of them.
     */
    static class ResponseUsersViewHolder extends RecyclerView.ViewHolder{
        TextView responseUserNum;

        TextView responseTime;

        TextView serviceUserName;

        TextView contectAddress;

        TextView serviceReward;

        TextView serviceRemarks;

        TextView acceptHelp;

        ImageView contectPhoneContainer;

        ImageView orderUserHeader;

        ImageView contectOnlineContainer;

        ResponseUsersViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
