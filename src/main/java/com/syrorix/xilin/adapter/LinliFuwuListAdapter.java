/*
 * Feeds a RecyclerView with a list of mutual-help service messages, optionally preceded by a
 * header view supplied by the caller. getItemCount and getItemViewType together decide the rows:
 * position 0 is the header when one is set, an empty list yields one placeholder row, and the
 * remaining rows are service items. The list index of a service item is shifted back by one when
 * the header takes position 0. onCreateViewHolder picks the holder from the view type, and
 * onBindViewHolder fills the service rows and attaches click listeners.
 */
package com.syrorix.xilin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.MutualHelpListResponse.MutualHelpMessage;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.ImageLoader2;

import java.util.List;

public class LinliFuwuListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A null list shows no placeholder row, while an empty list shows one.
     */
    List<MutualHelpMessage> items = null;
    ItemClickListener listener;
    int selectedIndex = 0;
    private View headerView;


    public LinliFuwuListAdapter(List<MutualHelpMessage> items,View headerView, ItemClickListener listener) {
        this.items = items;
        this.listener = listener;
        this.headerView=headerView;
    }

    /**
     * Only swaps the list reference; the rows on screen change once the RecyclerView is notified.
     */
    public void setItems(List<MutualHelpMessage> items){
        this.items=items;
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 888 and 999 must match the values returned by getItemViewType; any other type inflates a
        // service row.
        if (viewType == 888) {
            return new HeaderViewHolder(headerView);
        }else if(viewType==999){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_type_empty, parent, false);
            return new EmptyViewHolder(view);
        }else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_huancun_fuwu, parent, false);
            return new FuwuListViewHolder(view);
        }
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }


    /**
     * Counts: a list of 3 gives 3 rows, or 4 with a header; an empty list gives 1 placeholder, or
     * 2 with a header; a null list gives 0, or 1 holding only the header.
     */
    @Override
    public int getItemCount() {
        if(items!=null) {
            if (items.size()>0) {
                if (headerView != null) {
                    return items.size() + 1;
                }
                return items.size();
            } else {
                if (headerView != null) {

                    return  1+1;
                } else {
                    return 1;
                }
            }

        }else{
            if(items!=null){
                if(headerView!=null){

                    return items.size()+1;
                }
                return items.size();
            }
            if(headerView!=null){
                return 1;
            }
            return 0;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder0, int position) {
        // Header rows need no binding because their content is the supplied view itself.
        if(getItemViewType(position) == 888){
        }else if( getItemViewType(position) ==999){
            // The placeholder row gets its own click handler, built from the adapter and the
            // holder rather than from a position.
            holder0.itemView.setOnClickListener(new LinliFuwuAddClickListener(this,holder0));
        }else {
            FuwuListViewHolder holder = (FuwuListViewHolder) holder0;

            // The listener captures the adapter position at bind time, not the list index.
            holder0.itemView.setOnClickListener(new LinliFuwuItemClickListener(this, position));

            // With a header at row 0, row 3 shows items.get(2); without one, row 3 shows
            // items.get(3).
            MutualHelpMessage model = items.get(headerView != null ? position - 1 : position);
            ImageLoader2.loadPlaceholderUrl(holder0.itemView.getContext(), model.getCover(), holder.coverimg);

            holder.title.setText(model.getTitle());
            holder.cost.setText(model.getReward());

            holder.userName.setText(model.getUser().getName());
            ImageLoader2.loadRoundedUrl(holder0.itemView.getContext(), model.getUser().getAvatar(), holder.headImg);

            holder.soldcount.setText(model.getOrderNum() + "人预约");

        }
    }

    // 888 = header row, 999 = empty placeholder row, 1 = service item
    @Override
    public int getItemViewType(int position) {
        if (items != null) {
            if (headerView == null) {
              if(items.size()>0){
                  return 1;
              }else{
                  // Empty list and no header: the single counted row is the placeholder.
                  if(position==0){
                      return 999;
                  }
                  return 1;
              }
            }
            else {
                if(items.size()>0) {
                    return  position!=0 ?1:888;
                }else {
                    // Empty list with a header: row 0 is the header and row 1 the placeholder,
                    // matching the count of 2.
                    if(position==0){
                        return 888;
                    }
                    if(position==1){
                        return 999;
                    }
                    return 1;
                }

            }
        } else {
            // A null list never produces a placeholder; with a header, getItemCount reports only
            // row 0 here.
            if (headerView == null) {

                return  1;
            } else {
                return position!=0?1:888;
            }
        }

    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {

        HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }


    }

    static class EmptyViewHolder extends RecyclerView.ViewHolder {
        ImageView emptyImage;


        EmptyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }


    }


    /**
     * The fields are filled by the matching _ViewBinding class when ButterKnife.bind runs in the
     * constructor.
     */
    static class FuwuListViewHolder extends RecyclerView.ViewHolder {
        ImageView coverimg;
        TextView title;
        TextView soldcount;
        TextView cost;
        ImageView headImg;
        TextView userName;


        FuwuListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }


    }
}
