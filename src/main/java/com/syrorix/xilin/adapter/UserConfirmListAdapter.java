/*
 * RecyclerView adapter listing UserCommunity entries with the user's name and rounded avatar, the
 * creation time, an identity label and a state label. The identity code picks one of three fixed
 * labels. The state code either gives the row a special look for "2" or indexes
 * Dictionaries.certStatusTexts. Clicks go through UserConfirmItemClickListener with the bound
 * position.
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

import com.syrorix.xilin.bean.UserCommunitiesResponse;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.Dictionaries;
import com.syrorix.xilin.util.ImageLoader2;

import java.util.List;
import com.syrorix.xilin.R;

public class UserConfirmListAdapter extends RecyclerView.Adapter<UserConfirmListAdapter.UserConfirmViewHolder> {
   List<UserCommunitiesResponse.UserCommunity> items = null;
   ItemClickListener listener;
   boolean selectable = false;

   public UserConfirmListAdapter(List<UserCommunitiesResponse.UserCommunity> items, ItemClickListener listener) {
      this.items = items;
      this.listener = listener;
   }

   public void onBindViewHolder(UserConfirmListAdapter.UserConfirmViewHolder holder, int position) {
      holder.itemView.setOnClickListener(new UserConfirmItemClickListener(this, position));
      UserCommunitiesResponse.UserCommunity item = this.items.get(position);
      holder.userName.setText(item.getUser().getName());
      // Codes "1", "2" and "3" each select a fixed label; any other value, including null, sets no
      // identity text.
      if ("1".equals(item.getIdentity())) {
         holder.identity.setText("业主");
      } else if ("2".equals(item.getIdentity())) {
         holder.identity.setText("租客");
      } else if ("3".equals(item.getIdentity())) {
         holder.identity.setText("产权登记人");
      }

      holder.opDate.setText(item.getCreateTime());
      ImageLoader2.loadRoundedUrl(holder.itemView.getContext(), item.getUser().getAvatar(), holder.userHeader);
      // State "2" gets its own text, colours and background drawable; every other state is used as
      // an index into certStatusTexts.
      if (TextUtils.equals("2", item.getState())) {
         holder.state.setText("审核");
         holder.state.setTextColor(-1);
         holder.state.setBackgroundResource(2131232067);
      } else {
         // The state must be a decimal integer within the array's bounds: "0" shows
         // certStatusTexts[0], while null or non-numeric text throws NumberFormatException.
         holder.state.setText(Dictionaries.certStatusTexts[Integer.parseInt(item.getState())]);
         holder.state.setTextColor(holder.itemView.getContext().getResources().getColor(2131099924));
         holder.state.setBackgroundColor(-1);
      }

   }

   public UserConfirmListAdapter.UserConfirmViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new UserConfirmListAdapter.UserConfirmViewHolder(
         LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_confirm_list, parent, false)
      );
   }

   /**
    * Returns the adapter itself so the call can be chained after construction.
    */
   public UserConfirmListAdapter setSelectable(boolean selectable) {
      this.selectable = selectable;
      return this;
   }

   public int getItemCount() {
      List<UserCommunitiesResponse.UserCommunity> items = this.items;
      // A null list gives zero rows.
      return items != null ? items.size() : 0;
   }

   static class UserConfirmViewHolder extends RecyclerView.ViewHolder {
      TextView identity;
      TextView opDate;
      TextView state;
      ImageView userHeader;
      LinearLayout userInfoContainer;
      TextView userName;

      UserConfirmViewHolder(View view) {
         super(view);
         ButterKnife.bind(this, view);
      }
   }
}
