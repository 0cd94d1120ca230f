package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.bean.UserProfile;
import com.syrorix.xilin.listener.ItemClickListener;

class MemberItemClickListener implements ItemClickListener {
   final MessageZanListCallback owner;

   MemberItemClickListener(MessageZanListCallback owner) {
      this.owner = owner;
   }

   @Override
   public void onItemClick(View view, int position) {
      // position indexes the owner's groupList users directly, so it must match that list's order.
      // The chosen user's id is sent as "id".
      Intent intent = new Intent(this.owner.activity, OtherPersonIndexActivity.class);
      intent.putExtra("id", this.owner.activity.groupList.getList().get(position).getId());
      this.owner.activity.startActivity(intent);
   }
}
