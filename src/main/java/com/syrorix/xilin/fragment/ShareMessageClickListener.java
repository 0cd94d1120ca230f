/*
 * Checks the verification state of the user's current community before a share-message action. It
 * finds the community whose id equals the current community id, then shows a dialog offering
 * verification for state "1" or a pending-review notice for state "2". Any other state, or no
 * matching community, does nothing.
 */
package com.syrorix.xilin.fragment;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.bean.User;

import java.util.Iterator;

class ShareMessageClickListener implements View.OnClickListener {
   final ShareMessageFrg fragment;

   ShareMessageClickListener(ShareMessageFrg fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(View view) {
      User.CommunitiesBean current = null;
      Iterator iterator = User.getInstance().getCommunities().iterator();

      // The scan does not stop at a match, so with duplicate ids the last one wins. parseInt runs
      // on every pass and throws NumberFormatException if the current id is not numeric.
      while(iterator.hasNext()) {
         User.CommunitiesBean community = (User.CommunitiesBean)iterator.next();
         if (community.getId() == Integer.parseInt(User.getInstance().getCurrentCommunityId())) {
            current = community;
         }
      }

      if (current == null) {
         return;
      }
      if ("1".equals(current.getState())) {
         MaterialDialog.Builder verifyBuilder = new MaterialDialog.Builder(this.fragment.getActivity());
         verifyBuilder.title("提示");
         verifyBuilder.content("只有认证用户可以使用此功能，是否现在去认证？");
         verifyBuilder.positiveText("立即认证");
         verifyBuilder.negativeText("暂不认证");
         // The positive button hands off to VerifyConfirmListener; the negative button has no
         // callback attached.
         verifyBuilder.onPositive(new VerifyConfirmListener(this));
         verifyBuilder.show();
      } else if ("2".equals(current.getState())) {
         MaterialDialog.Builder pendingBuilder = new MaterialDialog.Builder(this.fragment.getActivity());
         pendingBuilder.title("提示");
         pendingBuilder.content("您的认证信息正在审核中，请耐心等待审核通过后重试.");
         pendingBuilder.positiveText("确定");
         pendingBuilder.show();
      }

   }
}
