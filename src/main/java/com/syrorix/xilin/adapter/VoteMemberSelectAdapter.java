/*
 * RecyclerView adapter for choosing vote members from a flat list of MemberItem rows. Each item's
 * type picks the row kind: 0 is a group header with an expand arrow and check box, 1 is a user row
 * and 2 is an empty placeholder. Each bind attaches click handlers that carry the row position.
 * Checked and expanded state is only read from the items here, never changed.
 */
package com.syrorix.xilin.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.MemberItem;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.ImageLoader2;

import java.util.List;

public class VoteMemberSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<MemberItem> items = null;
    String[] authStates = {"已认证", "未认证", "待认证"};
    ItemClickListener clickListener;
    ItemClickListener secondaryListener;

    public VoteMemberSelectAdapter(List<MemberItem> items, ItemClickListener clickListener, ItemClickListener secondaryListener) {
        this.items = items;
        this.clickListener = clickListener;
        this.secondaryListener = secondaryListener;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The item's type is used directly as the view type, so onCreateViewHolder and
        // onBindViewHolder must agree on the same values.
        return items.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wuye_member_group_item, parent, false);
                return new GroupViewHolder(view);
            }
            case 1: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vote_member_item, parent, false);
                return new UserViewHolder(view);
            }
            case 2: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_item, parent, false);
                return new EmptyViewHolder(view);
            }
            // Unknown types fall back to the group layout. onBindViewHolder binds no data for
            // them, because its switch has no default.
            default: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wuye_member_group_item, parent, false);
                return new GroupViewHolder(view);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Set on every row kind, including empty rows. It is replaced on each bind, so a recycled
        // view reports its current position.
        holder.itemView.setOnClickListener(new VoteMemberClickListener(this, position));

        MemberItem dataItem = items.get(position);
        int type = dataItem.getType();

        switch (type) {
            case 0: {
                GroupViewHolder groupHolder = (GroupViewHolder) holder;
                groupHolder.groupName.setText(dataItem.getName());
                groupHolder.groupName.setText(dataItem.getName());
                groupHolder.checkImg.setSelected(dataItem.isChecked());
                groupHolder.arrowIndexcator.setImageResource(dataItem.isExpanded() ? R.drawable.house_drop_up : R.drawable.house_drop_down);
                // Only group rows give the check image its own handler, separate from the
                // whole-row click.
                groupHolder.checkImg.setOnClickListener(new VoteMemberViewClickListener(this, position));
            }
            break;
            case 1: {
                UserViewHolder userHolder = (UserViewHolder) holder;

                ImageLoader2.loadHeaderImage(holder.itemView.getContext(), dataItem.getAvatar(), userHolder.headerImg);
                // The display name is the item's prefix followed directly by its name, with no
                // separator.
                userHolder.name.setText(dataItem.getNamePrefix() + dataItem.getName());
                // An empty or null skills string shows 无 after the label.
                userHolder.skill.setText("技能：" + (TextUtils.isEmpty(dataItem.getSkills()) ? "无" : dataItem.getSkills()));
                // The confirm-state icon shows only when the state is exactly "0". A null state
                // hides it.
                userHolder.confirmStates.setVisibility(TextUtils.equals("0", dataItem.getConfirmState()) ? View.VISIBLE : View.GONE);
                // Identity "1" shows 业主. Any other value, including null, shows 租客.
                userHolder.identity.setText("1".equals(dataItem.getIdentity()) ? "业主" : "租客");
                userHolder.checkImg.setSelected(dataItem.isChecked());
            }
            break;
        }
    }

    /**
     * Holder for type 2 rows. Its tips view is bound, but this adapter never sets its text.
     */
    static class EmptyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tips)
        TextView tips;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Holder for type 0 and unknown-type rows, bound to the group layout.
     */
    static class GroupViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.group_name)
        TextView groupName;

        @BindView(R.id.arrow_indexcator)
        ImageView arrowIndexcator;

        @BindView(R.id.check_img)
        ImageView checkImg;

        public GroupViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Holder for type 1 rows, bound to the vote member layout.
     */
    static class UserViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.header_img)
        ImageView headerImg;

        @BindView(R.id.confirm_states)
        ImageView confirmStates;

        @BindView(R.id.name)
        TextView name;

        @BindView(R.id.skill)
        TextView skill;

        @BindView(R.id.identity)
        TextView identity;

        @BindView(R.id.check_img)
        ImageView checkImg;

        public UserViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
