/*
 * Shows a flat list of MemberItem rows in a RecyclerView, where each row's getType chooses a group
 * header, a user row or an empty-tips row. getItemViewType and onBindViewHolder both read the type
 * from the same list, so the holder created for a position matches the cast done when binding it.
 * The list is held by reference and replaced through setMembers or setData, and neither setter
 * notifies the RecyclerView, so callers must trigger a redraw themselves. Every row's click goes
 * to a CommonMemberSelectClickListener built from the adapter and the bound position.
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

import com.syrorix.xilin.bean.MemberItem;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.ImageLoader2;

import java.util.List;
import com.syrorix.xilin.R;

public class CommonMemberSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    ItemClickListener listener;
    /**
     * May be null, in which case getItemCount reports zero. getItemViewType and onBindViewHolder
     * index into it directly, and RecyclerView only calls them for positions below that count.
     */
    List<MemberItem> members = null;


    /**
     * Keeps the caller's list itself rather than a copy, so changes made to that list later show
     * up on the next bind.
     */
    public CommonMemberSelectAdapter(List<MemberItem> members, boolean isSingle, ItemClickListener listener) {
        this.members = members;
        this.listener = listener;

    }

    public void setMembers(List<MemberItem> members) {
        this.members = members;
    }


    @Override
    public int getItemViewType(int position) {
        // The MemberItem type code doubles as the view type handed to onCreateViewHolder, so codes
        // 0, 1 and 2 pick the layouts below.
        return members.get(position).getType();
    }

    public List<MemberItem> getMembers() {
        return members;
    }

    /** The shown rows, as the member picker reads them. */
    public List<MemberItem> getItems() {
        return members;
    }

    /** Swaps the shown rows, as the member picker sets them. */
    public void setData(List<MemberItem> members) {
        this.members = members;
    }

    @Override
    public int getItemCount() {
        if (members != null) return members.size();
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        // 0: group header, 1: user, 2: empty tips
        switch (type) {
            case 0: {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_member_select, viewGroup, false);
                GroupViewHolder groupViewHolder = new GroupViewHolder(view);
                return groupViewHolder;
            }
            case 1: {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_yeweihui_member_invitation_list, viewGroup, false);
                UserViewHolder userViewHolder = new UserViewHolder(view);
                return userViewHolder;
            }
            case 2: {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_toupiao_member_invitation_list_empty, viewGroup, false);
                EmptyViewHolder emptyViewHolder = new EmptyViewHolder(view);
                return emptyViewHolder;
            }
        }
        // Any other type code reaches this group layout with a GroupViewHolder. Binding such a row
        // matches no case in onBindViewHolder, so only its click listener is set.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_toupiao_member_invitation_list_group, viewGroup, false);
        GroupViewHolder groupViewHolder = new GroupViewHolder(view);
        return groupViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, int position) {

        // A new listener is attached on every bind and keeps the position captured now. Rows must
        // be rebound after items move for a click to reach the right item.
        viewHolder.itemView.setOnClickListener(new CommonMemberSelectClickListener(this, position));

        MemberItem member = members.get(position);

        switch (member.getType()) {
            case 0: {
                GroupViewHolder groupViewHolder = (GroupViewHolder) viewHolder;
                groupViewHolder.groupName.setText(member.getName());
                // The arrow image follows isExpanded, switching between two drawable resources.
                groupViewHolder.arrowIndexcator.setImageResource(member.isExpanded() ? 2131230862 : 2131230863);
                break;
            }
            case 1: {
                UserViewHolder userViewHolder = (UserViewHolder) viewHolder;
                ImageLoader2.loadRoundedUrl(viewHolder.itemView.getContext(), member.getAvatar(), userViewHolder.headerImg);
                // The prefix and name are concatenated directly, so a null prefix would print as
                // the text null.
                userViewHolder.name.setText(member.getNamePrefix() + member.getName());
                // A null or empty labels string shows the fallback text instead.
                userViewHolder.skill.setText("技能：" + (TextUtils.isEmpty(member.getLabels()) ? "无" : member.getLabels()));
                // The confirm-state icon shows only when the state equals the string "0";
                // TextUtils.equals treats a null state as unequal, which hides the icon.
                userViewHolder.confirmStates.setVisibility(TextUtils.equals("0", member.getConfirmState()) ? View.VISIBLE : View.GONE);
                userViewHolder.identity.setVisibility(View.GONE);
                member.getIdentity();

                // Pre-selected members get a different check image, while the selected flag is set
                // separately below, so image and selected state vary independently.
                if (member.isPreSelected()) {
                    userViewHolder.checkImg.setImageResource(2131230969);
                } else {
                    userViewHolder.checkImg.setImageResource(2131231608);
                }
                userViewHolder.checkImg.setSelected(member.isSelected());
                break;
            }
        }

    }

    /**
     * Built for type 0 and for any unknown type; its two fields are filled through the matching
     * _ViewBinding class.
     */
    static class GroupViewHolder extends RecyclerView.ViewHolder {
        TextView groupName;
        ImageView arrowIndexcator;

        public GroupViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the six views of a user row. onBindViewHolder hides identity on every bind.
     */
    static class UserViewHolder extends RecyclerView.ViewHolder {
        ImageView headerImg;
        TextView name;
        TextView identity;
        ImageView checkImg;
        TextView skill;
        ImageView confirmStates;

        public UserViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Built for type 2. onBindViewHolder sets no content on it, so tips shows whatever the layout
     * provides.
     */
    static class EmptyViewHolder extends RecyclerView.ViewHolder {
        TextView tips;

        public EmptyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
