/*
 * Shows one row per community chat group. Each row has a grid of member avatars clipped to an
 * outline, the group name, the last message, a relative time and an unread badge. The list is held
 * by reference and replaced through setGroups, which does not notify the RecyclerView. Row clicks
 * go to a CommunityGroupClickListener built from the adapter and the bound position.
 */
package com.syrorix.xilin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.customview.NineGridImageView;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.AppUtils;
import com.matrixxun.starry.badgetextview.MaterialBadgeTextView;

import java.util.ArrayList;
import java.util.List;
import com.syrorix.xilin.R;

public class CommunityGroupListAdapter extends RecyclerView.Adapter<CommunityGroupListAdapter.CommunityGroupListViewHolder> {
    List<User.CommunityGroupBean> groups = null;
    ItemClickListener listener;

    public CommunityGroupListAdapter(List<User.CommunityGroupBean> groups, ItemClickListener listener) {
        this.groups = groups;
        this.listener = listener;
    }

    public void setGroups(List<User.CommunityGroupBean> groups) {
        this.groups = groups;
    }

    @Override
    public int getItemCount() {
        if (groups != null) return groups.size();
        return 0;
    }

    @NonNull
    @Override
    public CommunityGroupListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_community_group_list, viewGroup, false);
        return new CommunityGroupListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CommunityGroupListViewHolder viewHolder, int i) {
        // The position is fixed at bind time, and each bind attaches a fresh listener.
        viewHolder.itemView.setOnClickListener(new CommunityGroupClickListener(this, i));

        User.CommunityGroupBean bean = groups.get(i);
        // Copies the avatar URLs into a new list before handing them to the grid. A null avatar
        // list would throw here.
        int limit=bean.getAvatars().size();
        List<String> list=new ArrayList<>();
        for(int j=0;j<limit;j++) {
            list.add(bean.getAvatars().get(j));
        }

//使用ImageLoader加载图片
        viewHolder.groupHeader.setAdapter(new StringImageLoader());

//设置NineGirdImageView的数据
        viewHolder.groupHeader.setImagesData(list);

        // A new outline provider is built on each bind and given this adapter. setClipToOutline
        // makes the grid draw only inside that outline.
        RoundOutlineProvider outlineProvider=new RoundOutlineProvider(this);
        viewHolder.groupHeader.setClipToOutline(true);
        viewHolder.groupHeader.setOutlineProvider(outlineProvider);


        viewHolder.groupName.setText(bean.getGroupname());
        viewHolder.lastMessage.setText(bean.getLastMessage());
        // The last-message date goes through formatTimestamp first, and its result then goes to
        // formatRelativeTime for the shown text.
        viewHolder.lastMesasgeTime.setText(AppUtils.formatRelativeTime(AppUtils.formatTimestamp(bean.getLastMessageDate())));

        // The badge count is set on every bind, so a recycled row shows this group's count rather
        // than the previous group's.
        viewHolder.groupBadge.setBadgeCount( bean.getUnreadCount());

    }

    /**
     * Its six fields are filled by ButterKnife.bind through the matching _ViewBinding class.
     */
    static class CommunityGroupListViewHolder extends RecyclerView.ViewHolder {
        NineGridImageView groupHeader;
        MaterialBadgeTextView groupBadge;
        FrameLayout groupHeaderContainer;
        TextView lastMesasgeTime;
        TextView groupName;
        TextView lastMessage;

        public CommunityGroupListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
