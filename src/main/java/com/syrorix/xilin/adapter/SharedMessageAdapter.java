/*
 * Shows shared messages in a RecyclerView, one row per item with author avatar, name, optional
 * address, date, optional title, text and image, a type label, and read, reply and like counts.
 * onCreateViewHolder inflates the row and sizes the image once per holder. onBindViewHolder fills
 * the row from the item at that position, hides the empty parts, and attaches row and avatar
 * listeners that receive this adapter. Each visibility change has a matching branch that turns the
 * view back on, because holders are reused across rows.
 */
package com.syrorix.xilin.adapter;

import android.app.Activity;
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
import com.syrorix.xilin.bean.ShareMessageData.ShareMessageItem;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.ImageLoader2;

import java.util.List;

public class SharedMessageAdapter extends RecyclerView.Adapter<SharedMessageAdapter.SharedMessageViewHolder> {

    List<ShareMessageItem> messages = null;
    ItemClickListener listener;

    /**
     * Indexed by message type minus one; all four entries hold the same text, so every valid type
     * shows the same label.
     */
    public static final String[] datingLabels = new String[]{"#分享", "#分享", "#分享", "#分享"};

    public SharedMessageAdapter(List<ShareMessageItem> messages, ItemClickListener listener) {
        this.messages = messages;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(SharedMessageViewHolder holder, int position) {
        holder.itemView.setOnClickListener(new SharedMessageClickListener(this, position));

        ShareMessageItem message = messages.get(position);

        ImageLoader2.loadRoundedUrl(holder.itemView.getContext(), message.getUser().getHeader(), holder.headImg);

        // The avatar listener gets the message itself, while the row listener gets only the
        // position.
        holder.headImg.setOnClickListener(new OtherPersonClickListener(this, message));
        if (TextUtils.isEmpty(message.getImg())) {
            holder.msgImg.setVisibility(View.GONE);
        } else {
            holder.msgImg.setVisibility(View.VISIBLE);
            ImageLoader2.loadPlaceholderUrl(holder.itemView.getContext(), message.getImg(), holder.msgImg);
        }

        // The type string must parse to an integer from 1 to 4, e.g. "2" reads entry 1; other
        // values throw.
        holder.dating.setText(datingLabels[Integer.parseInt(message.getType()) - 1]);
        // Address and separator are hidden or shown together, so no separator is left beside a
        // missing address.
        if (TextUtils.isEmpty(message.getUser().getAddress())) {
            holder.address.setVisibility(View.GONE);
            holder.nameSep.setVisibility(View.GONE);
        } else {
            holder.address.setVisibility(View.VISIBLE);
            holder.nameSep.setVisibility(View.VISIBLE);

            holder.address.setText(message.getUser().getAddress());
        }
        holder.userName.setText(messages.get(position).getUser().getName());
        holder.pubDate.setText(message.getPubDate());

        if (TextUtils.isEmpty(message.getTitle()))
            holder.title.setVisibility(View.GONE);
        else
            holder.title.setVisibility(View.VISIBLE);

        if (TextUtils.isEmpty(message.getContent()))
            holder.content.setVisibility(View.GONE);
        else
            holder.content.setVisibility(View.VISIBLE);
        // Text is set even on hidden views, so a hidden view holds empty text rather than text
        // from a previous row.
        holder.title.setText(message.getTitle());
        holder.content.setText(message.getContent());
        holder.readNum.setText(message.getReadCount() + "浏览");
        holder.replyNum.setText(message.getReplyCount() + "评论");
        holder.zanNum.setText(message.getZanCount() + "赞");
    }

    @Override
    public SharedMessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_shared_message, parent, false);
        SharedMessageViewHolder holder = new SharedMessageViewHolder(view);
        //图片高度取屏幕宽度的一半
        ViewGroup.LayoutParams params = holder.msgImg.getLayoutParams();
        // The cast requires the list's context to be an Activity; on a 1080-pixel-wide screen the
        // image gets 540 pixels.
        params.height = (AppUtils.getScreenWidth((Activity) parent.getContext())) / 2;
        holder.msgImg.setLayoutParams(params);
        return holder;
    }

    @Override
    public int getItemCount() {
        return (messages != null ? messages.size() : 0);
    }

    static class SharedMessageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.head_img)
        ImageView headImg;
        @BindView(R.id.user_name)
        TextView userName;
        @BindView(R.id.pub_date)
        TextView pubDate;
        @BindView(R.id.title)
        TextView title;
        @BindView(com.syrorix.im.R.id.content)
        TextView content;
        @BindView(R.id.msg_img)
        ImageView msgImg;
        @BindView(R.id.read_num)
        TextView readNum;
        @BindView(R.id.reply_num)
        TextView replyNum;
        @BindView(R.id.zan_num)
        TextView zanNum;
        @BindView(R.id.dating)
        TextView dating;
        @BindView(R.id.address)
        TextView address;
        @BindView(R.id.name_sep)
        View nameSep;

        SharedMessageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
