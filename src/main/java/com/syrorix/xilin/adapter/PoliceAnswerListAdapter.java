/*
 * Lists posts from a PoliceListResponse in a RecyclerView. Each row shows the author's avatar and
 * name, the date, the text, an optional image, a counts line that depends on displayMode and a
 * reply marker. onCreateViewHolder inflates the row, and its holder binds views through
 * ButterKnife. onBindViewHolder copies the PostItem at the position into those views and, when a
 * listener was given, attaches a click listener built with the adapter and the position.
 */
package com.syrorix.xilin.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.PoliceListResponse;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.ImageLoader2;

import java.util.List;
import com.syrorix.xilin.R;

public class PoliceAnswerListAdapter extends RecyclerView.Adapter<PoliceAnswerListAdapter.CommonSelectViewHolder> {

    private List<PoliceListResponse.PostItem> items;
    ItemClickListener listener;
    /**
     * The constructor always replaces the initial 1. Mode 1 and mode 2 each pick a counts text,
     * and any other mode leaves the counts line empty.
     */
    private int displayMode = 1;

    public PoliceAnswerListAdapter(List<PoliceListResponse.PostItem> items, int displayMode, ItemClickListener listener) {
        this.listener = listener;
        this.items = items;
        this.displayMode = displayMode;
    }

    /**
     * Swaps the list without notifying RecyclerView, so rows only change after the caller requests
     * a refresh.
     */
    public void setItems(List<PoliceListResponse.PostItem> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull CommonSelectViewHolder holder, int position) {

        if (listener != null) {
            holder.itemView.setOnClickListener(new PoliceAnswerListItemClickListener(this, position));
        }

        PoliceListResponse.PostItem postItem = items.get(position);

        // Both branches set visibility, because a recycled row may have hidden the image for an
        // earlier post.
        if (TextUtils.isEmpty(postItem.getImg())) {
            holder.img.setVisibility(View.GONE);
        } else {
            holder.img.setVisibility(View.VISIBLE);
            ImageLoader2.loadPlaceholderUrl(holder.itemView.getContext(), postItem.getImg(), holder.img);
        }

        ImageLoader2.loadRoundedUrl(holder.itemView.getContext(), postItem.getUser().getAvatar(), holder.header);

        holder.content.setText(postItem.getContent());

        holder.userName.setText(postItem.getUser().getName());

        holder.date.setText(postItem.getCreateTime());

        String des = "";

        // With 12 views, 3 comments and 1 police reply, mode 1 gives "浏览12  •  评论3  •  回复1" and
        // mode 2 gives "回复1".
        if (displayMode == 1) {
            des = "浏览" + postItem.getBrowseNum() +
                    "  •  评论" + postItem.getReplyNum() +
                    "  •  回复" + postItem.getPoliceReplyNum();

        } else if (displayMode == 2) {
            des = "回复" + postItem.getPoliceReplyNum();
        }

        // The reply-state label appears only when the police reply count is above zero, whatever
        // the displayMode.
        if (postItem.getPoliceReplyNum() > 0) {
            holder.replyState.setVisibility(View.VISIBLE);
        } else {
            holder.replyState.setVisibility(View.GONE);
        }

        holder.discussMemberNum.setText(des);
    }

    @NonNull
    @Override
    public CommonSelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_police_answer_list, parent, false);

        return new CommonSelectViewHolder(v);
    }

    @Override
    public int getItemCount() {

        if (this.items == null) {
            return 0;
        } else {
            return this.items.size();
        }
    }

    static class CommonSelectViewHolder extends RecyclerView.ViewHolder {

        ImageView header;
        TextView date;
        TextView userName;
        TextView content;
        ImageView img;
        TextView discussMemberNum;
        TextView replyState;

        public CommonSelectViewHolder(@NonNull View itemView) {
            super(itemView);
                ButterKnife.bind(this, itemView);
        }

    }
}
