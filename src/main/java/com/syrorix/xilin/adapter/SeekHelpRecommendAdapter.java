/*
 * Shows recommended help requests, each row with a fee label, the requester's name and avatar, a
 * title and a service time. onCreateViewHolder inflates the row and onBindViewHolder fills it from
 * the item at that position. A click handler that reports the position is attached only when an
 * ItemClickListener was given. A null list shows no rows.
 */
package com.syrorix.xilin.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.MessageListData.QiuzhuListItem;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.ImageLoader2;

import java.util.List;
import com.syrorix.xilin.R;

public class SeekHelpRecommendAdapter extends RecyclerView.Adapter<SeekHelpRecommendAdapter.CommonSelectViewHolder> {
    /**
     * Stored by reference from the constructor, with no setter in this class.
     */
    List<QiuzhuListItem> items;

    ItemClickListener listener;

    public SeekHelpRecommendAdapter(List<QiuzhuListItem> items, ItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(CommonSelectViewHolder view, int position) {
        // With a null listener, rows get no click handler at all.
        if (listener != null) {
            view.itemView.setOnClickListener(new SeekHelpRecommendClickListener(this, position));
        }
        QiuzhuListItem qiuzhuListItem = items.get(position);
        // A fee type of exactly "0" picks the first label; anything else, null included, picks the
        // second.
        if (TextUtils.equals(qiuzhuListItem.getFeeType(), "0")) {
            view.fee.setText("\u514d\u8d39");
        } else {
            view.fee.setText("\u6709\u507f");
        }
        // getUser() is chained without a check, so every item needs a user.
        view.userName.setText(qiuzhuListItem.getUser().getName());
        ImageLoader2.loadRoundedUrl(view.itemView.getContext(), qiuzhuListItem.getUser().getAvatar(), view.userHeader);
        view.title.setText(qiuzhuListItem.getTitle());

        // A limited service time is shown from the text after its first '-'
        if ("0".equals(qiuzhuListItem.getTimeType())) {
            // Example: "a-b-c" becomes "b-c". With no '-', indexOf returns -1 and the whole string
            // is kept. The service time must be non-null whenever the time type is "0".
            String time = qiuzhuListItem.getServiceTime().substring(qiuzhuListItem.getServiceTime().indexOf("-") + 1);
            view.serviceTime.setText(time);
        } else {
            // Any time type other than "0", null included, shows this fixed label.
            view.serviceTime.setText("不限");
        }
    }

    @Override
    public CommonSelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_seek_help_recommend, parent, false);
        return new CommonSelectViewHolder(view);
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    static class CommonSelectViewHolder extends RecyclerView.ViewHolder {
        ImageView userHeader;

        TextView userName;

        TextView title;

        TextView serviceTime;

        TextView fee;

        public CommonSelectViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
