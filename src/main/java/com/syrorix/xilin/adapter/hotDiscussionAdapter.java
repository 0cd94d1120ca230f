/*
 * RecyclerView adapter for hot discussion categories. Each row shows a title, a description, up to
 * three member avatars, an extra header view when there are more than three members, and a
 * member-count line. Rows are inflated from item_hot_discussion, and Butter Knife wires their
 * views in the holder. A click on a row goes through a HotDiscussionClickListener built with that
 * row's position.
 */
package com.syrorix.xilin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.HomeResponse;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.ImageLoader2;

import java.util.List;
import com.syrorix.xilin.R;

public class hotDiscussionAdapter extends RecyclerView.Adapter<hotDiscussionAdapter.CommonSelectViewHolder> {
    /**
     * This is the caller's list reference itself; later changes to it show only after a notify
     * call on the adapter.
     */
    List<HomeResponse.HotCategory> discussions;
    ItemClickListener listener;

    public hotDiscussionAdapter(List<HomeResponse.HotCategory> discussions, ItemClickListener listener) {
        this.listener = listener;
        this.discussions = discussions;
    }

    @Override
    public CommonSelectViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_hot_discussion, viewGroup, false);
        return new CommonSelectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CommonSelectViewHolder holder, int position) {
        // The listener is replaced on every bind so that it carries this row's position, and a
        // recycled holder never keeps an older one.
        holder.itemView.setOnClickListener(new HotDiscussionClickListener(this, position));
        final HomeResponse.HotCategory hotCategory = discussions.get(position);
        holder.title.setText(hotCategory.getTitle());
        holder.description.setText(hotCategory.getDescription());
        // Each branch sets the visibility of all three avatars, because a recycled holder keeps
        // whatever a previous row set.
        if (hotCategory.getMembers() == null || hotCategory.getMembers().size() == 0) {
            holder.header1.setVisibility(View.GONE);
            holder.header2.setVisibility(View.GONE);
            holder.header3.setVisibility(View.GONE);
        } else {
            // Sizes 1 and 2 show that many avatars; any larger size shows the first three. For
            // example, with five members, header1 to header3 load members 0 to 2.
            switch (hotCategory.getMembers().size()) {
                case 1:
                    holder.header1.setVisibility(View.VISIBLE);
                    ImageLoader2.loadImage(holder.itemView.getContext(),
                            hotCategory.getMembers().get(0).getAvatar(), holder.header1);
                    holder.header2.setVisibility(View.GONE);
                    holder.header3.setVisibility(View.GONE);
                    break;
                case 2:
                    holder.header1.setVisibility(View.VISIBLE);
                    holder.header2.setVisibility(View.VISIBLE);
                    ImageLoader2.loadImage(holder.itemView.getContext(),
                            hotCategory.getMembers().get(0).getAvatar(), holder.header1);
                    ImageLoader2.loadImage(holder.itemView.getContext(),
                            hotCategory.getMembers().get(1).getAvatar(), holder.header2);
                    holder.header3.setVisibility(View.GONE);
                    break;
                default:
                    holder.header1.setVisibility(View.VISIBLE);
                    holder.header2.setVisibility(View.VISIBLE);
                    holder.header3.setVisibility(View.VISIBLE);
                    ImageLoader2.loadImage(holder.itemView.getContext(),
                            hotCategory.getMembers().get(0).getAvatar(), holder.header1);
                    ImageLoader2.loadImage(holder.itemView.getContext(),
                            hotCategory.getMembers().get(1).getAvatar(), holder.header2);
                    ImageLoader2.loadImage(holder.itemView.getContext(),
                            hotCategory.getMembers().get(2).getAvatar(), holder.header3);
                    break;
            }
        }
        // header4 appears only past three members, so it is hidden at 3 members and shown at 4. No
        // image is loaded into it here.
        if (hotCategory.getMembers() != null && hotCategory.getMembers().size() > 3) {
            holder.header4.setVisibility(View.VISIBLE);
        } else {
            holder.header4.setVisibility(View.GONE);
        }
        // The count comes from getMemberCount, not from the size of the member list, so it can
        // differ from the number of avatars shown.
        holder.discussMemberNum.setText(hotCategory.getMemberCount() + "人正在讨论");
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        if (discussions == null) {
            return 0;
        }
        return discussions.size();
    }

    static class CommonSelectViewHolder extends RecyclerView.ViewHolder {
        TextView description;
        TextView title;
        LinearLayout headerContainer;
        TextView discussMemberNum;
        ImageView header1;
        ImageView header2;
        ImageView header3;
        ImageView header4;

        public CommonSelectViewHolder(View view) {
            super(view);
            // Fills the annotated fields through the generated _ViewBinding class, which throws if
            // any required view is missing.
            ButterKnife.bind(this, view);
        }
    }
}
