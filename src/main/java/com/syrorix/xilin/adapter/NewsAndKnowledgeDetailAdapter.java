/*
 * Shows a detail list of ListItem rows in two forms, chosen by each item's getItemType. Type 1
 * becomes a post row filled from a LocationItem, and any other type becomes a reply row filled
 * from a ReplyItem. onCreateViewHolder picks the layout and holder from that type, and
 * onBindViewHolder checks the holder class before casting the item, so an item's type must match
 * its class or the cast fails. Row clicks are handled by per-position listener objects that are
 * given this adapter.
 */
package com.syrorix.xilin.adapter;

import android.annotation.SuppressLint;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.ListItem;
import com.syrorix.xilin.bean.LocationItem;
import com.syrorix.xilin.bean.ReplyItem;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.ImageLoader2;
import com.syrorix.xilin.util.UserSpan;

import java.util.List;
import com.syrorix.xilin.R;

public class NewsAndKnowledgeDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing rows; getItemCount treats a null list as zero rows.
     */
    List<ListItem> items = null;

    ItemClickListener clickListener;

    public NewsAndKnowledgeDetailAdapter(List<ListItem> items, ItemClickListener clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        if (items != null) return items.size();
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Each item decides its own view type; onCreateViewHolder treats only the value 1
        // specially.
        return items.get(position).getItemType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 inflates the post layout; every other value, including 0 or unknown types, falls
        // through to the reply layout.
        if (viewType == 1) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_neignber_recommand_detail, parent, false);
            FirstReplyViewHolder vh = new FirstReplyViewHolder(view);
            return vh;
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_and_knowledge_detail, parent, false);
            SecondReplyViewHolder vh = new SecondReplyViewHolder(view);
            return vh;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FirstReplyViewHolder) {
            FirstReplyViewHolder vh = (FirstReplyViewHolder) holder;
            // A new listener is made on each bind so it captures the current position instead of
            // one left by a recycled holder.
            vh.itemView.setOnClickListener(new NewsDetailClickListener(this, position));

            LocationItem item = (LocationItem) items.get(position);
            // Setting its own listener makes the avatar consume its taps, so tapping it does not
            // trigger the row listener.
            vh.photo.setOnClickListener(new NewsDetailNoOpClickListener(this));
            // Only the first row hides its separator; the else branch is needed because a recycled
            // holder may still have it hidden.
            if (position == 0) {
                vh.sep.setVisibility(View.GONE);
            } else vh.sep.setVisibility(View.VISIBLE);
            // With a user, the date line is the address, four spaces, then the publish date;
            // without one, the name is blanked and the date line holds only the publish date.
            if (item.getLocation().getUser() != null) {
                ImageLoader2.loadRoundedUrl(holder.itemView.getContext(),
                        item.getLocation().getUser().getAvatar(), vh.photo);
                vh.userName.setText(item.getLocation().getUser().getName());
                vh.pubDate.setText(item.getLocation().getUser().getAddress() + "    " + item.getLocation().getPubDate());
            } else {
                vh.userName.setText("");
                vh.pubDate.setText(item.getLocation().getPubDate());
                ImageLoader2.loadRoundedUrl(holder.itemView.getContext(), "http://fafwefaewf.com", vh.photo);
            }
            vh.criticalContent.setText(item.getLocation().getContent());
            // The reply-reliability label is always hidden in this adapter.
            vh.replyReliable.setVisibility(View.GONE);

        } else if (holder instanceof SecondReplyViewHolder) {
            SecondReplyViewHolder vh = (SecondReplyViewHolder) holder;
            vh.itemView.setOnClickListener(new NewsDetailReplyClickListener(this, position));

            ReplyItem item = (ReplyItem) items.get(position);

            // The text is the sender name, then the two-character reply word, then the receiver
            // name, then " : ", then the content; the span offsets below depend on this order.
            String allContent = item.getReply().getFromUser().getName() + "回复" +
                    item.getReply().getToUser().getName() + " : " +
                    item.getReply().getContent();

            SpannableString span = new SpannableString(allContent);
            int postIdx = 0;
            UserSpan span1 = new UserSpan(item.getReply().getFromUser().getId());
            // The sender's id is attached over the sender's name; SPAN_EXCLUSIVE_EXCLUSIVE keeps
            // the span from growing when text is inserted at its edges.
            span.setSpan(span1, postIdx, postIdx + item.getReply().getFromUser().getName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // skip the sender's name and the two-character reply word
            postIdx += item.getReply().getFromUser().getName().length();
            postIdx += 2;
            UserSpan span2 = new UserSpan(item.getReply().getToUser().getId());
            // Example: sender "Ann" and receiver "Bo" give a first span over [0,3), then postIdx =
            // 3 + 2 = 5, so the second span covers [5,7).
            span.setSpan(span2, postIdx, postIdx + item.getReply().getToUser().getName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            vh.content.setText(span);
            // A movement method lets the TextView route touches to the spans in its text; this one
            // is built with the adapter.
            vh.content.setMovementMethod(new ClickFallbackLinkMovementMethod(this));
        }
    }

    /**
     * Holder for post rows; ButterKnife.bind fills its view fields through the matching
     * _ViewBinding class.
     */
    static class FirstReplyViewHolder extends RecyclerView.ViewHolder {
        ImageView photo;
        TextView userName;
        TextView pubDate;
        TextView criticalContent;
        TextView replyReliable;
        View sep;
        public FirstReplyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for reply rows, with one TextView for the composed reply line.
     */
    static class SecondReplyViewHolder extends RecyclerView.ViewHolder {
        TextView content;

        SecondReplyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
