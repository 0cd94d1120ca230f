/*
 * Shows notices in a RecyclerView, one row per notice, each with a title, a publish time and an
 * optional image. Each bind attaches a click handler that captures the position, sets both texts,
 * and shows or hides the image depending on whether the notice has an image URL.
 */
package com.syrorix.xilin.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.NoticeListResponse;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.ImageLoader2;

import java.util.List;
import com.syrorix.xilin.R;

/**
 * 公告列表
 */
public class YeweihuiNotificationListAdapter extends RecyclerView.Adapter<YeweihuiNotificationListAdapter.NotificationListViewHolder> {
    /**
     * A null list shows no rows. The adapter reads this list directly, so changes need a notify
     * call to appear.
     */
    List<NoticeListResponse.Notice> items = null;
    ItemClickListener listener;


    public YeweihuiNotificationListAdapter(List<NoticeListResponse.Notice> items, ItemClickListener listener) {
        super();
        this.items = items;
        this.listener = listener;
    }


    @Override
    public void onBindViewHolder(@NonNull NotificationListViewHolder notificationListViewHolder, int i) {
        // A fresh handler capturing position i replaces the one from any earlier bind of this
        // recycled holder.
        notificationListViewHolder.itemView.setOnClickListener(new NotificationClickListener(this, i));
        NoticeListResponse.Notice notice = items.get(i);
        notificationListViewHolder.title.setText(notice.getTitle());
        notificationListViewHolder.pubTime.setText(notice.getPubTime());
        // Visibility is set in both branches because a recycled holder may have been hidden for an
        // earlier notice without an image.
        if (TextUtils.isEmpty(notice.getImageUrl())) {
            notificationListViewHolder.img.setVisibility(View.GONE);
        } else {
            notificationListViewHolder.img.setVisibility(View.VISIBLE);
        }
        // The loader is called even when the URL is empty, which lets it reset the recycled image
        // view. The view stays hidden in that case.
        ImageLoader2.loadPlaceholderUrl(notificationListViewHolder.itemView.getContext(), notice.getImageUrl(), notificationListViewHolder.img);
    }

    @NonNull
    @Override
    public NotificationListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_yeweihui_notification_list, viewGroup, false);
        return new NotificationListViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return items != null ? items.size() : 0;
    }

    static class NotificationListViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView pubTime;
        ImageView img;

        public NotificationListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
