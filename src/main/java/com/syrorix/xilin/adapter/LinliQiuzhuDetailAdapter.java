/*
 * Shows a discussion thread as a flat list in which each ListItem reports its own view type. Rows
 * of type 1 are top-level posts drawn from a LocationItem, and all other rows are replies drawn
 * from a ReplyItem. onCreateViewHolder picks the holder from that type and onBindViewHolder
 * dispatches on the holder class, so an item's type and its concrete class must agree or the cast
 * fails. Reply rows build one line of text whose two user names carry spans, and touches on that
 * text are handled through LinkClickMovement.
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

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.ListItem;
import com.syrorix.xilin.bean.LocationItem;
import com.syrorix.xilin.bean.ReplyItem;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.ImageLoader2;
import com.syrorix.xilin.util.UserSpan;

import java.util.List;

public class LinliQiuzhuDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<ListItem> items = null;
    ItemClickListener listener;

    public LinliQiuzhuDetailAdapter(List<ListItem> items, ItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }
    @Override
    public int getItemCount() {
        if(items!=null){
            return items.size();
        }
        return 0;
    }
    @Override
    public int getItemViewType(int position) {
        // The type comes from the data, so the list decides the layout of each row.
        return items.get(position).getItemType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == 1){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_replise1,parent,false);
            return new FirstReplyViewHolder(view);
        }else{
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_replise2,parent,false);
            return new SecondReplyViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder0, int position) {
        if (holder0 instanceof FirstReplyViewHolder) {
            FirstReplyViewHolder holder = (FirstReplyViewHolder) holder0;
            holder0.itemView.setOnClickListener(new LinliQiuzhuClickListener(this, position));
            // A ClassCastException follows if an item of type 1 is not a LocationItem.
            LocationItem model = (LocationItem) items.get(position);

            // Only the top row hides the separator.
            if (position == 0) {
                holder.sep.setVisibility(View.GONE);
            } else {
                holder.sep.setVisibility(View.VISIBLE);
            }
            holder.photo.setOnClickListener(new OpenPersonIndexListener(this, model));
            ImageLoader2.loadRoundedUrl(holder0.itemView.getContext(), model.getLocation().getUser().getAvatar(), holder.photo);

            // Address and name are joined with a space only when the address is non-empty, e.g.
            // "B2" and "Li" give "B2 Li", while an empty address gives "Li".
            holder.userName.setText((TextUtils.isEmpty(model.getLocation().getUser().getAddress()) ? ("") : model.getLocation().getUser().getAddress() + " ")
                    + model.getLocation().getUser().getName());
            holder.pubDate.setText(model.getLocation().getPubDate());
            holder.criticalContent.setText(model.getLocation().getContent());


        } else if (holder0 instanceof SecondReplyViewHolder) {
            SecondReplyViewHolder holder = (SecondReplyViewHolder) holder0;

            holder0.itemView.setOnClickListener(new LinliQiuzhuDetailClickListener(this,position));
            ReplyItem model = (ReplyItem) items.get(position);

            // The text is laid out as the sender name, the two-character connector, the receiver
            // name, " : ", then the reply content.
            String contentstring = model.getReply().getFromUser().getName() + "回复" + model.getReply().getToUser().getName() + " : "
                    + model.getReply().getContent();

            SpannableString contentspanableSpan = new SpannableString(contentstring);

            // The first span covers the sender name, from 0 up to its length.
            contentspanableSpan.setSpan(new UserSpan(model.getReply().getFromUser().getId()), 0,
                    model.getReply().getFromUser().getName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The connector is 2 chars long, so for sender "Amy" and receiver "Bo" the second span
            // runs from 5 to 7.
            int start = model.getReply().getFromUser().getName().length() + "回复".length();

            contentspanableSpan.setSpan(new UserSpan(model.getReply().getToUser().getId()),
                    start, start + model.getReply().getToUser().getName().length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            holder.content.setText(contentspanableSpan);
            // Touches on the text are handled by a movement method created with this adapter.
            holder.content.setMovementMethod(new LinkClickMovement(this));
        }
    }
    /**
     * Views are assigned by the matching _ViewBinding class during ButterKnife.bind.
     */
    static class FirstReplyViewHolder extends RecyclerView.ViewHolder {
        ImageView photo;
        TextView userName;
        TextView pubDate;
        TextView criticalContent;
        View sep;

        public FirstReplyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


    }

    static class SecondReplyViewHolder extends RecyclerView.ViewHolder {
        TextView content;

        SecondReplyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
