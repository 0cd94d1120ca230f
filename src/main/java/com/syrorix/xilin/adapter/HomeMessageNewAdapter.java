/*
 * Feeds a mixed home-feed list to a RecyclerView. Each ValueHolder's int value picks the row kind,
 * and its object value carries that row's data: a message, a section header, a list of hot
 * categories or a hot complaint. onCreateViewHolder inflates a layout per kind, and
 * onBindViewHolder fills it and attaches click listeners that receive this adapter and the row
 * position. Message rows share three helpers: mapMessageType turns a server message type into an
 * index into typeLabels, buildStatusText composes the counters line, and openDetailActivity starts
 * the list screen for a type. The items list is held by reference, not copied.
 */
package com.syrorix.xilin.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.codyy.photoview.ImageInfo;
import com.syrorix.xilin.activity.AllFuwuActivity;
import com.syrorix.xilin.activity.NeignberRecommandCategoryActivity;
import com.syrorix.xilin.activity.NewsAndKnowledgeActivity;
import com.syrorix.xilin.activity.OthersSharedMessageActivity;
import com.syrorix.xilin.activity.QiuzhuActivity;
import com.syrorix.xilin.activity.ToupiaoListActivity;
import com.syrorix.xilin.activity.YeweihuCaiwuListActivity;
import com.syrorix.xilin.activity.YeweihuiHuiyijiluListActivity;
import com.syrorix.xilin.activity.YeweihuiNotificationListActivity;
import com.syrorix.xilin.activity.YeweihuiTousuActivity;
import com.syrorix.xilin.bean.HomeResponse;
import com.syrorix.xilin.bean.SectionHeaderItem;
import com.syrorix.xilin.bean.ValueHolder;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.ImageLoader2;

import java.util.List;
import com.syrorix.xilin.R;

