/*
 * Shows a detail list that mixes two row kinds taken from one list of ListItem. getItemViewType
 * returns each item's own type code, and onCreateViewHolder turns code 1 into a
 * FirstReplyViewHolder row and any other code into a SecondReplyViewHolder row. onBindViewHolder
 * then casts the item to LocationItem or ReplyItem by holder class and fills the row. For replies
 * it builds a span string that marks both user names. Every item of type 1 must be a LocationItem
 * and every other item a ReplyItem, or the cast fails.
 */
package com.syrorix.xilin.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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

public class NeignberRecommandDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null, in which case the list shows no rows.
     */
    List<ListItem> replies = null;
    ItemClickListener listener  = null;
    public NeignberRecommandDetailAdapter(List<ListItem> replies, ItemClickListener listener){
        this.replies = replies;
        this.listener = listener;
    }
    @Override
    public int getItemCount() {
        return replies != null ? replies.size() : 0;
    }

    @Override
    public int getItemViewType(int position ){
        // Called only for positions below getItemCount, so a null list never reaches this line.
        return replies.get(position).getItemType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the exact code 1 picks the first layout, and every other code, including 0 or a
        // negative, falls through to the reply layout.
        if (viewType == 1){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_neignber_recommand_detail, parent, false);
            return new FirstReplyViewHolder(view);
        }else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_and_knowledge_detail, parent, false);
            return new SecondReplyViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof FirstReplyViewHolder){
            FirstReplyViewHolder holder = (FirstReplyViewHolder)viewHolder;
            holder.itemView.setOnClickListener(new NeignberDetailClickListener(this, position));

            // The holder class was chosen from this item's type code, so the cast holds only while
            // type 1 and LocationItem go together.
            final LocationItem locationItem = (LocationItem)replies.get(position);
            holder.photo.setOnClickListener(new NeignberProfileClickListener(this, locationItem));
            // The separator is hidden only for the first row, so no divider shows above the top
            // entry.
            if (position == 0) {
                holder.sep.setVisibility(View.GONE);
            }
            else {
                holder.sep.setVisibility(View.VISIBLE);
            }
            ImageLoader2.loadRoundedUrl(viewHolder.itemView.getContext(), locationItem.getLocation().getUser().getAvatar(), holder.photo);
            // An empty or null address gives no prefix; otherwise the address and one space come
            // before the name, e.g. address "3-201" and name "Li" give "3-201 Li", and empty
            // address gives "Li".
            holder.userName.setText((TextUtils.isEmpty(locationItem.getLocation().getUser().getAddress()) ? "" : (locationItem.getLocation().getUser().getAddress() + " ")) + locationItem.getLocation().getUser().getName());
            holder.pubDate.setText(locationItem.getLocation().getPubDate());
            holder.criticalContent.setText(locationItem.getLocation().getContent());
            // The reliable label is hidden on every row bound here.
            holder.replyReliable.setVisibility(View.GONE);
        }else if (viewHolder instanceof SecondReplyViewHolder){
            SecondReplyViewHolder holder = (SecondReplyViewHolder)viewHolder;
            holder.itemView.setOnClickListener(new NeignberRecommandDetailClickListener(this, position));
            final ReplyItem replyItem = (ReplyItem)replies.get(position);
            // The text is fromName, then the two-character literal, then toName, then " : " and
            // the content.
            String str = replyItem.getReply().getFromUser().getName() + "回复" + replyItem.getReply().getToUser().getName() + " : " + replyItem.getReply().getContent();
            SpannableString spannableString = new SpannableString(str);
            int start = 0;
            int end = 0;
            // Worked trace with fromName "Ann" and toName "Bo": end becomes 3, so the first span
            // covers 0 to 3 ("Ann").
            end += replyItem.getReply().getFromUser().getName().length();
            spannableString.setSpan(new UserSpan(replyItem.getReply().getFromUser().getId()), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = end ;
            // Continuing the trace, start is 3 and end becomes 3 + 2 + 2 = 7, and the span runs
            // from 5 to 7, skipping the two literal characters and covering only "Bo".
            end += 2 + replyItem.getReply().getToUser().getName().length();
            spannableString.setSpan(new UserSpan(replyItem.getReply().getToUser().getId()), start+2, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.content.setText(spannableString);
            // The movement method is set on the TextView so that touches on the spans can reach
            // the NeignberRecommandDetailLinkMovement built with this adapter.
            holder.content.setMovementMethod(new NeignberRecommandDetailLinkMovement(this));
        }
    }

    static class FirstReplyViewHolder extends RecyclerView.ViewHolder{
        ImageView photo;
        TextView userName;
        TextView pubDate;
        TextView criticalContent;
        TextView replyReliable;
        View sep;

        public FirstReplyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class SecondReplyViewHolder extends RecyclerView.ViewHolder{
        TextView content;
        SecondReplyViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
