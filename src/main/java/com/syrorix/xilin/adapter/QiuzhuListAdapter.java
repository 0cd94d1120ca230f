/*
 * RecyclerView adapter for help-request items, with an optional header view at position 0.
 * getItemViewType returns 888 for the header and 1 for every other row. onCreateViewHolder either
 * wraps the header view or inflates a request row. onBindViewHolder fills a request row from items
 * and moves the index back by one when a header is present. The showResponses flag is set through
 * setShowResponses or setFinished and then applied by refresh. It decides what the last line of
 * text shows.
 */
package com.syrorix.xilin.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.MessageListData;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.ImageLoader2;

import java.util.List;
import com.syrorix.xilin.R;

public class QiuzhuListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null; getItemCount then counts only the header, if there is one.
     */
    List<MessageListData.QiuzhuListItem> items = null;

    ItemClickListener listener = null;

    private View headerView;

    boolean showResponses = false;

    public QiuzhuListAdapter(List<MessageListData.QiuzhuListItem> items, View headerView, ItemClickListener listener) {
        this.items = items;
        this.listener = listener;
        this.headerView = headerView;
    }

    /** A list of finished requests shows who was accepted instead of the response count. */
    public QiuzhuListAdapter setFinished(boolean finished) {
        return setShowResponses(finished);
    }

    /**
     * Redraws all rows, for example after the items list has changed or showResponses has been
     * switched.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    public QiuzhuListAdapter setShowResponses(boolean showResponses) {
        this.showResponses = showResponses;
        return this;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header row reuses the view given to the constructor; nothing is inflated for it.
        if (viewType == 888) {
            return new QiuzhuListAdapter.HeaderViewHolder(headerView);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qiuzhu_list, parent, false);
            final QiuzhuListAdapter.SeekHelpViewHolder holder = new QiuzhuListAdapter.SeekHelpViewHolder(view);
            // The image height is set to half the screen width, so a screen 1080 px wide gives an
            // image 540 px tall. The cast requires the parent's context to be an Activity.
            ViewGroup.LayoutParams layoutParams = holder.seekhelpImg.getLayoutParams();
            layoutParams.height = AppUtils.getScreenWidth((Activity) parent.getContext()) / 2;
            holder.seekhelpImg.setLayoutParams(layoutParams);
            return holder;
        }
    }

    @Override
    public int getItemCount() {
        // Five items with a header give 6 rows. A null list with a header gives 1 row. A null list
        // without a header gives 0.
        if (this.items != null) {
            if (headerView != null) {
                return this.items.size() + 1;
            } else {
                return this.items.size();
            }
        } else if (headerView != null) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) != 888) {
            // A new listener is attached on every bind. It receives the raw adapter position,
            // which counts the header.
            holder.itemView.setOnClickListener(new QiuzhuClickListener(this, position));
            QiuzhuListAdapter.SeekHelpViewHolder viewHolder = (QiuzhuListAdapter.SeekHelpViewHolder)holder;
            MessageListData.QiuzhuListItem item = null;
            // With a header, position 1 reads items[0], so the header never reaches the items
            // list.
            if(headerView == null) {
                item = this.items.get(position);
            } else {
                item = this.items.get(position - 1);
            }

            viewHolder.userName.setText(item.getUser().getName());
            Log.d("nfnf", "imgs:" + item.getImages().size());
            // Only the first image's thumbnail is loaded. With no images the view is set to GONE
            // and takes no space in the layout.
            if(item.getImages().size() > 0) {
                viewHolder.seekhelpImg.setVisibility(View.VISIBLE);
                ImageLoader2.loadPlaceholderUrl(holder.itemView.getContext(), item.getImages().get(0).getThumbnailUrl(), viewHolder.seekhelpImg);
            } else {
                viewHolder.seekhelpImg.setVisibility(View.GONE);
            }
            viewHolder.helpTitle.setText(item.getTitle());
            // An award of "0" shows 免费 (free). Any other value, including null, shows 有偿 (paid).
            if("0".equals(item.getAward())) {
                viewHolder.award.setText("免费");
            } else {
                viewHolder.award.setText("有偿");

            }
            ImageLoader2.loadRoundedUrl(holder.itemView.getContext(), item.getUser().getAvatar(),viewHolder.headImg);
            String helpTimeText = "";

            // A timeType of "0" shows the stored serviceTime. Any other value shows 不限 (no limit).
            if("0".equals(item.getTimeType())) {
                helpTimeText = item.getServiceTime();

            } else {
                helpTimeText = "不限";
            }
            viewHolder.helpTime.setText("期望服务时间：" + helpTimeText);

            // When the flag is on, the text joins the poster's address and name with the name from
            // getResponse(), so that object must not be null. When it is off, the text is the
            // response count followed by 响应.
            if(showResponses) {
                viewHolder.helpInfo.setText(item.getUser().getAddress() + item.getUser().getName() + "接受了" + item.getResponse().getUserName() + "的响应");
            } else {
                viewHolder.helpInfo.setText(item.getResponseCount() + "响应");
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // 888 marks the header row when a header view is set
        if (headerView == null)
            return 1;
        // With a header, position 0 gives 888 and positions 1 to n give 1.
        return (position == 0 ? 888 : 1);
    }

    /**
     * The fields below are filled by ButterKnife.bind, which runs
     * QiuzhuListAdapter$SeekHelpViewHolder_ViewBinding.
     */
    static class SeekHelpViewHolder extends RecyclerView.ViewHolder {

        ImageView headImg;

        TextView userName;

        TextView award;

        TextView helpTitle;

        ImageView seekhelpImg;

        TextView helpTime;

        TextView helpInfo;

        SeekHelpViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Wraps the caller's header view. It declares no fields to bind.
     */
    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        HeaderViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

}
