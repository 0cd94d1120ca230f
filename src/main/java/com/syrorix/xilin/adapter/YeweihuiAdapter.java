/*
 * Lists messages in a RecyclerView, each showing a title, content, an optional image, two date
 * texts and a category label. getItemViewType reports 2 for every position, so onCreateViewHolder
 * always inflates item_yeweihui with a SecondReplyViewHolder. onBindViewHolder then fills that
 * holder from the message at the same position. The message's type number picks the label text
 * from typeLabels.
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

import com.syrorix.xilin.bean.MessageListResponse3;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.ImageLoader2;

import java.util.List;
import com.syrorix.xilin.R;

public class YeweihuiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<MessageListResponse3.Message2> items = null;
    ItemClickListener listener;
    /**
     * getType is used directly as the index. Types 0 to 3 and 13 to 27 give an empty label, while
     * 4 to 12 and 28 give a tag; for example, type 5 shows "#会议记录#" and type 28 shows "#统计周报#".
     * The array has 29 entries, so a type outside 0 to 28 would throw.
     */
    public static final String[] typeLabels = {
            "", "", "", "",
            "#通知公示#", "#会议记录#", "#问题反映#", "#财务公开#",
            "#吐槽#", "#业委会知识#", "#召集入驻#", "#召集筹备#", "#成立业委会#",
            "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "",
            "#统计周报#"
    };

    public YeweihuiAdapter(List<MessageListResponse3.Message2> items, ItemClickListener listener) {
        this.items = items;
        this.listener = listener;

    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns 2, which sends onCreateViewHolder to its else branch.
        return 2;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only viewType 1 gets item_yeweihui_2 with TypeOneViewHolder; any other value uses
        // item_yeweihui.
        if (viewType == 1) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_yeweihui_2, parent, false);
            return new TypeOneViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_yeweihui, parent, false);
            return new SecondReplyViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // TypeOneViewHolder rows carry no bound data, so binding stops here for them.
        if (holder instanceof TypeOneViewHolder) {
            return;
        }
        if (holder instanceof SecondReplyViewHolder) {
            SecondReplyViewHolder secondReplyViewHolder = (SecondReplyViewHolder) holder;
            // The listener is rebuilt on each bind so that it reports the position this recycled
            // holder now shows.
            secondReplyViewHolder.contentContainer.setOnClickListener(new YeweihuiMessageClickListener(this, position));
            MessageListResponse3.Message2 message = items.get(position);
            secondReplyViewHolder.title.setText(message.getTitle());
            secondReplyViewHolder.content.setText(message.getContent());

            // An empty image URL hides the image with GONE, but the loader below is still called
            // with that value.
            if (TextUtils.isEmpty(message.getImg())) {
                ((SecondReplyViewHolder) holder).img.setVisibility(View.GONE);
            } else {
                ((SecondReplyViewHolder) holder).img.setVisibility(View.VISIBLE);
            }

            ImageLoader2.loadPlaceholderUrl(holder.itemView.getContext(), message.getImg(),
                    ((SecondReplyViewHolder) holder).img);

            ((SecondReplyViewHolder) holder).pubDate.setText(message.getCreateTime());
            ((SecondReplyViewHolder) holder).date.setText(message.getRealTime());

            ((SecondReplyViewHolder) holder).type.setText(typeLabels[message.getType()]);
        }
    }

    /**
     * This holder has no fields; constructing it only runs ButterKnife over the row.
     */
    static class TypeOneViewHolder extends RecyclerView.ViewHolder {
        public TypeOneViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class SecondReplyViewHolder extends RecyclerView.ViewHolder {
        TextView pubDate;
        TextView title;
        TextView date;
        TextView type;

        ImageView img;
        TextView content;
        LinearLayout contentContainer;

        SecondReplyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
