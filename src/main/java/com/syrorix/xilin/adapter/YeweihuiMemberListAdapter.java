/*
 * Shows committee members in a RecyclerView as two kinds of row, invite rows and member rows,
 * chosen from each item's type. getItemViewType and onCreateViewHolder split on the same type
 * values, and onBindViewHolder casts the holder by that type. Each bind then attaches fresh click
 * handler objects that receive this adapter and, where needed, the row position. Member rows
 * change their look depending on whether the row belongs to the signed-in user from
 * User.getInstance() and on the confirmation state.
 */
package com.syrorix.xilin.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.CommitteeBean;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.ImageLoader2;

import java.util.List;
import com.syrorix.xilin.R;

/**
 * 委员会人员管理适配器
 */
public class YeweihuiMemberListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null, in which case the list shows no rows. The list is read, not copied, so changes
     * to it appear only after the adapter is notified.
     */
    List<CommitteeBean.MemberItem> items = null;
    /**
     * Neither listener is read in this class. The click handler objects built in onBindViewHolder
     * are given the adapter itself.
     */
    ItemClickListener listener = null, altListener = null;

    public YeweihuiMemberListAdapter(List<CommitteeBean.MemberItem> items, ItemClickListener listener, ItemClickListener altListener) {
        super();
        this.items = items;
        this.listener = listener;
        this.altListener = altListener;
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so bind and getItemViewType are never asked for an
        // index.
        return items != null ? items.size() : 0;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // view types 1 and 2 are invite rows, every other type is a member row
        if (viewType == 1 ||
                viewType == 2) {
            View inviteView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_yeweihui_member_list, viewGroup, false);
            return new InviteViewHolder(inviteView);
        } else {
            View normalView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_yeweihui_member_list_2, viewGroup, false);
            return new RecommandListViewHolder(normalView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder v, int i) {
        CommitteeBean.MemberItem item = items.get(i);
        // The holder was created for the type that getItemViewType returned for this position, so
        // each branch can cast it to the matching class.
        switch (item.getType()) {
            case 1:
                InviteViewHolder inviteViewHolder = (InviteViewHolder) v;
                inviteViewHolder.inviteNow.setOnClickListener(new YeweihuiInviteMemberClickListener(this));
                break;
            case 2:
                InviteViewHolder inviteViewHolder2 = (InviteViewHolder) v;
                // Type 2 differs from type 1 only in which click handler the invite button gets.
                inviteViewHolder2.inviteNow.setOnClickListener(new YeweihuiInviteMemberPresenterClickListener(this));
                break;
            default:
                // A new handler that captures position i is set on every bind, which replaces the
                // one left by a recycled holder.
                v.itemView.setOnClickListener(new YeweihuiMemberListClickListener(this, i));
                RecommandListViewHolder recommandListViewHolder = (RecommandListViewHolder) v;
                recommandListViewHolder.name.setText(item.getName());
                recommandListViewHolder.remarks.setText(item.getRemarks());
                // A trailing space is appended to the position text.
                recommandListViewHolder.position.setText(item.getPosition() + " ");
                // Only the signed-in user's own row gets editable remarks and, depending on the
                // position, a tappable position.
                if (item.getUserId() == User.getInstance().getId()) {
                    recommandListViewHolder.remarks.setVisibility(View.VISIBLE);
                    Drawable drawableLeft = v.itemView.getContext().getResources().getDrawable(
                            2131231161);
                    // setCompoundDrawables draws using the drawable's own bounds, so the bounds
                    // are set to 15dp square here. Without them the icon would not show.
                    drawableLeft.setBounds(0, 0, AppUtils.dpToPx(v.itemView.getContext(), 15.0F), AppUtils.dpToPx(v.itemView.getContext(), 15.0F));
                    recommandListViewHolder.remarks.setCompoundDrawables(drawableLeft, null, null, null);
                    // If the remarks are empty, the text set above is replaced by a prompt to add
                    // a remark.
                    if (TextUtils.isEmpty(item.getRemarks())) {
                        recommandListViewHolder.remarks.setText("添加备注");
                    }
                    // A row whose position is exactly "业主代表" gets no arrow and a handler that does
                    // nothing. Any other position gets an arrow and a handler that captures
                    // position i.
                    if (!TextUtils.equals("业主代表", item.getPosition())) {
                        recommandListViewHolder.position.setVisibility(View.VISIBLE);
                        Drawable drawableRight = v.itemView.getContext().getResources().getDrawable(
                                2131231757);
                        drawableRight.setBounds(0, 0, AppUtils.dpToPx(v.itemView.getContext(), 15.0F), AppUtils.dpToPx(v.itemView.getContext(), 15.0F));
                        recommandListViewHolder.position.setCompoundDrawables(null, null, drawableRight, null);
                        recommandListViewHolder.position.setOnClickListener(new YeweihuiMemberListSecondaryClickListener(this, i));
                    } else {
                        // The drawable is cleared explicitly because a recycled holder may still
                        // carry the arrow from an earlier bind.
                        recommandListViewHolder.position.setCompoundDrawables(null, null, null, null);
                        recommandListViewHolder.position.setOnClickListener(new YeweihuiMemberListNoopClickListener(this));
                    }
                    recommandListViewHolder.remarks.setOnClickListener(new YeweihuiMemberListInfoClickListener(this, recommandListViewHolder));
                } else {
                    // Every affordance that the own-row branch may have set on a recycled holder
                    // is reset here. Remarks stay visible only when they are non-empty.
                    recommandListViewHolder.position.setCompoundDrawables(null, null, null, null);
                    recommandListViewHolder.remarks.setCompoundDrawables(null, null, null, null);
                    recommandListViewHolder.remarks.setVisibility(TextUtils.isEmpty(item.getRemarks()) ? View.GONE : View.VISIBLE);
                    recommandListViewHolder.position.setOnClickListener(new YeweihuiMemberListPlaceholderClickListener(this));
                    recommandListViewHolder.remarks.setOnClickListener(null);
                    // Setting a click listener, even a null one, marks the view clickable, so
                    // clickability is switched off afterwards.
                    recommandListViewHolder.remarks.setClickable(false);
                }
                ImageLoader2.loadCircleUrl(v.itemView.getContext(), item.getAvatar(), recommandListViewHolder.headerImg);

                // Only the state "2" shows 待审核. Any other value, including null, shows 已审核, and
                // the state view is made visible in both cases.
                if (TextUtils.equals("2", item.getConfirmState())) {
                    recommandListViewHolder.state.setVisibility(View.VISIBLE);
                    recommandListViewHolder.state.setTextColor(v.itemView.getContext().getResources().getColor(2131099936));
                    recommandListViewHolder.state.setText("待审核");
                } else {
                    recommandListViewHolder.state.setVisibility(View.VISIBLE);
                    recommandListViewHolder.state.setTextColor(v.itemView.getContext().getResources().getColor(2131099924));
                    recommandListViewHolder.state.setText("已审核");
                }
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // This value drives both the layout choice in onCreateViewHolder and the branch in
        // onBindViewHolder.
        return items.get(position).getType();
    }

    /**
     * Holder for member rows. ButterKnife.bind fills its fields through the matching _ViewBinding
     * class and throws if any view is missing.
     */
    static class RecommandListViewHolder extends RecyclerView.ViewHolder {
        ImageView headerImg;
        TextView state;
        TextView name;
        TextView position;
        TextView remarks;
        LinearLayout contentContainer;

        RecommandListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for invite rows of types 1 and 2. Only the invite button is bound.
     */
    static class InviteViewHolder extends RecyclerView.ViewHolder {
        TextView inviteNow;

        InviteViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
