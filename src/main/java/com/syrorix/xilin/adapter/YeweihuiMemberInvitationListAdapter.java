/*
 * Lists selectable members for an invitation, mixing group header, member and empty rows in one
 * list. Each MemberItem's type is its view type: 0 is a group, 1 a member, 2 an empty row, and any
 * other value gets a group layout. onCreateViewHolder inflates by that type, and onBindViewHolder
 * fills group and member rows from the same item. On member rows, the check image shows whether
 * the member already holds the roles this list invites for, chosen by representativeOnly. Clicks
 * on any row go to a listener object built with this adapter and the position.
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

import com.syrorix.xilin.bean.MemberItem;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.ImageLoader2;

import java.util.List;
import com.syrorix.xilin.R;

public class YeweihuiMemberInvitationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    List<MemberItem> members = null;
    ItemClickListener listener;
    /**
     * True checks for the representative role; false checks for the member, director and
     * deputy-director roles.
     */
    boolean representativeOnly = false;
    String[] authStateLabels = new String[]{
            "已认证",
            "未认证",
            "待认证"
    };

    public YeweihuiMemberInvitationListAdapter(List<MemberItem> members, boolean representativeOnly, ItemClickListener listener){
        this.members = members;
        this.listener = listener;
        this.representativeOnly = representativeOnly;
    }

    /**
     * Replaces the list reference only; the caller must notify the adapter for the change to be
     * drawn.
     */
    public void setMembers(List<MemberItem> members){
        this.members = members;
    }

    @Override
    public int getItemViewType(int position) {
        // members must be non-null here. RecyclerView asks only for positions below getItemCount,
        // which is 0 for a null list.
        return members.get(position).getType();
    }

    /**
     * Returns the same list the adapter binds from, so changes to it change what later binds show.
     */
    public List<MemberItem> getMembers(){
        return this.members;
    }

    @Override
    public int getItemCount(){
        if(members != null){
            return members.size();
        }else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        switch (viewType){
            case 0:
                View view0 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_toupiao_member_invitation_list_group, parent, false);
                return new GroupViewHolder(view0);
            case 1:
                View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_yeweihui_member_invitation_list, parent, false);
                return new UserViewHolder(view1);
            case 2:
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_toupiao_member_invitation_list_empty, parent, false);
                return new EmptyViewHolder(view2);
            // Unknown types fall back to the group layout, but onBindViewHolder fills only types 0
            // and 1.
            default:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_toupiao_member_invitation_list_group, parent, false);
                return new GroupViewHolder(view);

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position){
        // Every row, including empty ones, gets a click listener with the position at bind time.
        holder.itemView.setOnClickListener(new YeweihuiMemberInvitationClickListener(this ,  position));
        final MemberItem item = members.get(position);
        switch (getItemViewType(position)){
            case 0:
                GroupViewHolder groupHolder = (GroupViewHolder)holder;
                groupHolder.groupName.setText(item.getName());
                // The arrow drawable is picked by isExpanded.
                groupHolder.arrowIndexcator.setImageResource(item.isExpanded() ? 2131230862 : 2131230863);
                break;
            case 1:
                UserViewHolder userHolder = (UserViewHolder)holder;
                ImageLoader2.loadHeaderImage(holder.itemView.getContext(), item.getAvatar(),  userHolder.headerImg);
                userHolder.name.setText(item.getNamePrefix() + item.getName());
                // Empty skills show a placeholder instead of the skill text.
                userHolder.skill.setText("技能：" + (TextUtils.isEmpty(item.getSkills()) ? "无":item.getSkills()));
                // The confirmation mark shows only when confirmState is the string "0". Identity
                // "1" gets one label and any other value gets the other.
                userHolder.confirmStates.setVisibility(TextUtils.equals("0",item.getConfirmState())?View.VISIBLE:View.GONE);
                userHolder.identity.setText("1".equals(item.getIdentity())?"业主":"租客");
                // Whether the user already holds the role this list is inviting for
                boolean isM = false;
                // Roles must be non-null for member rows; each loop stops at the first matching
                // code.
                List<User.RolesBean> roles = item.getRoles();
                if(representativeOnly){
                    for(int i = 0; i < roles.size(); i++){
                        if(TextUtils.equals("OWNERS_COMMITTEE_REPRESENTATIVE",roles.get(i).getCode())){
                            isM = true;
                            break;
                        }
                    }
                }else {
                    for(int i = 0; i < roles.size(); i++){
                        if(TextUtils.equals("OWNERS_COMMITTEE_MEMBER",roles.get(i).getCode()) || TextUtils.equals("OWNERS_COMMITTEE_DIRECTOR",roles.get(i).getCode())
                                || TextUtils.equals("OWNERS_COMMITTEE_DEPUTYDIRECTOR",roles.get(i).getCode())){
                            isM = true;
                            break;
                        }
                    }
                }

                // isM picks which check drawable is shown, while setSelected below follows the
                // item's own selection flag independently.
                if(isM){
                    userHolder.checkImg.setImageResource(2131230969);
                }else {
                    userHolder.checkImg.setImageResource(2131231608);
                }
                userHolder.checkImg.setSelected(item.isSelected());
                break;
        }

    }

    /**
     * Holder for type-2 rows; onBindViewHolder gives it only the click listener.
     */
    static class EmptyViewHolder extends RecyclerView.ViewHolder{

        TextView tips;

        public EmptyViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for type 0 and for unknown types.
     */
    static class GroupViewHolder extends RecyclerView.ViewHolder{
        TextView groupName;
        ImageView arrowIndexcator;
        public GroupViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for type-1 member rows.
     */
    static class UserViewHolder extends RecyclerView.ViewHolder{

        ImageView headerImg;
        TextView name;
        ImageView confirmStates;
        TextView skill;
        TextView identity;
        ImageView checkImg;

        public UserViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }



}
