/*
 * Shows a list of knowledge entries in a RecyclerView, with the same row layout for every entry.
 * onCreateViewHolder inflates the row, and the holder binds its views through ButterKnife.
 * onBindViewHolder fills the title, content, image and two dates from the entry at that position,
 * and attaches a click listener that holds this adapter and the position. The adapter keeps the
 * caller's list reference rather than a copy.
 */
package com.syrorix.xilin.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.KnowledgeListResponse;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.ImageLoader2;

import java.util.List;
import com.syrorix.xilin.R;

public class YeweiZhishiListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<KnowledgeListResponse.Knowledge> items = null;
    ItemClickListener listener;

    public YeweiZhishiListAdapter(List<KnowledgeListResponse.Knowledge> items, ItemClickListener listener) {
        this.items = items;
        this.listener = listener;

    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        return items != null ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_yewei_zhishi_list, parent, false);
        return new SecondReplyViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SecondReplyViewHolder secondReplyViewHolder = (SecondReplyViewHolder) holder;
        // A new listener is built on every bind because a recycled holder may now show a different
        // position.
        secondReplyViewHolder.contentContainer.setOnClickListener(new YeweiZhishiItemClickListener(this, position));
        KnowledgeListResponse.Knowledge message = items.get(position);
        secondReplyViewHolder.title.setText(message.getTitle());
        secondReplyViewHolder.content.setText(message.getContent());

        // Rows without an image URL hide the ImageView with GONE so it takes no space; the loader
        // call below still runs with that empty value.
        if (TextUtils.isEmpty(message.getImg())) {
            ((SecondReplyViewHolder) holder).img.setVisibility(View.GONE);
        } else {
            ((SecondReplyViewHolder) holder).img.setVisibility(View.VISIBLE);
        }

        ImageLoader2.loadPlaceholderUrl(holder.itemView.getContext(), message.getImg(),
                ((SecondReplyViewHolder) holder).img);

        ((SecondReplyViewHolder) holder).pubDate.setText(message.getCreateTime());
        ((SecondReplyViewHolder) holder).date.setText(message.getRealTime());
        // The date text is set first and then hidden when realTime is empty, so an entry without a
        // real time leaves no blank line in its row.
        if (TextUtils.isEmpty(message.getRealTime())) {
            ((SecondReplyViewHolder) holder).date.setVisibility(View.GONE);
        } else {
            ((SecondReplyViewHolder) holder).date.setVisibility(View.VISIBLE);
        }
    }


    static class SecondReplyViewHolder extends RecyclerView.ViewHolder {
        TextView pubDate;
        TextView title;
        TextView date;
        ImageView img;
        TextView content;
        LinearLayout contentContainer;

        /**
         * ButterKnife.bind fills the fields above from itemView; without this call they would stay
         * null and onBindViewHolder would fail on them.
         */
        SecondReplyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
