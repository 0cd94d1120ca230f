/*
 * Shows reported incidents in a RecyclerView, one row per CallPoliceItem. Each row has the
 * reporter's avatar and name, the content, the date, an optional first image and a reply-state
 * label. Rows get a click handler only when a listener was supplied, and images are loaded through
 * ImageLoader2.
 */
package com.syrorix.xilin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.codyy.photoview.ImageInfo;
import com.syrorix.xilin.bean.ReportDetailHolder;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.ImageLoader2;

import java.util.List;
import com.syrorix.xilin.R;

public class CallPoliceListAdapter extends RecyclerView.Adapter<CallPoliceListAdapter.CommonSelectViewHolder> {

    private List<ReportDetailHolder.CallPoliceItem> items;
    ItemClickListener listener;
    private int mode = 1;

    public CallPoliceListAdapter(List<ReportDetailHolder.CallPoliceItem> items, int mode, ItemClickListener listener) {
        this.listener = listener;
        this.items = items;
        this.mode = mode;
    }

    @Override
    public void onBindViewHolder(CommonSelectViewHolder holder, int position) {
        // With a null listener no handler is attached, so rows stay unclickable.
        if (listener != null) {
            holder.itemView.setOnClickListener(new CallPoliceItemClickListener(this, position));
        }
        ReportDetailHolder.CallPoliceItem item = items.get(position);
        // getImages must not return null; an empty list hides the image view, otherwise only the
        // first image's URL is loaded.
        if (item.getImages().size() == 0) {
            holder.img.setVisibility(View.GONE);
        } else {
            holder.img.setVisibility(View.VISIBLE);
            ImageLoader2.loadPlaceholderUrl(holder.itemView.getContext(), item.getImages().get(0).getUrl(),
                    holder.img);
        }

        // The avatar goes through the rounded loader, unlike the content image, which uses the
        // placeholder loader.
        ImageLoader2.loadRoundedUrl(holder.itemView.getContext(), item.getUser().getAvatar(), holder.header);
        holder.content.setText(item.getContent());
        holder.userName.setText(item.getUser().getName());
        holder.date.setText(item.getDate());
        // State 1 shows 待处理, and any other state, such as 0 or 2, shows 已处理.
        if (item.getState() == 1) {
            holder.replyState.setText("待处理");
        } else {
            holder.replyState.setText("已处理");
        }
        // Visibility and the member count text are set on every bind so a recycled row keeps
        // nothing from its previous item.
        holder.replyState.setVisibility(View.VISIBLE);
        holder.discussMemberNum.setText("");
    }

    @Override
    public CommonSelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View coverView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_call_police_list, parent, false);
        return new CommonSelectViewHolder(coverView);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class CommonSelectViewHolder extends RecyclerView.ViewHolder {
        ImageView header;
        TextView date;
        TextView userName;
        TextView content;
        ImageView img;
        TextView discussMemberNum;
        TextView replyState;

        public CommonSelectViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
