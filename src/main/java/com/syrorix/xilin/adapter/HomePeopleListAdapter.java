/*
 * Shows a mixed list of ValueHolder entries in which each entry's int value picks both the row
 * layout and the bean in its object value: 1 is a SelectItem header for a house, 2 and 4 are
 * UserProfile members, and any other value is a UserCommunity application record. getItemViewType
 * returns that int, onCreateViewHolder builds a header holder only for 1, and onBindViewHolder
 * casts the holder and object to match, so a mismatched value and object fail with a
 * ClassCastException. Whether the operation button shows depends on the current community's
 * identity from AppUtils being "3".
 */
package com.syrorix.xilin.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.SelectItem;
import com.syrorix.xilin.bean.UserCommunitiesResponse;
import com.syrorix.xilin.bean.UserProfile;
import com.syrorix.xilin.bean.ValueHolder;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.ImageLoader2;

import java.util.List;
import com.syrorix.xilin.R;

// 房屋表头（类型 1）和成员条目
public class HomePeopleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null, in which case getItemCount reports 0. onBindViewHolder and getItemViewType
     * index it directly and are only reached for positions below that count.
     */
    List<ValueHolder> items = null;

    /**
     * The first listener is stored as clickListenerD, and the other three keep their letters; the
     * list is stored by reference, not copied.
     */
    public HomePeopleListAdapter(List<ValueHolder> items,
                                 ItemClickListener clickListener,
                                 ItemClickListener clickListenerE,
                                 ItemClickListener clickListenerF,
                                 ItemClickListener clickListenerG
                                 ) {
        this.items = items;
        this.clickListenerD = clickListener;

        this.clickListenerF = clickListenerF;
        this.clickListenerG = clickListenerG;

        this.clickListenerE = clickListenerE;
    }

    /**
     * These callbacks are not invoked anywhere in this class; the per-row click listener objects
     * are given this adapter instead.
     */
    ItemClickListener clickListenerD;

    ItemClickListener clickListenerE;
    ItemClickListener clickListenerF;
    ItemClickListener clickListenerG;


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        if (this.items != null) {
            return this.items.size();
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only 1 gets the header layout; 2, 3, 4 and any other value share the member row layout.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_home_people_list, parent, false);
            return new MemberInHouseHeaderViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_home_people_list_2, parent, false);
            return new AdminListViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // A new listener is created on each bind and keeps the position passed to this call.
        holder.itemView.setOnClickListener(new HomePeopleViewClickListener(this, position));
        ValueHolder oneItem = items.get(position);
        // Type 1 is a house header whose SelectItem title is the community name and whose value is
        // the house number.
        if (oneItem.getIntValue() == 1) {
            SelectItem oneSelectItem = (SelectItem) oneItem.getObjectValue();
            MemberInHouseHeaderViewHolder itemValue = (MemberInHouseHeaderViewHolder) holder;
            itemValue.communityName.setText(oneSelectItem.getTitle());
            itemValue.houseNo.setText(oneSelectItem.getValue());

            // An enabled item hides the confirm-to-be-owner link; for example, enabled false shows
            // it.
            if (oneSelectItem.enabled) {
                itemValue.confirmToBeOwner.setVisibility(View.GONE);
            } else {
                itemValue.confirmToBeOwner.setVisibility(View.VISIBLE);
            }
            // The click listener is attached even while the link is hidden.
            itemValue.confirmToBeOwner.setOnClickListener(new ReconfirmOwnerClickListener(this));

            // Only a selected header shows the tab strip and both separators; otherwise all three
            // are GONE and take no space.
            if (oneSelectItem.isSelected()) {
                itemValue.tabContainer.setVisibility(View.VISIBLE);
                itemValue.tabsTopSep.setVisibility(View.VISIBLE);
                itemValue.tabsBottomSep.setVisibility(View.VISIBLE);
            } else {
                itemValue.tabContainer.setVisibility(View.GONE);
                itemValue.tabsTopSep.setVisibility(View.GONE);
                itemValue.tabsBottomSep.setVisibility(View.GONE);
            }
            // index 1 gives tab1 the first color resource and tab2 the second; any other index
            // swaps them, so exactly one tab has each color.
            if (oneSelectItem.index == 1) {
                itemValue.tab1.setBackgroundColor(itemValue.itemView.getContext().getResources().getColor(2131099843));
                itemValue.tab2.setBackgroundColor(itemValue.itemView.getContext().getResources().getColor(2131099873));
            } else {
                itemValue.tab1.setBackgroundColor(itemValue.itemView.getContext().getResources().getColor(2131099873));
                itemValue.tab2.setBackgroundColor(itemValue.itemView.getContext().getResources().getColor(2131099843));
            }
            itemValue.tab1.setOnClickListener(new HomePeopleTypeOneClickListener(this));
            itemValue.tab2.setOnClickListener(new HomePeopleTypeTwoClickListener(this));
        } else {
           // Type 2 is a member registered through the owner app, shown with an identity label and
           // an app-registration suffix.
           if (oneItem.getIntValue() == 2) {
                // 业主app登记的成员
                AdminListViewHolder itemValue = (AdminListViewHolder) holder;
                UserProfile oneUserProfile = (UserProfile) oneItem.getObjectValue();

                // The avatar click listener gets the position so it can look up this member.
                itemValue.userHeader.setOnClickListener(new HomePeopleItemClickListener(this, position));
                ImageLoader2.loadRoundedUrl(
                        holder.itemView.getContext(),
                        oneUserProfile.getAvatar(),
                        itemValue.userHeader);
                String identity = "业主";

                // Maps the numeric identity to a label; for example 2 gives the tenant label, and
                // anything outside 1 to 6 gives the unknown label.
                switch (oneUserProfile.getIdentity()) {

                    case 1://业主
                        identity = "业主";
                        break;
                    case 2://租客
                        identity = "租客";
                        break;
                    case 3://产权登记人
                        identity = "产权登记人";
                        break;
                    case 4://物业
                        identity = "物业";
                        break;
                    case 5://常访亲友
                        identity = "常访亲友";
                        break;
                    case 6://快递员
                        identity = "快递员";
                        break;
                    default://未知
                        identity = "未知";
                }
                // The real name is appended in parentheses only when the member is the property
                // registrant and the current community identity is "3"; a name N with real name R
                // then shows as "N(R)".
                if (oneUserProfile.isPropertyRegister() == true && TextUtils.equals(AppUtils.getCurrentCommunity().getIdentity(), "3")) {
                    itemValue.adminName.setText(oneUserProfile.getName() + "(" + oneUserProfile.getRealname() + ")");
                } else {
                    itemValue.adminName.setText(oneUserProfile.getName());
                }
                itemValue.identity.setText(identity + "(业主app登记)");
                // Member rows never show a time; only application rows do.
                itemValue.time.setVisibility(View.GONE);

                itemValue.opBtn.setOnClickListener(new HomePeopleExtraClickListener(this,position));
                // The button is visible only when the current community identity is "3" and the
                // member's identity is 1 or 2; identity 5 in that community, for example, hides
                // it.
                if (TextUtils.equals(AppUtils.getCurrentCommunity().getIdentity(), "3")) {
                    if (oneUserProfile.getIdentity() == 2 || oneUserProfile.getIdentity() == 1) {
                        itemValue.opBtn.setVisibility(View.VISIBLE);
                    } else {
                        itemValue.opBtn.setVisibility(View.GONE);
                    }
                } else {
                    itemValue.opBtn.setVisibility(View.GONE);
                }


            } else if (oneItem.getIntValue() == 4) {
                // 其他渠道登记的成员
                AdminListViewHolder itemValue = (AdminListViewHolder) holder;
                UserProfile oneUserProfile = (UserProfile) oneItem.getObjectValue();

                // Members from other channels use a different avatar click listener class than
                // type 2.
                itemValue.userHeader.setOnClickListener(new HomePeopleClickListener(this, position));
                itemValue.adminName.setText(oneUserProfile.getName());
                String identity = "业主";

                switch (oneUserProfile.getIdentity()) {

                    case 1://业主
                        identity = "业主";
                        break;
                    case 2://租客
                        identity = "租客";
                        break;
                    case 3://产权登记人
                        identity = "产权登记人";
                        break;
                    case 4://物业
                        identity = "物业";
                        break;
                    case 5://常访亲友
                        identity = "常访亲友";
                        break;
                    case 6://快递员
                        identity = "快递员";
                        break;
                    default://未知
                        identity = "未知";
                }

                // The registration channel suffix: type 1 property app, 2 self-service terminal, 4
                // added by the owner, and any other value, such as 3, falls back to property
                // registration.
                String type;
                if (oneUserProfile.getType() == 1) {
                    type = "物业app登记";
                } else if (oneUserProfile.getType() == 2) {
                    type = "自助终端登记";
                } else if (oneUserProfile.getType() == 4) {
                    type = "产权人添加";
                } else {
                    type = "物业登记";
                }
                itemValue.identity.setText(identity + "(" + type + ")");
                itemValue.time.setVisibility(View.GONE);
                // Unlike type 2, the button shows for any member identity once the current
                // community identity is "3".
                itemValue.opBtn.setOnClickListener(new HomePeopleClick2Listener(this, position));
                if (TextUtils.equals(AppUtils.getCurrentCommunity().getIdentity(), "3")) {
                    itemValue.opBtn.setVisibility(View.VISIBLE);
                } else {
                    itemValue.opBtn.setVisibility(View.GONE);
                }
                ImageLoader2.loadRoundedUrl(
                        holder.itemView.getContext(),
                        ((UserProfile) oneItem.getObjectValue()).getAvatar(),
                        itemValue.userHeader);
            } else {
                // 申请记录，类型 3 显示审核按钮
                AdminListViewHolder itemValue = (AdminListViewHolder) holder;
                // Any int value other than 1, 2 or 4 lands here, so its object value must be a
                // UserCommunity with a non-null user.
                UserCommunitiesResponse.UserCommunity oneUserCommunity = (UserCommunitiesResponse.UserCommunity) oneItem.getObjectValue();

                itemValue.userHeader.setOnClickListener(new HomePeopleClick3Listener(this, position));
                ImageLoader2.loadRoundedUrl(
                        holder.itemView.getContext(),
                        oneUserCommunity.getUser().getAvatar(),
                        itemValue.userHeader);

                itemValue.adminName.setText(oneUserCommunity.getUser().getName());
                String identityString = "";
                // The identity here is a String, and a switch on a null String throws
                // NullPointerException, so every record needs an identity value.
                switch (oneUserCommunity.getIdentity()) {
                    case "1"://业主
                        identityString = "业主";
                        break;
                    case "2"://租客
                        identityString = "租客";
                        break;
                    case "3"://产权登记人
                        identityString = "产权登记人";
                        break;
                    case "4"://物业
                        identityString = "物业";
                        break;
                    case "5"://常访亲友
                        identityString = "常访亲友";
                        break;
                    case "6"://快递员
                        identityString = "快递员";
                        break;
                    default://未知
                        identityString = "未知";
                }
                itemValue.identity.setText(identityString);

                itemValue.time.setVisibility(View.VISIBLE);
                // TextUtils.isEmpty treats null and "" alike, so a missing create time shows the
                // unknown label.
                itemValue.time.setText(TextUtils.isEmpty(oneUserCommunity.getCreateTime()) ? "未知" : oneUserCommunity.getCreateTime());

                itemValue.opBtn.setOnClickListener(new HomePeopleFooterClickListener(this, position));
                // Type 3 entries always show the button, labelled for review.
                if (items.get(position).getIntValue() == 3) {
                    itemValue.opBtn.setVisibility(View.VISIBLE);
                    itemValue.opBtn.setText("审核");

                } else if (items.get(position).getIntValue() == 2 || items.get(position).getIntValue() == 4) {
                    itemValue.opBtn.setText("移除");
                    if (TextUtils.equals(AppUtils.getCurrentCommunity().getIdentity(), "3")) {
                        if (items.get(position).getIntValue() == 4) {
                            itemValue.opBtn.setVisibility(View.VISIBLE);
                        } else {
                            if (oneUserCommunity.getUser().getIdentity() == 2 || oneUserCommunity.getUser().getIdentity() == 1) {
                                itemValue.opBtn.setVisibility(View.VISIBLE);
                            } else {
                                itemValue.opBtn.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        itemValue.opBtn.setVisibility(View.GONE);
                    }
                }


            }

        }
    }

    /**
     * Returning the raw int gives each distinct value its own view type and recycling pool,
     * although onCreateViewHolder only tells 1 apart from the rest.
     */
    @Override
    public int getItemViewType(int position) {

        return items.get(position).getIntValue();
    }

    /**
     * ButterKnife.bind in the constructor fills these fields through the matching _ViewBinding
     * class, so they are set before any bind call.
     */
    static class MemberInHouseHeaderViewHolder extends RecyclerView.ViewHolder {
        TextView communityName;
        TextView houseNo;
        TextView tab1;
        TextView tab2;
        TextView confirmToBeOwner;
        LinearLayout tabContainer;
        View tabsTopSep;
        View tabsBottomSep;

        public MemberInHouseHeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Shared by every non-header entry, so each bind resets the button's listener and visibility,
     * and the time's visibility, for its own type.
     */
    static class AdminListViewHolder extends RecyclerView.ViewHolder {
        ImageView userHeader;
        TextView opBtn;
        TextView adminName;
        TextView identity;
        LinearLayout nameAndIdentity;
        TextView time;

        public AdminListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


    }


}
