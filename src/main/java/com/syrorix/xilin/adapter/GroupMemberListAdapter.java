/*
 * RecyclerView adapter for a group's member rows, each showing avatar, name, an owner label and a
 * delete button. Binding compares each member's id with the signed-in user from User.getInstance()
 * and with the owner id fixed at construction, then attaches listener objects carrying the adapter
 * and position, plus the holder for delete. The list is kept by reference and may be replaced
 * through setMembers or setData.
 */
package com.syrorix.xilin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.bean.UserProfile;
import com.syrorix.xilin.customview.SwipeItemLayout;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.ImageLoader2;

import java.util.List;
import com.syrorix.xilin.R;

public class GroupMemberListAdapter extends RecyclerView.Adapter<GroupMemberListAdapter.AdminListViewHolder> {

    List<UserProfile> members = null;
    ItemClickListener deleteListener;
    ItemClickListener contentClickListener;
    int ownerId;
    public GroupMemberListAdapter(List<UserProfile> items, int ownerId,ItemClickListener contentClickListener, ItemClickListener deleteListener) {
        this.members = items;
        this.contentClickListener = contentClickListener;
        this.deleteListener=deleteListener;
        this.ownerId=ownerId;
    }

    /**
     * Swaps the reference only; rows update after the caller notifies the adapter.
     */
    public void setMembers(List<UserProfile> admins) {
        this.members = admins;
    }

    /** Same as setMembers, under the name the member list screen uses. */
    public void setData(List<UserProfile> members) {
        setMembers(members);
    }

  /**
   * Returns the held list itself, so changes made through it alter what the adapter binds.
   */
  public List<UserProfile> getMembers(){
        return members;
  }

    @Override
    public void onBindViewHolder(AdminListViewHolder holder, int position) {
        ImageLoader2.loadRoundedUrl(holder.itemView.getContext(), members.get(position).getAvatar(), holder.userHeader);
        holder.adminName.setText(members.get(position).getName());
        // The signed-in user's own row gets no delete button.
        if(members.get(position).getId()==User.getInstance().getId()){
            holder.delete.setVisibility(View.GONE);
        }else {
            holder.delete.setVisibility(View.VISIBLE);
        }
        // The owner label appears only where ids match: with ownerId 7, only the member whose id
        // is 7 gets it.
        if(ownerId==members.get(position).getId()){
            holder.groupOwner.setVisibility(View.VISIBLE);
        }else {
            holder.groupOwner.setVisibility(View.GONE);
        }
        holder.contentContainer.setOnClickListener(new GroupMemberClickListener(this,position));

        holder.delete.setOnClickListener(new GroupMemberAdminClickListener(this,holder,position));
    }

    @Override
    public AdminListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_group_member_list, parent, false);
        return new AdminListViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can exist before members load.
        return members != null ? members.size() : 0;
    }

    static class AdminListViewHolder extends RecyclerView.ViewHolder {

        ImageView userHeader;
        TextView adminName;
        Button delete;
        RelativeLayout contentContainer;
        TextView groupOwner;
        SwipeItemLayout swipeContainer;
        public AdminListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
