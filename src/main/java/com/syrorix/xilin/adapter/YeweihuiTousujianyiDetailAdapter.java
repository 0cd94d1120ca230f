/*
 * Shows a detail screen as one RecyclerView list of mixed rows: first replies, second replies,
 * titles, treat results and Wuye replies. Each ListItem's item type picks the holder kind in
 * onCreateViewHolder. onBindViewHolder then casts the item at that position to the bean class that
 * matches the holder, so an item's type number and its class must agree. Holder fields are filled
 * by ButterKnife through the matching _ViewBinding classes. The adapter passes itself, with a
 * position, item or holder, to each click helper it attaches, and those helpers share its items
 * and listener.
 */
package com.syrorix.xilin.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.HeaderItem;
import com.syrorix.xilin.bean.ListItem;
import com.syrorix.xilin.bean.LocationItem;
import com.syrorix.xilin.bean.ProcessRecordItem;
import com.syrorix.xilin.bean.ReplyItem;
import com.syrorix.xilin.bean.ResultItem;
import com.syrorix.xilin.customview.NFNineGridView;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.ImageLoader2;
import com.syrorix.xilin.util.UserSpan;

import java.util.ArrayList;
import java.util.List;
import com.syrorix.xilin.R;

public class YeweihuiTousujianyiDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row beans in display order, stored by reference as passed in; null is allowed and counts as
     * an empty list.
     */
    List<ListItem> items = null;
    /**
     * Click callback held here for the helper listeners that are built with this adapter.
     */
    ItemClickListener listener;

    public YeweihuiTousujianyiDetailAdapter(List<ListItem> items, ItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so RecyclerView calls no method that reads items until a
        // list is set.
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        ListItem item = items.get(position);
        return item.getItemType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 1 to 5 map to the FirstReply, SecondReply, Title, TreatResult and WuyeReply
        // holders. Any other value builds a title row, and its bind then casts the item to
        // HeaderItem, which throws ClassCastException when the item is of another class.
        switch (viewType) {
            case 1:
                return new FirstReplyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_neignber_recommand_detail, parent, false));
            case 2:
                return new SecondReplyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_and_knowledge_detail, parent, false));
            case 3:
                return new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_police_answer_detail_title, parent, false));
            case 4:
                return new TreatResultViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_yeweihui_tousujianyi_detail_treat_result, parent, false));
            case 5:
                return new WuyeReplyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_yeweihui_tousujianyi_detail_wuye_reply, parent, false));

            default: return new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_police_answer_detail_title, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof FirstReplyViewHolder) {
            final FirstReplyViewHolder viewHolder = (FirstReplyViewHolder) holder;
            // The listener is rebuilt on every bind, so it carries this bind's position rather
            // than the position the recycled holder showed before.
            viewHolder.itemView.setOnClickListener(new ComplaintDetailClickListener(this, position));

            // Both branches set visibility because recycled holders keep their last state; only
            // row 0 hides its separator.
            if (position == 0) {
                viewHolder.sep.setVisibility(View.GONE);
            } else {
                viewHolder.sep.setVisibility(View.VISIBLE);
            }

            final LocationItem item = (LocationItem) items.get(position);

            // TextUtils.isEmpty is true for both null and "", and either case passes a fixed URL
            // string to the loader instead of the avatar.
            ImageLoader2.loadRoundedUrl(holder.itemView.getContext(), TextUtils.isEmpty(item.getLocation().getUser().getAvatar()) ? "http://afas" : item.getLocation().getUser().getAvatar(), viewHolder.photo);
            viewHolder.photo.setOnClickListener(new OpenPersonIndexClickListener(this, item));
            // Prefixes the address and a space when present: address "3-201" with name "Ann" gives
            // "3-201 Ann", and an empty address gives "Ann".
            viewHolder.userName.setText((TextUtils.isEmpty(item.getLocation().getUser().getAddress()) ? "" : item.getLocation().getUser().getAddress() + " ") + item.getLocation().getUser().getName());
            viewHolder.pubDate.setText(item.getLocation().getPubDate());
            viewHolder.criticalContent.setText(item.getLocation().getContent());

            // Each branch sets color, icon and visibility together, so a recycled holder never
            // keeps the other state's styling; only the enabled branch attaches a click listener.
            if (item.getLocation().isReplyEnabled()) {
                viewHolder.replyReliable.setTextColor(viewHolder.itemView.getContext().getResources().getColor(2131099936));
                Drawable selectedDrawable = viewHolder.itemView.getContext().getResources().getDrawable(2131232088);
                // setCompoundDrawables draws nothing unless the drawable already has bounds, so
                // they are set to its minimum size first.
                selectedDrawable.setBounds(0, 0, selectedDrawable.getMinimumWidth(), selectedDrawable.getMinimumHeight());
                viewHolder.replyReliable.setCompoundDrawables(selectedDrawable, null, null, null);
                viewHolder.replyReliable.setVisibility(View.VISIBLE);
                viewHolder.replyReliable.setOnClickListener(new YeweihuiDetailNoOpClickListener(this));
            } else {
                viewHolder.replyReliable.setTextColor(viewHolder.itemView.getContext().getResources().getColor(2131099824));
                Drawable selectedDrawable = viewHolder.itemView.getContext().getResources().getDrawable(2131232087);
                selectedDrawable.setBounds(0, 0, selectedDrawable.getMinimumWidth(), selectedDrawable.getMinimumHeight());
                viewHolder.replyReliable.setCompoundDrawables(selectedDrawable, null, null, null);
                viewHolder.replyReliable.setVisibility(View.GONE);
            }
        } else if (holder instanceof SecondReplyViewHolder) {

            SecondReplyViewHolder viewHolder = (SecondReplyViewHolder) holder;

            viewHolder.itemView.setOnClickListener(new YeweihuiItemClickListener(this, position));

            ReplyItem item = (ReplyItem) items.get(position);

            // The text is the from-name, a two-character literal, the to-name, " : " and the
            // content. A missing from-user or from-name becomes an empty prefix, but the to-user
            // is read here without a check and must be non-null.
            String replyText = (item.getReply().getFromUser() != null && item.getReply().getFromUser().getName() != null ? item.getReply().getFromUser().getName() : "") + "回复" + item.getReply().getToUser().getName() + " : " + item.getReply().getContent();

            SpannableString ss = new SpannableString(replyText);

            int start;
            // start ends as the length of the from-name, or 0 without one, marking where the
            // literal begins.
            if (item.getReply().getFromUser() != null && item.getReply().getFromUser().getName() != null) {
                start = item.getReply().getFromUser().getName().length();
                ss.setSpan(new UserSpan(item.getReply().getFromUser().getId()), 0, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                start = 0;
            }
            if (item.getReply().getToUser() != null && item.getReply().getToUser().getName() != null) {
                UserSpan toUserSpan = new UserSpan(item.getReply().getToUser().getId());
                // skip the two-character separator between the two names
                start += 2;
                // Example: from "Ann" to "Bo" gives "Ann", two characters, then "Bo : ...", so the
                // spans cover 0 to 3 and 5 to 7. With no from-name, the to-span covers 2 to 4.
                ss.setSpan(toUserSpan, start, item.getReply().getToUser().getName().length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            viewHolder.content.setText(ss);
            // A movement method is what routes taps on the text to its spans; this one is built
            // with the adapter.
            viewHolder.content.setMovementMethod(new ClickableLinkMovementMethod(this));

        } else if (holder instanceof TitleViewHolder) {

            TitleViewHolder viewHolder = (TitleViewHolder) holder;
            // A title row expects a HeaderItem at this position.
            HeaderItem item = (HeaderItem) items.get(position);
            viewHolder.title.setText(item.getTitle());
        } else if (holder instanceof TreatResultViewHolder) {
            TreatResultViewHolder viewHolder = (TreatResultViewHolder) holder;
            ResultItem resultItem = (ResultItem) items.get(position);
            viewHolder.resultTitle.setText(resultItem.getResult().getTitle());
            viewHolder.resultDetail.setText(resultItem.getResult().getDetail());

            List<String> imgs = new ArrayList<>();
            // Copies each image's URL in order. The images list must be non-null; an empty one
            // gives an empty URL list.
            for (int i=0, size = resultItem.getResult().getImages().size(); i<size; i++) {
                imgs.add(resultItem.getResult().getImages().get(i).getUrl());
            }

            // The width is the screen width minus 12dp, read through the context cast to Activity,
            // so rows must be inflated from an Activity context; 10dp and 100 are the other grid
            // arguments.
            viewHolder.resultImgGrid.setData(
                    AppUtils.getScreenWidth(((Activity) viewHolder.itemView.getContext())) - AppUtils.dpToPx(viewHolder.itemView.getContext(), 12.0F), AppUtils.dpToPx(viewHolder.itemView.getContext(), 10.0F), 100,
                    imgs, new TreatResultImageListener(this, viewHolder, resultItem));
        } else if (holder instanceof WuyeReplyViewHolder) {
            WuyeReplyViewHolder viewHolder = (WuyeReplyViewHolder) holder;
            ProcessRecordItem processRecordItem = (ProcessRecordItem) items.get(position);
            viewHolder.resultDetail.setText(processRecordItem.getRecord().getContent());
            // The record, its user and its images must all be non-null for this row to bind.
            ImageLoader2.loadRoundedUrl(viewHolder.itemView.getContext(), processRecordItem.getRecord().getUser().getAvatar(), viewHolder.userHeader);
            viewHolder.userName.setText(processRecordItem.getRecord().getUser().getName());
            viewHolder.replyTime.setText(processRecordItem.getRecord().getTime());

            List<String> imgs = new ArrayList<>();
            for (int i=0, size = processRecordItem.getRecord().getImages().size(); i<size; i++) {
                imgs.add(processRecordItem.getRecord().getImages().get(i).getUrl());
            }

            // Same grid sizing as the treat result row, with a listener built from this holder and
            // this record.
            viewHolder.resultImgGrid.setData(
                    AppUtils.getScreenWidth(((Activity) viewHolder.itemView.getContext())) - AppUtils.dpToPx(viewHolder.itemView.getContext(), 12.0F), AppUtils.dpToPx(viewHolder.itemView.getContext(), 10.0F), 100,
                    imgs, new WuyeImageListener(this, viewHolder, processRecordItem));
        }
    }


    /**
     * Title row. ButterKnife.bind in the constructor finds the class named after this holder plus
     * _ViewBinding, and that class fills both fields from the row view.
     */
    static class TitleViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        LinearLayout titleContainer;

        TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Treat result row. Its fields are filled at construction by the matching _ViewBinding class,
     * so the inflated layout must contain all four ids.
     */
    static class TreatResultViewHolder extends RecyclerView.ViewHolder {
        TextView resultTitle;
        TextView resultDetail;
        NFNineGridView resultImgGrid;
        LinearLayout titleContainer;

        TreatResultViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Wuye reply row showing a record's user, time, text and images. All six fields are required
     * by its binding class.
     */
    static class WuyeReplyViewHolder extends RecyclerView.ViewHolder {
        ImageView userHeader;
        TextView replyTime;
        TextView userName;
        TextView resultDetail;
        NFNineGridView resultImgGrid;
        LinearLayout titleContainer;


        WuyeReplyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * First reply row. Its separator, avatar click and reply indicator are set per position and
     * per item in onBindViewHolder.
     */
    static class FirstReplyViewHolder extends RecyclerView.ViewHolder {
        ImageView photo;
        TextView userName;
        TextView pubDate;
        TextView criticalContent;
        /**
         * Reply indicator whose color, icon, visibility and click listener follow isReplyEnabled.
         */
        TextView replyReliable;
        View sep;

        public FirstReplyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Second reply row, whose single TextView holds the spanned reply text.
     */
    static class SecondReplyViewHolder extends RecyclerView.ViewHolder {
        TextView content;

        SecondReplyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
