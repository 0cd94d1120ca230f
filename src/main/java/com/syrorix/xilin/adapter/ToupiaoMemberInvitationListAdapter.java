/*
 * Shows a flat list of member entries in which each item's own type code picks its row: 0 is a
 * group header, 1 a member, 2 an empty notice and 3 a plain row, with unknown codes falling back
 * to the group layout. getItemViewType and onBindViewHolder both read the type from the item, so
 * for types 0 and 1 the holder created matches the cast used in binding. Only group and member
 * rows receive data. The list is swapped by reference through setMembers or setData, and refresh
 * must follow for the view to redraw.
 */
package com.syrorix.xilin.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.MemberItem;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.ImageLoader2;

import java.util.List;
import com.syrorix.xilin.R;

public class ToupiaoMemberInvitationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<MemberItem> members = null;
    String[] statusLabels = new String[]{"已认证", "未认证", "待认证", "不通过", "删除", "退出"};
    ItemClickListener clickListener;

    public ToupiaoMemberInvitationListAdapter(List<MemberItem> members, ItemClickListener clickListener) {
        this.members = members;
        this.clickListener = clickListener;
    }

    /**
     * Replaces the list without notifying RecyclerView; call refresh afterwards.
     */
    public void setMembers(List<MemberItem> members) {
        this.members = members;
    }

    @Override
    public int getItemViewType(int position) {
        // Unknown codes still reach onCreateViewHolder, which maps them to the group layout.
        return members.get(position).getType();
    }

    public List<MemberItem> getMembers() {
        return members;
    }

    /** Same as setMembers: swaps the list, the caller notifies. */
    public void setData(List<MemberItem> members) {
        this.members = members;
    }

    public List<MemberItem> getItems() {
        return members;
    }

    public void refresh() {
        // Rebinds every row; no item-level change events are sent.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (members != null)
            return members.size();
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new GroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_toupiao_member_invitation_list_group, parent, false));
            case 1:
                return new UserViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_toupiao_member_invitation_list_user, parent, false));
            case 2:
                return new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_toupiao_member_invitation_list_empty, parent, false));
            case 3:
                return new PlainViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_toupiao_member_invitation_list_plain, parent, false));
            default:
                return new GroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_toupiao_member_invitation_list_group, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rebuilt on each bind so the listener reports the position this holder now shows.
        holder.itemView.setOnClickListener(new ToupiaoMemberInvitationClickListener(this, position));
        MemberItem item = members.get(position);
        // Types 2 and 3 have no case here, so those rows keep the content they were inflated with.
        switch (item.getType()) {
            case 0:
                GroupViewHolder holder1 = (GroupViewHolder) holder;
                holder1.groupName.setText(item.getName());
                holder1.memberNum.setText(item.getMemberNum() + "人");
                // Picks one of two drawables by the expanded flag, so the arrow follows each
                // group's state.
                holder1.arrowIndexcator.setImageResource(item.isExpanded() ? 2131231636 : 2131231637);
                break;
            case 1:
                UserViewHolder holder2 = (UserViewHolder) holder;
                ImageLoader2.loadRoundedUrl(holder.itemView.getContext(), item.getAvatar(), holder2.headerImg);
                holder2.name.setText(item.getDescription() + " " + item.getName());
                // An empty or null skills string shows a fallback word instead.
                holder2.skill.setText("技能：" + (TextUtils.isEmpty(item.getSkills()) ? "无" : item.getSkills()));
                // Visible only when confirmState equals the string "0"; null or any other value
                // hides the icon.
                holder2.confirmStates.setVisibility(TextUtils.equals("0", item.getConfirmState()) ? View.VISIBLE : View.GONE);
                // Identity codes 1 and 3 get the same label and 2 gets another. Anything else,
                // including null, clears the text so a recycled row keeps no old label.
                if ("1".equals(item.getIdentity())) {
                    holder2.identity.setText("业主");
                } else if ("2".equals(item.getIdentity())) {
                    holder2.identity.setText("租客");
                } else if ("3".equals(item.getIdentity())) {
                    holder2.identity.setText("业主");
                } else {
                    holder2.identity.setText("");
                }
                // Both branches set a color, so a recycled row never keeps the previous item's
                // background; disabled members get light grey (241, 241, 241) instead of white.
                if (item.isEnabled()) {
                    holder2.outerContainer.setBackgroundColor(Color.rgb(255, 255, 255));
                } else {
                    holder2.outerContainer.setBackgroundColor(Color.rgb(241, 241, 241));
                }
                break;
        }
    }

    static class GroupViewHolder extends RecyclerView.ViewHolder {
        TextView groupName;
        TextView memberNum;
        ImageView arrowIndexcator;

        public GroupViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    static class UserViewHolder extends RecyclerView.ViewHolder {
        ImageView headerImg;
        ImageView confirmStates;
        TextView name;
        TextView skill;
        TextView identity;
        RelativeLayout outerContainer;

        public UserViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class EmptyViewHolder extends RecyclerView.ViewHolder {
        TextView tips;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class PlainViewHolder extends RecyclerView.ViewHolder {
        public PlainViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
