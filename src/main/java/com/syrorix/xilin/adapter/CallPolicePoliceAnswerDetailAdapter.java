/*
 * Shows a detail list of ListItem beans and picks one of four row layouts from each item's
 * getItemType value. onCreateViewHolder maps types 1, 2, 3 and 5 to first-reply, reply, title and
 * staff-reply holders, and any other type falls back to the title layout. onBindViewHolder checks
 * the holder class and casts the item at that position to the matching bean: LocationItem,
 * ReplyItem, HeaderItem or ContentItem. Clicks go through small listener objects that are given
 * this adapter and a position or item. The type each item reports and its bean class must
 * therefore agree.
 */
package com.syrorix.xilin.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.codyy.photoview.ImageInfo;
import com.syrorix.xilin.bean.ContentItem;
import com.syrorix.xilin.bean.HeaderItem;
import com.syrorix.xilin.bean.ListItem;
import com.syrorix.xilin.bean.LocationItem;
import com.syrorix.xilin.bean.ReplyItem;
import com.syrorix.xilin.customview.NFNineGridView;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.ImageLoader2;
import com.syrorix.xilin.util.UserSpan;

import java.util.ArrayList;
import java.util.List;
import com.syrorix.xilin.R;

public class CallPolicePoliceAnswerDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A null list yields zero rows, so the methods that index it are never reached with a null
     * list.
     */
    List<ListItem> items = null;
    /**
     * Kept as a field because the click listener objects built during binding receive this
     * adapter, not the callback itself.
     */
    ItemClickListener listener;

    public CallPolicePoliceAnswerDetailAdapter(List<ListItem> items, ItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own type number becomes the view type, so the switch below and the casts in
        // onBindViewHolder both depend on it.
        return items.get(position).getItemType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only types 1, 2, 3 and 5 have their own layouts. For example, a type 4 item skips every
        // case and reaches the fallback below.
        switch (viewType) {
            case 1: {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_neignber_recommand_detail, parent, false);
                return new FirstReplyViewHolder(itemView);
            }
            case 2: {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_and_knowledge_detail, parent, false);
                return new SecondReplyViewHolder(itemView);
            }
            case 3: {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_police_answer_detail_title, parent, false);
                return new TitleViewHolder(itemView);
            }
            case 5: {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_yeweihui_tousujianyi_detail_wuye_reply, parent, false);
                return new WuyeReplyViewHolder(itemView);
            }
        }
        // Unknown types get a title row instead of failing here. Binding will then cast that item
        // as a HeaderItem.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_police_answer_detail_title, parent, false);
        return new TitleViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's class, not the view type, decides how a row is filled, so fallback rows are
        // bound by the title branch.
        if (holder instanceof FirstReplyViewHolder) {
            FirstReplyViewHolder replyViewHolder = (FirstReplyViewHolder) holder;
            // The listener captures the position at bind time, so it stays correct only until rows
            // shift without a rebind.
            replyViewHolder.itemView.setOnClickListener(new PoliceAnswerClickListener(this, position));
            // The first row hides its separator and later rows show it. Both branches set
            // visibility because a recycled holder keeps whatever state its last row left.
            if (position == 0) {
                replyViewHolder.sep.setVisibility(View.GONE);
            } else {
                replyViewHolder.sep.setVisibility(View.VISIBLE);
            }
            LocationItem firstReplyItem = (LocationItem) items.get(position);
            // An empty avatar is replaced by a fixed non-empty string before loading, so the
            // loader never receives an empty URL.
            ImageLoader2.loadRoundedUrl(holder.itemView.getContext(),
                    TextUtils.isEmpty(firstReplyItem.getLocation().getUser().getAvatar()) ? "http://afas" : firstReplyItem.getLocation().getUser().getAvatar(),
                    replyViewHolder.photo);
            replyViewHolder.photo.setOnClickListener(new PoliceAnswerProfileClickListener(this, firstReplyItem));
            // A non-empty address is prefixed with a trailing space. For example, address "B2" and
            // name "xy" show as "B2 xy", while an empty address shows just "xy".
            replyViewHolder.userName.setText((TextUtils.isEmpty(firstReplyItem.getLocation().getUser().getAddress()) ? "" : (firstReplyItem.getLocation().getUser().getAddress() + " ")) + firstReplyItem.getLocation().getUser().getName());
            replyViewHolder.pubDate.setText(firstReplyItem.getLocation().getPubDate());
            replyViewHolder.criticalContent.setText(firstReplyItem.getLocation().getContent());
            // Both branches set the color and icon, so a recycled holder never keeps the other
            // state. Only reliable replies get the click handler and stay visible.
            if (firstReplyItem.getLocation().isReliable()) {
                replyViewHolder.replyReliable.setTextColor(replyViewHolder.itemView.getContext().getResources().getColor(2131099936));
                Drawable drawable = replyViewHolder.itemView.getContext().getResources().getDrawable(2131232088);
                // setCompoundDrawables draws with the drawable's current bounds, so they are set
                // to its minimum size first; otherwise the icon would have no size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                replyViewHolder.replyReliable.setCompoundDrawables(drawable, null, null, null);
                replyViewHolder.replyReliable.setOnClickListener(new PoliceAnswerEmptyClickListener(this));
                replyViewHolder.replyReliable.setVisibility(View.VISIBLE);
            } else {
                replyViewHolder.replyReliable.setTextColor(replyViewHolder.itemView.getContext().getResources().getColor(2131099824));
                Drawable drawable = replyViewHolder.itemView.getContext().getResources().getDrawable(2131232087);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                replyViewHolder.replyReliable.setCompoundDrawables(drawable, null, null, null);
                replyViewHolder.replyReliable.setVisibility(View.GONE);
            }
        } else if (holder instanceof SecondReplyViewHolder) {
            SecondReplyViewHolder replyViewHolder = (SecondReplyViewHolder) holder;
            replyViewHolder.itemView.setOnClickListener(new CallPoliceAnswerReplyClickListener(this, position));
            ReplyItem replyItem = (ReplyItem) items.get(position);
            // Builds "from回复to : content". The fixed two-character word between the names sets the
            // span offsets below.
            String text = replyItem.getReply().getFromUser().getName()
                    + "回复"
                    + replyItem.getReply().getToUser().getName()
                    + " : "
                    + replyItem.getReply().getContent();
            SpannableString s = new SpannableString(text);
            // replyer
            int start = 0;
            // With a from-name "ab" the first span covers 0 to 2. The next step skips the two
            // characters of 回复, so a to-name "cde" gets 4 to 7.
            int end = start + replyItem.getReply().getFromUser().getName().length();
            // Each UserSpan carries that user's id. EXCLUSIVE_EXCLUSIVE keeps the span from
            // growing when text is inserted at its edges.
            s.setSpan(new UserSpan(replyItem.getReply().getFromUser().getId()), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // reply to
            start = end + 2; // 回复pos
            end = start + replyItem.getReply().getToUser().getName().length();
            s.setSpan(new UserSpan(replyItem.getReply().getToUser().getId()), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // reply content, 不用插入
            replyViewHolder.content.setText(s);
            // Installs a movement method built with this adapter to handle touches on the spanned
            // text. It is set on every bind, so a recycled holder always gets one.
            replyViewHolder.content.setMovementMethod(new PoliceAnswerLinkMovementMethod(this));
        } else if (holder instanceof TitleViewHolder) {
            TitleViewHolder replyViewHolder = (TitleViewHolder) holder;
            // The cast requires every item bound as a title row to be a HeaderItem, including
            // items that reached the fallback type.
            HeaderItem item = (HeaderItem) items.get(position);
            replyViewHolder.title.setText(item.getTitle());
        } else if (holder instanceof WuyeReplyViewHolder) {
            WuyeReplyViewHolder wuyeReplyViewHolder = (WuyeReplyViewHolder) holder;
            ContentItem contentItem = (ContentItem) items.get(position);
            wuyeReplyViewHolder.resultDetail.setText(contentItem.getReply().getContent());
            // The avatar loads from an empty URL and the name is the fixed label 民警, so every
            // staff-reply row shows the same identity; only the text, time and images come from
            // the item.
            ImageLoader2.loadThumbnailUrl(wuyeReplyViewHolder.itemView.getContext(),
                    "", wuyeReplyViewHolder.userHeader);
            wuyeReplyViewHolder.userName.setText("民警");
            wuyeReplyViewHolder.replyTime.setText(contentItem.getReply().getTime());
            List<String> imgList = new ArrayList<>();
            // Copies only the URL of each image, in order. An empty image list gives an empty list
            // for the grid.
            for (int i = 0, size = contentItem.getReply().getImages().size(); i < size; i++) {
                imgList.add(contentItem.getReply().getImages().get(i).getUrl());
            }
            // Passes the screen width less 12dp, a 10dp value, 100 and the URLs. The row's context
            // must be an Activity, or this cast throws ClassCastException.
            wuyeReplyViewHolder.resultImgGrid.setData(AppUtils.getScreenWidth((Activity) wuyeReplyViewHolder.itemView.getContext())
                            - AppUtils.dpToPx(wuyeReplyViewHolder.itemView.getContext(), 12),
                    AppUtils.dpToPx(wuyeReplyViewHolder.itemView.getContext(), 10),
                    100,
                    imgList, new PoliceAnswerNineGridClickListener(this, wuyeReplyViewHolder, contentItem));
        }
    }

    /**
     * Holder for staff-reply rows. ButterKnife.bind fills its fields in the constructor, so they
     * are ready as soon as the holder exists.
     */
    static class WuyeReplyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout titleContainer;
        ImageView userHeader;
        TextView userName;
        TextView replyTime;
        TextView resultDetail;
        NFNineGridView resultImgGrid;

        WuyeReplyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class TitleViewHolder extends RecyclerView.ViewHolder {
        LinearLayout titleContainer;
        TextView title;

        TitleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The fields are package-private so the binding class in the same package can assign and clear
     * them.
     */
    static class FirstReplyViewHolder extends RecyclerView.ViewHolder {
        ImageView photo;
        TextView userName;
        TextView pubDate;
        TextView criticalContent;
        TextView replyReliable;
        View sep;

        public FirstReplyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds only the TextView that shows the spanned reply line.
     */
    static class SecondReplyViewHolder extends RecyclerView.ViewHolder {
        TextView content;

        SecondReplyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
