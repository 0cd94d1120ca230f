/*
 * Shows one detail page as a mixed RecyclerView list of ListItem objects, where each item's type
 * picks the row kind. getItemViewType passes each item's type to onCreateViewHolder, which
 * inflates one of four row layouts. onBindViewHolder then chooses its branch by the holder's class
 * and casts the item at that position to the bean class that branch expects. Row taps, avatar
 * taps, the reliable marker and image-grid taps go to listener objects that receive the adapter
 * and, in some cases, the position or the item.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.HeaderItem;
import com.syrorix.xilin.bean.ListItem;
import com.syrorix.xilin.bean.LocationItem;
import com.syrorix.xilin.bean.RecordItem;
import com.syrorix.xilin.bean.ReplyItem;
import com.syrorix.xilin.customview.NFNineGridView;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.ImageLoader2;
import com.syrorix.xilin.util.UserSpan;

import java.util.ArrayList;
import java.util.List;
import com.syrorix.xilin.R;

public class PoliceAnswerDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null, which getItemCount turns into an empty list; otherwise getItemViewType and
     * onBindViewHolder index it directly.
     */
    List<ListItem> items = null;
    ItemClickListener listener;

    public PoliceAnswerDetailAdapter(List<ListItem> items, ItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getItemType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Types 3, 1, 5 and 2 map to the title, first reply, Wuye reply and second reply rows. Any
        // other value, for example 4, also gets a title row, and onBindViewHolder then casts that
        // item to HeaderItem.
        switch (viewType) {
            case 3:
                return new TitleViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_police_answer_detail_title, parent, false));

            case 1:
                return new FirstReplyViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_neignber_recommand_detail, parent, false));

            case 5:
                return new WuyeReplyViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_yeweihui_tousujianyi_detail_wuye_reply, parent, false));

            case 2:
                return new SecondReplyViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_news_and_knowledge_detail, parent, false));

            default:
                return new TitleViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_police_answer_detail_title, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Each branch casts items.get(position) to one bean class, so an item's type and class
        // must agree; for example, a type-1 item that isn't a LocationItem throws
        // ClassCastException.
        if (holder instanceof FirstReplyViewHolder) {

            ((FirstReplyViewHolder) holder).itemView.setOnClickListener(new PoliceAnswerDetailClickListener(this, position));

            // Both visibilities are set because holders are recycled: the first row hides its
            // separator and every later row shows it.
            if (position == 0) {
                ((FirstReplyViewHolder) holder).sep.setVisibility(View.GONE);
            } else {
                ((FirstReplyViewHolder) holder).sep.setVisibility(View.VISIBLE);
            }

            // The name line below is the address, a space and the name when an address exists
            // (address "B-12" with name "Sam" gives "B-12 Sam"); otherwise it is just the name.
            LocationItem locationResp = (LocationItem) items.get(position);

            // A null or empty avatar is replaced by a fixed URL string, so the loader is never
            // handed an empty address.
            ImageLoader2.loadRoundedUrl(holder.itemView.getContext(),
                    TextUtils.isEmpty(locationResp.getLocation().getUser().getAvatar()) ? "http://afas" : locationResp.getLocation().getUser().getAvatar(),
                    ((FirstReplyViewHolder) holder).photo);

            ((FirstReplyViewHolder) holder).photo.setOnClickListener(new PoliceAnswerUserClickListener(this, locationResp));

            ((FirstReplyViewHolder) holder).userName.setText(
                    (TextUtils.isEmpty(locationResp.getLocation().getUser().getAddress()) ? "" : locationResp.getLocation().getUser().getAddress() + " ") +
                            locationResp.getLocation().getUser().getName());

            ((FirstReplyViewHolder) holder).pubDate.setText(locationResp.getLocation().getPubDate());

            ((FirstReplyViewHolder) holder).criticalContent.setText(
                    locationResp.getLocation().getCriticalContent());

            // A reliable location shows the marker with one colour and drawable and gives it a
            // click listener. Otherwise the marker gets the other colour and drawable but stays
            // hidden. Both resources are referenced by literal ids.
            if (locationResp.getLocation().isReliable()){

                ((FirstReplyViewHolder) holder).replyReliable.setTextColor(holder.itemView.getContext().getResources().getColor(2131099936));
                Drawable heartSel = holder.itemView.getContext().getResources().getDrawable(2131232088);

                // setCompoundDrawables draws nothing without bounds, so the drawable is first
                // sized to its minimum width and height.
                heartSel.setBounds(0, 0, heartSel.getMinimumWidth(), heartSel.getMinimumHeight());
                ((FirstReplyViewHolder) holder).replyReliable.setCompoundDrawables(heartSel, null, null, null);

                ((FirstReplyViewHolder) holder).replyReliable.setOnClickListener(new PoliceAnswerNoOpClickListener(this));
                ((FirstReplyViewHolder) holder).replyReliable.setVisibility(View.VISIBLE);
            } else {
                ((FirstReplyViewHolder) holder).replyReliable.setTextColor(holder.itemView.getContext().getResources().getColor(2131099824));
                Drawable heartNotSel = holder.itemView.getContext().getResources().getDrawable(2131232087);

                heartNotSel.setBounds(0, 0, heartNotSel.getMinimumWidth(), heartNotSel.getMinimumHeight());
                ((FirstReplyViewHolder) holder).replyReliable.setCompoundDrawables(heartNotSel, null, null, null);

                ((FirstReplyViewHolder) holder).replyReliable.setVisibility(View.GONE);

            }


        } else if (holder instanceof SecondReplyViewHolder) {

            ((SecondReplyViewHolder) holder).itemView.setOnClickListener(new PoliceAnswerItemClickListener(this, position));

            // Builds the text "from回复to : content" and marks both user names with a UserSpan that
            // carries that user's id.
            ReplyItem locationResp = (ReplyItem) items.get(position);

            String content = locationResp.getReply().getFromUser().getName() + "回复"
                    + locationResp.getReply().getToUser().getName() + " : " + locationResp.getReply().getContent();

            UserSpan span = new UserSpan(locationResp.getReply().getFromUser().getUserId());
            UserSpan span2 = new UserSpan(locationResp.getReply().getToUser().getUserId());
            SpannableString spanString = new SpannableString(content);

            int pos = 0;
            // pos is read as the start before pos += runs, so the first span covers [0, fromLen)
            // and pos then equals fromLen. For example, with from "Ann", to "Bo" and content "hi",
            // the text is "Ann回复Bo : hi"; the first span is [0,3) and the second is [5,7).
            spanString.setSpan(span, pos, pos += locationResp.getReply().getFromUser().getName().length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // the second name starts after the two characters of "回复"
            spanString.setSpan(span2, pos+2, pos+2+locationResp.getReply().getToUser().getName().length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            ((SecondReplyViewHolder) holder).content.setText(spanString);
            ((SecondReplyViewHolder) holder).content.setMovementMethod(new LinkTouchMovementMethod(this));

        } else if (holder instanceof TitleViewHolder) {

            // A title row shows only the HeaderItem's title text.
            HeaderItem item = (HeaderItem) items.get(position);
            ((TitleViewHolder) holder).title.setText(item.getTitle());

        } else if (holder instanceof WuyeReplyViewHolder) {

            // Fills the Wuye reply row from the RecordItem's nested item: detail text, thumbnail
            // avatar, name and reply time.
            RecordItem item = (RecordItem) items.get(position);
            ((WuyeReplyViewHolder) holder).resultDetail.setText(item.getItem().getResultDetail());
            ImageLoader2.loadThumbnailUrl(holder.itemView.getContext(), item.getItem().getUser().getAvatar(),
                    ((WuyeReplyViewHolder) holder).userHeader);
            ((WuyeReplyViewHolder) holder).userName.setText(item.getItem().getUser().getName());
            ((WuyeReplyViewHolder) holder).replyTime.setText(item.getItem().getReplyTime());

            // Image URLs are copied in order into a fresh list; no images give an empty list. The
            // grid then receives the screen width minus 12 dp, 10 dp in pixels, the number 100,
            // the URLs and a listener holding the adapter, holder and item. The screen-width call
            // casts the row's context to Activity, so the list must be shown with an Activity
            // context or binding throws.
            List<String> urlList = new ArrayList<>();

            for (int i=0; i < item.getItem().getImages().size(); i++) {
                urlList.add(item.getItem().getImages().get(i).getUrl());
            }

            ((WuyeReplyViewHolder) holder).resultImgGrid.setData(
                    AppUtils.getScreenWidth((Activity) holder.itemView.getContext()) - AppUtils.dpToPx(holder.itemView.getContext(), 12.0F),
                    AppUtils.dpToPx(holder.itemView.getContext(), 10.0F), 100, urlList, new PoliceImageGridClickListener(this, holder, item));
        }

    }

    /**
     * Holder for type-1 rows; ButterKnife.bind in the constructor fills the fields through the
     * matching _ViewBinding class, so the layout must contain every id it looks up.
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
     * Holder for type-2 rows, whose one text view carries the spanned reply text.
     */
    static class SecondReplyViewHolder extends RecyclerView.ViewHolder {

        TextView content;

        SecondReplyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Holder for type-3 rows and for any unrecognised type.
     */
    static class TitleViewHolder extends RecyclerView.ViewHolder {

        LinearLayout titleContainer;
        TextView title;

        TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Holder for type-5 rows, which show a reply with its image grid.
     */
    static class WuyeReplyViewHolder extends RecyclerView.ViewHolder {

        ImageView userHeader;
        TextView replyTime;
        TextView userName;
        TextView resultDetail;
        NFNineGridView resultImgGrid;
        LinearLayout titleContainer;

        WuyeReplyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
