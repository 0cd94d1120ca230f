/*
 * Lists a user's community addresses: rows whose id is -1 appear as group headers, and all others
 * as community rows. For a community row, onBindViewHolder derives from the bean the door-number
 * text, the privacy switch, the verification label and icon, the identity text and which action
 * buttons show. It also attaches listeners that receive the adapter, the bean and, for some, the
 * position or holder. getData and refresh give code outside the adapter the list and a full
 * redraw. The list is the caller's own, and nothing here changes it.
 */
package com.syrorix.xilin.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.listener.ItemClickListener;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.List;
import com.syrorix.xilin.R;

public class CommunityAddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    ItemClickListener listener;
    /**
     * Null counts as zero rows. getItemViewType and onBindViewHolder assume it is non-null,
     * because RecyclerView only asks about existing positions.
     */
    List<User.CommunitiesBean> communities = null;


    public CommunityAddressAdapter(List<User.CommunitiesBean> adsBeans, ItemClickListener listener) {
        this.communities = adsBeans;
        this.listener = listener;

    }

    @Override
    public int getItemCount() {
        if (communities != null) return communities.size();
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        // Type 1 and any unknown type inflate the community layout; only type 2 gets the header
        // layout.
        switch (type) {
            case 1: {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_community_address, viewGroup, false);
                return new CommunityViewHolder(view);
            }
            case 2: {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_community_address_2, viewGroup, false);
                return new CommunityGroupHeaderViewHolder(view);
            }
            default: {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_community_address, viewGroup, false);
                return new CommunityViewHolder(view);
            }

        }


    }

    public List<User.CommunitiesBean> getCommunities() {
        return communities;
    }

    @Override
    public int getItemViewType(int position) {
        // an id of -1 marks a group header row
        if (communities.get(position).getId() == -1) {
            return 2;

        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        // The whole row gets a click listener holding this bind's position, header rows included.
        viewHolder.itemView.setOnClickListener(new CommunityAddressRowClickListener(this, i));
        User.CommunitiesBean bean = communities.get(i);
        if (viewHolder instanceof CommunityViewHolder) {
            CommunityViewHolder communityViewHolder = (CommunityViewHolder) viewHolder;
            // Address and name are joined with no separator between them.
            communityViewHolder.communityName.setText(bean.getCommunityAddress() + bean.getName());
            communityViewHolder.doorNum.setText("门牌号：" + bean.getBuildingNo() + "-" + bean.getHouseNo());

            // An isPublic of "0" shows the full number and turns the switch on. Any other value,
            // null included, masks the house number and turns the switch off. Example: building 3,
            // house 502 shows as 3-502 or 3***. The NoEvent setter changes the switch without
            // firing its change listener, so a bind does not trigger the privacy listener left on
            // a recycled holder.
            if (TextUtils.equals("0", bean.getIsPublic())) {
                communityViewHolder.doorNum.setText("门牌号：" + bean.getBuildingNo() + "-" + bean.getHouseNo());
                communityViewHolder.isOpen.setCheckedImmediatelyNoEvent(true);
            } else {
                communityViewHolder.doorNum.setText("门牌号：" + bean.getBuildingNo() + "***");
                communityViewHolder.isOpen.setCheckedImmediatelyNoEvent(false);
            }

            // State "1" offers the verify-now action and hides identity. Every other state, null
            // included, shows identity and the change-verification action.
            if (TextUtils.equals("1", bean.getState())) {
                communityViewHolder.reconfirm.setText("立即认证");
                communityViewHolder.identity.setVisibility(View.GONE);
            } else {
                if (TextUtils.equals("2", bean.getState()) || TextUtils.equals("3", bean.getState())) {
                    communityViewHolder.identity.setVisibility(View.VISIBLE);
                    // Identity codes "1", "2" and "3" map to the owner, tenant and
                    // registered-holder labels. Anything else, null included, shows the unknown
                    // label.
                    String identity = bean.getIdentity();
                    if (TextUtils.equals(identity, "1")) {
                        identity = "业主";
                    } else if (TextUtils.equals(identity, "2")) {
                        identity = "租客";
                    } else if (TextUtils.equals(identity, "3")) {
                        identity = "产权登记人";
                    } else {
                        identity = "未知";
                    }
                    communityViewHolder.identity.setText("身份：" + identity);
                    communityViewHolder.reconfirm.setText("修改认证");
                } else {
                    communityViewHolder.identity.setVisibility(View.VISIBLE);
                    String identity = bean.getIdentity();
                    if (TextUtils.equals(identity, "1")) {
                        identity = "业主";
                    } else if (TextUtils.equals(identity, "2")) {
                        identity = "租客";
                    } else if (TextUtils.equals(identity, "3")) {
                        identity = "产权登记人";
                    } else {
                        identity = "未知";
                    }
                    communityViewHolder.identity.setText("身份：" + identity);
                    communityViewHolder.reconfirm.setText("修改认证");
                }
            }
            // Listeners are replaced on every bind, so a recycled holder acts on the bean it now
            // shows.
            communityViewHolder.isOpen.setOnCheckedChangeListener(new CommunityPrivacyListener(this, i, bean));
            communityViewHolder.exitCommunity.setOnClickListener(new CommunityExitClickListener(this, bean));
            communityViewHolder.reconfirm.setOnClickListener(new CommunityAddressClickListener(this, bean));
            // This listener receives the holder itself along with the position.
            communityViewHolder.changeCurrentCommunity.setOnClickListener(new SwitchCommunityClickListener(this, viewHolder, i));

            Log.d("nfnf", "state:" + bean.getIsPublic());

            // A null state matches no case. A state outside "0" to "3", null included,
            // leaves icon, label and door-number visibility as the recycled holder had them.
            switch (bean.getState() == null ? "" : bean.getState()) {
                case "0": {
                    communityViewHolder.confirmStateImg.setImageResource(2131231475);
                    communityViewHolder.confirmState.setText("已认证");
                    communityViewHolder.doorNum.setVisibility(View.VISIBLE);
                    break;
                }
                case "1": {
                    communityViewHolder.confirmStateImg.setImageResource(2131231478);
                    communityViewHolder.confirmState.setText("未认证");
                    // State "1" is the only one that hides the door number, whose text the privacy
                    // branch above set in every case.
                    communityViewHolder.doorNum.setVisibility(View.GONE);
                    break;
                }
                case "2": {
                    communityViewHolder.confirmStateImg.setImageResource(2131231474);
                    communityViewHolder.confirmState.setText("待审核");
                    communityViewHolder.doorNum.setVisibility(View.VISIBLE);
                    break;
                }
                case "3": {
                    communityViewHolder.confirmStateImg.setImageResource(2131231478);
                    communityViewHolder.confirmState.setText("未通过");
                    communityViewHolder.doorNum.setVisibility(View.VISIBLE);
                    break;
                }
            }
            // The current community shows the action-button container and hides the
            // switch-community button and the separator. Its privacy switch is hidden only while
            // state is "1". Other rows reverse this and always hide the switch, so it can be used
            // only on the current community.
            if (bean.isCurrentCommunity()) {
                communityViewHolder.opbtnsContainer.setVisibility(View.VISIBLE);
                communityViewHolder.changeCurrentCommunity.setVisibility(View.GONE);
                communityViewHolder.bottomSep.setVisibility(View.GONE);
                if (TextUtils.equals(bean.getState(), "1")) {
                    communityViewHolder.isOpen.setVisibility(View.GONE);
                } else {
                    communityViewHolder.isOpen.setVisibility(View.VISIBLE);
                }
            } else {
                communityViewHolder.opbtnsContainer.setVisibility(View.GONE);
                communityViewHolder.changeCurrentCommunity.setVisibility(View.VISIBLE);
                communityViewHolder.bottomSep.setVisibility(View.VISIBLE);
                communityViewHolder.isOpen.setVisibility(View.GONE);
            }

        } else if (viewHolder instanceof CommunityGroupHeaderViewHolder) {
            CommunityGroupHeaderViewHolder communityGroupHeaderViewHolder = (CommunityGroupHeaderViewHolder) viewHolder;
            communityGroupHeaderViewHolder.groupName.setText(bean.getName());
        }


    }

    /**
     * Holds the twelve views of a community row, filled by ButterKnife.bind through the matching
     * _ViewBinding class.
     */
    static class CommunityViewHolder extends RecyclerView.ViewHolder {
        TextView communityName;
        ImageView confirmStateImg;
        TextView confirmState;
        RelativeLayout confirmStateContainer;
        TextView doorNum;
        SwitchButton isOpen;
        TextView reconfirm;
        TextView exitCommunity;
        TextView identity;
        TextView changeCurrentCommunity;
        View bottomSep;
        LinearLayout opbtnsContainer;

        public CommunityViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Header-row holder, created only for view type 2.
     */
    static class CommunityGroupHeaderViewHolder extends RecyclerView.ViewHolder {
        TextView groupName;


        public CommunityGroupHeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /** The rows, as the row listeners read them. */
    public List<User.CommunitiesBean> getData() {
        return communities;
    }

    /** Redraws the rows after a row's state changed. */
    public void refresh() {
        // notifyDataSetChanged rebinds every visible row, so each row's listeners are recreated
        // with current positions and beans.
        notifyDataSetChanged();
    }
}
