/*
 * RecyclerView adapter for the message centre list, with one row per message. The message type
 * decides the row. Type 100 shows a loaded image with a time label and a long-press handler. Type
 * 101 shows a nine-image group avatar with the group name. Other types take their icon and title
 * from two arrays indexed by type. The constructor removes type 10 messages from the caller's
 * list, and both the constructor and getItemCount hide the XRecyclerView when the list is empty.
 */
package com.syrorix.xilin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.MessageItem;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.customview.NineGridImageView;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.ImageLoader2;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.matrixxun.starry.badgetextview.MaterialBadgeTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.syrorix.xilin.R;

public class PushMessageAdapter extends RecyclerView.Adapter<PushMessageAdapter.CommonSelectViewHolder> {

    /**
     * The list passed in is kept by reference, so the constructor's removals change the caller's
     * list as well.
     */
    List<MessageItem> messages = null;
    ItemClickListener listener;

    public PushMessageAdapter(List<MessageItem> messages, ItemClickListener listener, XRecyclerView recyclerView){
        this.messages = messages;
        // type 10 messages are not shown
        Iterator<MessageItem> iterator = this.messages.iterator();
        // Removal goes through the iterator, which lets entries be dropped during the loop without
        // a ConcurrentModificationException.
        while (iterator.hasNext()){
            if (iterator.next().getType() == 10){
                iterator.remove();
            }
        }
        this.listener = listener;
        this.recyclerView = recyclerView;

        // Visibility is set once here for the filtered list, and getItemCount repeats the same
        // check on every count query.
        if (this.messages.size() <= 0){
            recyclerView.setVisibility(View.INVISIBLE);
        }else{
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Assigned in the constructor above; getItemCount uses it to toggle visibility.
     */
    XRecyclerView recyclerView;

    /**
     * Drawable resource ids indexed by message type, with 16 entries for types 0 to 15. Types 100
     * and 101 never index this array.
     */
    int[] iconResIds = new int[]{
            2131231618,
            2131231621,
            2131231556,
            2131231620,
            2131231617,
            2131231619,
            2131231616,
            2131231616,
            2131231655,
            2131231655,
            2131231655,
            2131230856,
            2131231645,
            2131232048,
            2131232048,
            2131232048,
    };

    /**
     * Row titles indexed by message type, in the same way as the icons. Type 0 takes its title
     * from the message itself, so entry 0 is never read.
     */
    String [] titles = new String[]{
            "",
            "赞和评论",
            "回复和评论",
            "售出订单",
            "买入订单",
            "我的求助",
            "我的响应",
            "业委会通知",
            "",
            "系统通知",
            "",//10
            "物业答复",
            "民警答复",//12
            "",//13
            "报修",
            "报修",
    };

    @Override
    public CommonSelectViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_push_message, viewGroup, false);

        return new CommonSelectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CommonSelectViewHolder commonSelectViewHolder, int i) {
        // A new click listener carrying position i is set on every bind, replacing the one from
        // whatever row the holder showed before.
        commonSelectViewHolder.contentContainer.setOnClickListener(new PushMessageItemClickListener(this, i));
        if (messages.get(i).getType() == 100){
            commonSelectViewHolder.xiaoxiImg.setVisibility(View.VISIBLE);
            commonSelectViewHolder.groupHeader.setVisibility(View.GONE);
            ImageLoader2.loadRoundedUrl(commonSelectViewHolder.itemView.getContext(), messages.get(i).getSubtitle(), commonSelectViewHolder.xiaoxiImg);
        }else if (messages.get(i).getType() == 101){
            commonSelectViewHolder.xiaoxiImg.setVisibility(View.GONE);
            commonSelectViewHolder.groupHeader.setVisibility(View.VISIBLE);

            // The avatars are copied into a new list, which is then handed to the grid with a
            // StringImageLoader as its adapter.
            User.CommunityGroupBean group = messages.get(i).getCommunity();
            int cnt = group.getAvatars().size();
            List<String> list = new ArrayList<>();
            for (int j = 0 ; j < cnt ; j++){
                list.add(group.getAvatars().get(j));
            }

            commonSelectViewHolder.groupHeader.setAdapter(new StringImageLoader());
            commonSelectViewHolder.groupHeader.setImagesData(list);

            // The outline provider, combined with clipping enabled, trims the grid to the
            // provider's outline shape.
            ViewOutlineProvider provider = new GroupOutlineProvider(this);
            commonSelectViewHolder.groupHeader.setClipToOutline(true);
            commonSelectViewHolder.groupHeader.setOutlineProvider(provider);
        }else{
            commonSelectViewHolder.xiaoxiImg.setVisibility(View.VISIBLE);
            commonSelectViewHolder.groupHeader.setVisibility(View.GONE);
            // Any type other than 100 or 101 must fall between 0 and 15 here, matching the length
            // of both lookup arrays. For example, type 14 loads iconResIds[14].
            ImageLoader2.loadResource(commonSelectViewHolder.itemView.getContext(), iconResIds[messages.get(i).getType()], commonSelectViewHolder.xiaoxiImg);
        }

        // Type 0 and type 100 rows take the message's simple title. Type 100 also shows its time
        // label and gets a long-press handler for position i. Type 0 instead gets a
        // PushMessageEmptyLongClickListener, which replaces any handler a reused holder carried.
        if (messages.get(i).getType() == 0 || messages.get(i).getType() == 100){
            commonSelectViewHolder.title.setText(messages.get(i).getSimpleTitle());
            if (messages.get(i).getType() == 100){
                commonSelectViewHolder.rightArrow.setVisibility(View.GONE);
                commonSelectViewHolder.time.setVisibility(View.VISIBLE);
                commonSelectViewHolder.time.setText(messages.get(i).getLabel());
                commonSelectViewHolder.contentContainer.setOnLongClickListener(new PushMessageLongClickListener(this, i));
            }else{
                commonSelectViewHolder.contentContainer.setOnLongClickListener(new PushMessageEmptyLongClickListener(this));
                commonSelectViewHolder.rightArrow.setVisibility(View.VISIBLE);
                commonSelectViewHolder.time.setVisibility(View.GONE);
            }
        }else if (messages.get(i).getType() == 101){
            // Group rows show the time label and take their title from the community's group name.
            commonSelectViewHolder.rightArrow.setVisibility(View.GONE);
            commonSelectViewHolder.time.setVisibility(View.VISIBLE);
            commonSelectViewHolder.time.setText(messages.get(i).getLabel());
            commonSelectViewHolder.title.setText(messages.get(i).getCommunity().getGroupname());
        }else{
            commonSelectViewHolder.rightArrow.setVisibility(View.VISIBLE);
            commonSelectViewHolder.time.setVisibility(View.GONE);
            commonSelectViewHolder.title.setText(titles[messages.get(i).getType()]);
        }

        // Only type 0 hides the description, but its text is still set for every row.
        if (messages.get(i).getType() == 0){
            commonSelectViewHolder.description.setVisibility(View.GONE);
        }else{
            commonSelectViewHolder.description.setVisibility(View.VISIBLE);
        }
        commonSelectViewHolder.description.setText(messages.get(i).getContent());

        // The badge count is set on every bind, so a reused holder never shows the previous row's
        // count.
        commonSelectViewHolder.unreadCount.setBadgeCount(messages.get(i).getUnreadCount());
    }

    @Override
    public int getItemCount() {
        // The view's visibility is refreshed each time RecyclerView asks for the count, so it
        // follows changes to the list size.
        if (messages.size() <= 0){
            recyclerView.setVisibility(View.INVISIBLE);
        }else{
            recyclerView.setVisibility(View.VISIBLE);
        }

        return messages != null ? messages.size() : 0;
    }

    static class CommonSelectViewHolder extends RecyclerView.ViewHolder {
        ImageView xiaoxiImg;
        ImageView rightArrow;
        MaterialBadgeTextView unreadCount;
        TextView title;
        TextView description;
        RelativeLayout contentContainer;
        TextView time;
        NineGridImageView groupHeader;

        public CommonSelectViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
