/*
 * Shows the replies under a shared message as one RecyclerView list with two kinds of row.
 * getItemViewType reads each ListItem's own type: type 1 rows use the first-level reply layout and
 * are bound from a LocationItem, and every other type uses the second-level layout bound from a
 * ReplyItem. First-level rows show avatar, name, date, text and a like toggle with its count.
 * Second-level rows show one line in which both user names carry UserSpan marks. Every listener
 * receives this adapter plus either the position or the item.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.ListItem;
import com.syrorix.xilin.bean.LocationItem;
import com.syrorix.xilin.bean.ReplyItem;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.ImageLoader2;
import com.syrorix.xilin.util.UserSpan;

import java.util.List;

public class SharedMessageDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null for an empty list; otherwise every type-1 item must be a LocationItem and every
     * other item a ReplyItem, or the casts in onBindViewHolder throw.
     */
    List<ListItem> replies = null;
    ItemClickListener listener;

    public SharedMessageDetailAdapter(List<ListItem> replies, ItemClickListener listener) {
        this.replies = replies;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return replies != null ? replies.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return replies.get(position).getItemType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the value 1 selects the first-level layout; any other type, including 0, gets the
        // second-level layout.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_shared_message_detail_reply, parent, false);
            return new FirstReplyViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_shared_message_detail_reply2, parent, false);
            return new SecondReplyViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        if (viewHolder instanceof FirstReplyViewHolder) {


            FirstReplyViewHolder holder = (FirstReplyViewHolder) viewHolder;
            holder.itemView.setOnClickListener(new SharedMessageDetailClickListener(this, position));

            // The separator is hidden only when a first-level reply sits at position 0, so no line
            // appears above the top row.
            if (position == 0) {
                holder.sep.setVisibility(View.GONE);
            } else {
                holder.sep.setVisibility(View.VISIBLE);
            }
            LocationItem location = (LocationItem) replies.get(position);

            // An empty avatar is replaced by a fixed non-empty string before loading, so the
            // loader is never handed an empty value.
            ImageLoader2.loadRoundedUrl(viewHolder.itemView.getContext(), TextUtils.isEmpty(location.getLocation().getUser().getAvatar())? "http://afas":location.getLocation().getUser().getAvatar(), holder.photo);
            holder.photo.setOnClickListener(new PersonIndexClickListener(this, location));
            // When an address is present it goes before the name with one space, e.g. address "A"
            // and name "B" give "A B"; otherwise only the name shows.
            holder.userName.setText((TextUtils.isEmpty(location.getLocation().getUser().getAddress())?"":location.getLocation().getUser().getAddress() + " ") + location.getLocation().getUser().getName());
            holder.pubDate.setText(location.getLocation().getPubDate());
            holder.criticalContent.setText(location.getLocation().getContent());
            // The liked state picks both the count colour and the icon, and both branches set
            // them, so a reused row does not keep the other state.
            if (location.getLocation().isZan()) {
                holder.replyReliable.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.yellow));
                holder.zanImg.setImageResource(R.mipmap.icon_xiangji_duihao_sec);
            } else {
                holder.replyReliable.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.gray));
                holder.zanImg.setImageResource(R.mipmap.icon_xiangji_duihao);
            }
            holder.zanImg.setOnClickListener(new SharedMessageEvaluateListener(this, location));
            holder.replyReliable.setText("" + location.getLocation().getZanCount());


        } else if (viewHolder instanceof SecondReplyViewHolder) {
            SecondReplyViewHolder holder = (SecondReplyViewHolder) viewHolder;
            holder.itemView.setOnClickListener(new SharedMessageReplyClickListener(this, position));


            ReplyItem reply = (ReplyItem) replies.get(position);
            // For example, from-name "Ann", to-name "Bo" and content "hi" build "Ann回复Bo : hi";
            // the first UserSpan covers indexes 0 to 3 and the second covers 5 to 7, so each span
            // covers exactly one name.
            String s = reply.getReply().getFromUser().getName() + "回复" + reply.getReply().getToUser().getName() + " : " + reply.getReply().getContent();
            SpannableString ss = new SpannableString(s);
            int sumLen = 0;
            int fLen = reply.getReply().getFromUser().getName().length();
            sumLen += fLen;
            UserSpan ssN = new UserSpan(reply.getReply().getFromUser().getId());
            // SPAN_EXCLUSIVE_EXCLUSIVE stops the span from growing when text is inserted at either
            // end.
            ss.setSpan(ssN, 0, sumLen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            sumLen += 2;//2个字的“回复”
            UserSpan ssN2 = new UserSpan(reply.getReply().getToUser().getId());
            ss.setSpan(ssN2, sumLen, sumLen + reply.getReply().getToUser().getName().length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.content.setText(ss);
            // A new SharedMessageLinkMovementMethod holding this adapter is set on each bind and
            // receives the touch events on the text.
            holder.content.setMovementMethod(new SharedMessageLinkMovementMethod(this));


        }
    }

    static class FirstReplyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.photo)
        ImageView photo;

        @BindView(R.id.zan_img)
        ImageView zanImg;

        @BindView(R.id.user_name)
        TextView userName;

        @BindView(R.id.pub_date)
        TextView pubDate;

        @BindView(R.id.critical_content)
        TextView criticalContent;

        @BindView(R.id.reply_reliable)
        TextView replyReliable;

        @BindView(R.id.sep)
        View sep;

        public FirstReplyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class SecondReplyViewHolder extends RecyclerView.ViewHolder {

        @BindView(com.syrorix.im.R.id.content)
        TextView content;

        SecondReplyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