public class HomeMessageNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Labels for a message's type badge, indexed by mapMessageType rather than by raw type; index
     * 11 is also the one that triggers the safety-reminder prefix in onBindViewHolder.
     */
    public static final String[] typeLabels = new String[]{
            "分享","分享","便民推荐","求助","通知公示","会议记录",
            "问题反映","财务公开","分享","投票","服务","分享","知识资讯"
    };
    /**
     * Shared with the caller, so changes made to the list elsewhere show up on the next count or
     * bind; getItemCount treats null as empty.
     */
    List<ValueHolder> items = null;

    ItemClickListener itemClickListener;
    /**
     * Pre-built view handed to the holder for view type 1 instead of inflating a layout.
     */
    private View headerView;//头部
    public HomeMessageNewAdapter(List<ValueHolder> items,View headerView,ItemClickListener itemClickListener) {
        this.items = items;
        this.itemClickListener = itemClickListener;
        this.headerView = headerView;
    }
    /**
     * Builds the counters line from the raw message type. For example, type 6 with 3 supports, 1
     * neutral and 2 oppositions gives "3支持  •  1中立  •  2反对", and type 3 with 5 responses gives
     * "5人响应". Any type not listed, including 10 to 12 and 15 to 19, falls through and returns the
     * empty string.
     */
    public String buildStatusText(HomeResponse.HomeMessage message) {
        String status = "";

        switch (message.getType()) {
            case 3:
                status = message.getResponseNum()+"人响应";
                break;
            case 4:
            case 5:
            case 7:
                status =  message.getBrowseNum()+"浏览";
                break;
            case 13:
                status =  message.getVoteNum()+"人参与";
                break;
            case 0:
            case 1:
            case 8:
            case 9:
            // Type 20 uses the same browse, comment and like line as the share types.
            case 20:
                status = message.getBrowseNum()+"浏览  •  "
                        +message.getReplyNum()+"评论  •  "
                        +message.getReliability()+"赞";
                break;
            case 6:
                status = message.getSupport()+"支持  •  "+message.getNeutral()+"中立  •  "
                        +message.getOpposition()+"反对";
                break;
            case 2:
                status = message.getCallsNum()+"次拨打";
                break;
            case 14:
                status =  message.getOrderNum()+"人预约";
                break;
        }
        return status;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // viewType is the int value of the row's ValueHolder; 5 and any other unlisted value fall
        // to the default and get the standard ViewHolder1 card.
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_message_new, parent, false);
                ViewHolder0 viewHolder0 = new ViewHolder0(view);
                // The large image's height is fixed once per holder at half the screen width, e.g.
                // 540 px on a 1080 px screen. The cast requires the RecyclerView's context to be
                // an Activity.
                ViewGroup.LayoutParams layoutParams = viewHolder0.msgImg.getLayoutParams();

                layoutParams.height = AppUtils.getScreenWidth((Activity) parent.getContext())/2;
                viewHolder0.msgImg.setLayoutParams(layoutParams);

                // The thumbnail strip gets its own horizontal layout manager, built with this
                // adapter, once at creation; only its adapter is replaced on each bind.
                HomeMessageLayoutManager homeMessageLayoutManager = new HomeMessageLayoutManager(this,parent.getContext());
                homeMessageLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                viewHolder0.smallImgs.setLayoutManager(homeMessageLayoutManager);
                viewHolder0.smallImgs.setNestedScrollingEnabled(false);

                return viewHolder0;
            case 1:
                // The header row wraps the view passed to the constructor rather than an inflated
                // one.
                return new HeaderViewHolder(headerView);
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_message_new_4,parent,false);
                return new TitleViewHolder(view);
            case 3:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_message_new_5,parent,false);
                return new HotCategoryViewHolder(view);
            case 4:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_message_new_6,parent,false);
                return  new HotComplaintViewHolder(view);
            case 6:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_message_new_3,parent,false);
                return new EmptyViewHolder(view);
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_message_new_2, parent, false);
                return new ViewHolder1(view);
        }
    }

    /**
     * Large message card with a thumbnail strip; the matching _ViewBinding class fills the fields
     * when ButterKnife.bind runs in the constructor.
     */
    static class ViewHolder0 extends RecyclerView.ViewHolder {
        ImageView headImg;
        TextView userName;
        TextView pubDate;
        TextView messageType;
        RelativeLayout userInfoContainer;
        TextView title;
        TextView content;
        ImageView msgImg;
        RecyclerView smallImgs;
        TextView numberTips;
        View sep;
        LinearLayout tagContainer;
        ViewHolder0(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Standard message card, with the same fields as ViewHolder0 minus the thumbnail strip; used
     * for every view type not handled elsewhere.
     */
    static class ViewHolder1 extends RecyclerView.ViewHolder {
        ImageView headImg;
        TextView userName;
        TextView pubDate;
        TextView messageType;
        RelativeLayout userInfoContainer;
        TextView title;
        TextView content;
        ImageView msgImg;
        TextView numberTips;
        View sep;
        LinearLayout tagContainer;
        ViewHolder1(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Starts the screen for a raw message type, e.g. 13 opens ToupiaoListActivity, and 0, 1, 8 or
     * 20 open OthersSharedMessageActivity. Types with no case leave i null, so nothing starts. The
     * Intent carries no extras.
     */
    public void openDetailActivity(int msgType,Context mContext) {
        Intent i = null;
        switch (msgType) {
            case 0:
            case 1:
            case 8:
            case 20:
                i = new Intent(mContext,OthersSharedMessageActivity.class);
                break;
            case 2:
                i = new Intent(mContext, NeignberRecommandCategoryActivity.class);
                break;
            case 9:
                i = new Intent(mContext, NewsAndKnowledgeActivity.class);
                break;
            case 14:
                i = new Intent(mContext,AllFuwuActivity.class);
                break;
            case 6:
                i = new Intent(mContext, YeweihuiTousuActivity.class);
                break;
            case 3:
                i = new Intent(mContext, QiuzhuActivity.class);
                break;
            case 4:
                i = new Intent(mContext, YeweihuiNotificationListActivity.class);
                break;
            case 5:
                i = new Intent(mContext, YeweihuiHuiyijiluListActivity.class);
                break;
            case 7:
                i = new Intent(mContext, YeweihuCaiwuListActivity.class);
                break;
            case 13:
                i = new Intent(mContext,ToupiaoListActivity.class);
                break;
        }
        if (i != null) {
            mContext.startActivity(i);
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so the RecyclerView requests no view types or binds.
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The row kind comes from the ValueHolder's int value, not from a message's own type; the
        // message type only matters during bind.
        return items.get(position).getIntValue();

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // A new click listener carrying this adapter and the position is set on every bind, before
        // the early returns below, so even a row with no data gets a listener for its current
        // position.
        holder.itemView.setOnClickListener(new HomeMessageItemClickListener(this,position));
        switch (getItemViewType(position)) {
            case 0:
                // A type-0 row without a message stops here, after only its click listener is
                // updated.
                if (items.get(position).getObjectValue() == null) {
                    return;
                }
                final ViewHolder0 viewHolder0 = (ViewHolder0) holder;
                final HomeResponse.HomeMessage message0 = (HomeResponse.HomeMessage) items.get(position).getObjectValue();
                // A message row expects getUser() to be non-null; its avatar is loaded rounded
                // into headImg.
                ImageLoader2.loadRoundedUrl(holder.itemView.getContext(), message0.getUser().getAvatar(), viewHolder0.headImg);


                viewHolder0.userName.setText(message0.getUser().getName());
                viewHolder0.pubDate.setText(message0.getCreateTime());
                // The badge text is typeLabels at the mapped index, e.g. raw type 9 maps to 12 and
                // shows "知识资讯", and an unknown type maps to 0.
                viewHolder0.messageType.setText(typeLabels[mapMessageType(message0.getType())]);

                if (TextUtils.isEmpty(message0.getTitle())) {
                    viewHolder0.title.setVisibility(View.GONE);
                } else {
                    viewHolder0.title.setVisibility(View.VISIBLE);
                    // Only raw type 20 maps to index 11, which gets the "#安全提醒#  " prefix. That
                    // prefix is 8 characters (two '#', four CJK characters and two spaces), so the
                    // span from 0 to 8 colours exactly the prefix.
                    if(mapMessageType(message0.getType()) == 11) {
                        String prefix = "#安全提醒#  ";
                        String origin = prefix + message0.getTitle();
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(origin);
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(holder.itemView.getContext().getResources().getColor(2131099998)),0,8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        viewHolder0.title.setText(spannableStringBuilder);
                    }else {
                        viewHolder0.title.setText(message0.getTitle());
                    }
                }
                // Content is hidden when its text is empty and for raw types 13, 2 and 14,
                // whatever their content.
                if (TextUtils.isEmpty(message0.getContent()) || message0.getType() == 13 || message0.getType() == 2
                        || message0.getType() == 14) {
                    viewHolder0.content.setVisibility(View.GONE);
                } else {
                    viewHolder0.content.setVisibility(View.VISIBLE);
                    if(mapMessageType(message0.getType()) == 11) {
                        String prefix = "#安全提醒#  ";
                        String origin = prefix + message0.getContent();

                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(origin);
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(holder.itemView.getContext().getResources().getColor(2131099998)),0,8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        viewHolder0.content.setText(spannableStringBuilder);
                    }else {
                        viewHolder0.content.setText(message0.getContent());
                    }
                }
                // With no images, both image areas are hidden. With one image, only the large
                // image shows. With two or more, the strip also shows and receives the whole list,
                // first image included.
                if (message0.getImages() == null || message0.getImages().size() == 0) {
                    viewHolder0.msgImg.setVisibility(View.GONE);
                    viewHolder0.smallImgs.setVisibility(View.GONE);
                } else {
                    viewHolder0.msgImg.setVisibility(View.VISIBLE);
                    ImageLoader2.loadPlaceholderUrl(holder.itemView.getContext(), message0.getImages().get(0).getUrl(), viewHolder0.msgImg);
                    if (message0.getImages().size() > 1) {
                        viewHolder0.smallImgs.setVisibility(View.VISIBLE);
                        viewHolder0.smallImgs.setOnClickListener(new HomeMessageViewClickListener(this,position));
                        // A fresh thumbnail adapter is built on every bind, with a listener that
                        // knows the row position.
                        HomeSamllPicAdapter smallPicAdapter = new HomeSamllPicAdapter(message0.getImages(), new HomeMessageSmallPicItemClickListener(this,position));
                        viewHolder0.smallImgs.setAdapter(smallPicAdapter);
                    } else {
                        viewHolder0.smallImgs.setVisibility(View.GONE);
                    }
                }
                viewHolder0.numberTips.setText(buildStatusText(message0));
                // The tag area gets a HomeMessageDetailClickListener, which is given the message
                // and the holder rather than a position.
                viewHolder0.tagContainer.setOnClickListener(new HomeMessageDetailClickListener(this,message0,holder));
                break;
            // The header view needs no binding.
            case 1:
                break;
            case 2:
                // Section title rows expect a SectionHeaderItem; its padding values are applied to
                // the title text view on each bind.
                TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
                SectionHeaderItem sectionHeaderItem = (SectionHeaderItem) items.get(position).getObjectValue();
                titleViewHolder.title.setText(sectionHeaderItem.getTitle());
                titleViewHolder.title.setPadding(sectionHeaderItem.getPaddingLeft(),sectionHeaderItem.getPaddingTop(),sectionHeaderItem.getPaddingRight(),sectionHeaderItem.getPaddingBottom());
                break;
            case 3:
                HotCategoryViewHolder hotCategoryViewHolder = (HotCategoryViewHolder) holder;
                // For the hot-category row, the layout manager, height and adapter are all rebuilt
                // on every bind. The list's height is set to the measured height of one inflated
                // layout_home_message_new_adapter view. The LayoutParams cast needs the list's
                // parent in item_home_message_new_5 to be a LinearLayout.
                HomeMessageListLayoutManager homeMessageListLayoutManager = new HomeMessageListLayoutManager(this,holder.itemView.getContext());
                homeMessageListLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                hotCategoryViewHolder.hotDiscusstion.setLayoutManager(homeMessageListLayoutManager);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) hotCategoryViewHolder.hotDiscusstion.getLayoutParams();
                View message_itemView = LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.layout_home_message_new_adapter,hotCategoryViewHolder.hotDiscusstion,false);
                layoutParams.height = AppUtils.measureHeight(message_itemView);
                hotCategoryViewHolder.hotDiscusstion.setLayoutParams(layoutParams);
                // The object value is taken as a raw List and handed to hotDiscussionAdapter,
                // along with a click listener that knows the row position.
                hotCategoryViewHolder.hotDiscusstion.setAdapter(new hotDiscussionAdapter((List) items.get(position).getObjectValue(),new HomeMessageCategoryClickListener(this,position)));
                break;
            case 4:
                HotComplaintViewHolder hotComplaintViewHolder = (HotComplaintViewHolder) holder;
                // A complaint row expects a HomeResponse.HotComplaint with a non-null user; the
                // count line reads e.g. "12人正在讨论" for 12.
                HomeResponse.HotComplaint complaint = (HomeResponse.HotComplaint)items.get(position).getObjectValue();

                ImageLoader2.loadRoundedUrl(holder.itemView.getContext(), complaint.getUser().getAvatar(), hotComplaintViewHolder.photo);

                hotComplaintViewHolder.dicussNum.setText(complaint.getDiscussNum() + "人正在讨论");
                hotComplaintViewHolder.userName.setText(complaint.getUser().getName());
                hotComplaintViewHolder.discussContent.setText(complaint.getContent());
                break;
            case 6:
                // The empty-state row has nothing to fill; the cast only checks the holder kind.
                EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
                break;
            default:
                // Any other view type binds a message into the standard card, after the same
                // null-object check as type 0.
                if (items.get(position).getObjectValue() == null) {
                    return;
                }
                HomeResponse.HomeMessage message1 = (HomeResponse.HomeMessage) items.get(position).getObjectValue();
                ViewHolder1 viewHolder1 = (ViewHolder1) holder;

                ImageLoader2.loadRoundedUrl(holder.itemView.getContext(), message1.getUser().getAvatar(), viewHolder1.headImg);

                viewHolder1.userName.setText(message1.getUser().getName());
                viewHolder1.pubDate.setText(message1.getCreateTime());
                viewHolder1.messageType.setText(typeLabels[mapMessageType(message1.getType())]);
                if (TextUtils.isEmpty(message1.getTitle())) {
                    viewHolder1.title.setVisibility(View.GONE);
                } else {
                    viewHolder1.title.setVisibility(View.VISIBLE);
                    if(mapMessageType(message1.getType()) == 11) {
                        String prefix = "#安全提醒#  ";
                        String origin = prefix + message1.getTitle();
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(origin);
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(holder.itemView.getContext().getResources().getColor(2131099936)),0,8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        viewHolder1.title.setText(spannableStringBuilder);
                    }else {
                        viewHolder1.title.setText(message1.getTitle());
                    }
                }
                if (TextUtils.isEmpty(message1.getContent()) || message1.getType() == 13 || message1.getType() == 2
                        || message1.getType() == 14) {
                    viewHolder1.content.setVisibility(View.GONE);
                } else {
                    viewHolder1.content.setVisibility(View.VISIBLE);
                    if(mapMessageType(message1.getType()) == 11) {
                        String prefix = "#安全提醒#  ";
                        String origin = prefix + message1.getContent();

                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(origin);
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(holder.itemView.getContext().getResources().getColor(2131099936)),0,8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        viewHolder1.content.setText(spannableStringBuilder);
                    }else {
                        viewHolder1.content.setText(message1.getContent());
                    }
                }


                // Raw types 9 and 14 take their image from the cover URL; every other type shows
                // its first image, and this card never shows a strip.
                if (message1.getType() != 9 && message1.getType() != 14) {
                    if (message1.getImages() == null || message1.getImages().size() == 0) {
                        viewHolder1.msgImg.setVisibility(View.GONE);
                    } else {
                        viewHolder1.msgImg.setVisibility(View.VISIBLE);
                        ImageLoader2.loadPlaceholderUrl(holder.itemView.getContext(), message1.getImages().get(0).getUrl(), viewHolder1.msgImg);
                    }
                } else {
                    if (TextUtils.isEmpty(message1.getCover())) {
                        viewHolder1.msgImg.setVisibility(View.GONE);
                    } else {
                        viewHolder1.msgImg.setVisibility(View.VISIBLE);
                        ImageLoader2.loadPlaceholderUrl(holder.itemView.getContext(), message1.getCover(), viewHolder1.msgImg);
                    }
                }

                viewHolder1.numberTips.setText(buildStatusText(message1));
                // Here the tag area uses HomeMessageOpenClickListener, while the large card uses
                // HomeMessageDetailClickListener.
                viewHolder1.tagContainer.setOnClickListener(new HomeMessageOpenClickListener(this,message1,holder));
                break;
        }
    }

    /**
     * Section header row; only title is written during bind.
     */
    static class TitleViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        LinearLayout titleContainer;

        TitleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the horizontal list of hot categories; its adapter is replaced on each bind.
     */
    static class HotCategoryViewHolder extends RecyclerView.ViewHolder {
        RecyclerView hotDiscusstion;

        HotCategoryViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Hot complaint row; discussInfoContainer and discussSep are bound but not touched in
     * onBindViewHolder.
     */
    static class HotComplaintViewHolder extends RecyclerView.ViewHolder {
        ImageView photo;
        TextView dicussNum;
        TextView userName;
        RelativeLayout discussInfoContainer;
        TextView discussContent;
        View discussSep;

        HotComplaintViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    // Maps a message type to its index in typeLabels
    public int mapMessageType(int key) {
        // Keys 1 to 8 keep their value; 9 becomes 12, 13 becomes 9, 14 becomes 10 and 20 becomes
        // 11. Every other key, including 0, stays at 0, so the result is always a valid index into
        // the 13 labels.
        int type = 0;
        switch (key) {
            case 1:
                type = 1;
                break;
            case 2:
                type = 2;
                break;
            case 3:
                type = 3;
                break;
            case 4:
                type = 4;
                break;
            case 5:
                type = 5;
                break;
            case 6:
                type = 6;
                break;
            case 7:
                type = 7;
                break;
            case 8:
                type = 8;
                break;
            case 9:
                type = 12;
                break;
            case 13:
                type = 9;
                break;
            case 14:
                type = 10;
                break;
            case 20:
                type = 11;
                break;
        }
        return type;
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Row shown for view type 6; its image is bound but never changed in onBindViewHolder.
     */
    static class EmptyViewHolder extends RecyclerView.ViewHolder {
        ImageView emptyImage;
        EmptyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
