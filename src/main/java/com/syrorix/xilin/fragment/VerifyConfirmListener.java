/*
 * Runs when the user accepts the verification prompt from ShareMessageClickListener, and opens
 * NewConfirmActivity with channelflag 2.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.activity.NewConfirmActivity;
import com.syrorix.xilin.bean.User;

import java.util.Iterator;

class VerifyConfirmListener implements MaterialDialog.SingleButtonCallback {
   final ShareMessageClickListener owner;

   VerifyConfirmListener(ShareMessageClickListener owner) {
      this.owner = owner;
   }

   @Override
   public void onClick(MaterialDialog dialog, DialogAction which) {
      Iterator iterator = User.getInstance().getCommunities().iterator();

      // The activity starts only once the iterator is used up; an empty list starts it at once. If
      // the current community id is not numeric, parseInt throws and nothing starts.
      while(true) {
         if (!iterator.hasNext()) {
            Intent intent = new Intent(this.owner.fragment.getActivity(), NewConfirmActivity.class);
            intent.putExtra("channelflag", 2);
            this.owner.fragment.getActivity().startActivity(intent);
            break;
         }

         // The values read here are not used.
         User.CommunitiesBean community = (User.CommunitiesBean)iterator.next();
         community.getId();
         Integer.parseInt(User.getInstance().getCurrentCommunityId());
      }

   }
}
