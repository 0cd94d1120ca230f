/*
 * Opens a one-to-one chat with the publisher of the order shown in MySeekHelpOrderDetailFragment.
 * Without chat permission, it shows the activity's auth status dialog instead. With permission, it
 * builds the chat target from the publisher, saves ImUserBean records for both the publisher and
 * the current user keyed by IM username, and then starts ChatActivity with the current user's
 * profile in the bundle.
 */
package com.syrorix.xilin.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.syrorix.xilin.SyrorixApplication;
import com.syrorix.xilin.activity.AuthBaseActivity;
import com.syrorix.xilin.activity.ChatActivity;
import com.syrorix.xilin.bean.ChatType;
import com.syrorix.xilin.bean.ChatUserInfo;
import com.syrorix.xilin.bean.ImUserBean;
import com.syrorix.xilin.bean.ImUserBean_;
import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.util.PermissionChecker;

class OrderChatClickListener implements View.OnClickListener {
   final MySeekHelpOrderDetailFragment fragment;

   OrderChatClickListener(MySeekHelpOrderDetailFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(View view) {
      // Any value other than HAS_RIGHT goes to the status dialog, which is given that same right
      // value to explain.
      if (PermissionChecker.getRight(PermissionChecker.CHAT) != RoleType.HAS_RIGHT) {
         ((AuthBaseActivity)this.fragment.getActivity()).showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.CHAT));
      } else {
         // The publisher's IM username is the chat id and the chat type is user-to-user;
         // fragment.response must already hold loaded order data, or this chain of calls fails.
         ChatUserInfo info = new ChatUserInfo("", this.fragment.response.getData().getOrder().getPublisher().getHxUsername(), ChatType.TYPE_USER.value, this.fragment.response.getData().getOrder().getPublisher().getName(), User.getInstance().getName());
         // Only the sender's id, avatar and nickname go into the bundle; no group keys are set for
         // this chat.
         Bundle bundle = new Bundle();
         bundle.putInt("xilinUserId", User.getInstance().getId());
         bundle.putString("avator", User.getInstance().getAvator());
         bundle.putString("nickname", User.getInstance().getName());
         // Publisher record: found by IM username or newly created, then refreshed from the
         // order's publisher data and stored.
         ImUserBean found = SyrorixApplication.getInstance().getUserBox().query().equal(ImUserBean_.imUserId, this.fragment.response.getData().getOrder().getPublisher().getHxUsername()).build().findFirst();
         Object userBean = found;
         if (found == null) {
            userBean = new ImUserBean();
         }

         ((ImUserBean)userBean).setName(this.fragment.response.getData().getOrder().getPublisher().getName());
         ((ImUserBean)userBean).setAvator(this.fragment.response.getData().getOrder().getPublisher().getAvator());
         ((ImUserBean)userBean).setImUserId(this.fragment.response.getData().getOrder().getPublisher().getHxUsername());
         ((ImUserBean)userBean).setXilinUserId(this.fragment.response.getData().getOrder().getPublisher().getId() + "");
         // Logs the publisher's id as now held on the record, for example
         // "otherPersonalIndex:id:15".
         StringBuilder message = new StringBuilder();
         message.append("otherPersonalIndex:id:");
         message.append(((ImUserBean)userBean).getXilinUserId());
         Log.d("nfnf", message.toString());
         SyrorixApplication.getInstance().getUserBox().put((ImUserBean)userBean);
         // The same lookup-or-create runs for the current user, so both sides of the chat have a
         // stored profile before the chat screen starts.
         found = SyrorixApplication.getInstance().getUserBox().query().equal(ImUserBean_.imUserId, User.getInstance().getHxUsername()).build().findFirst();
         userBean = found;
         if (found == null) {
            userBean = new ImUserBean();
         }

         ((ImUserBean)userBean).setName(User.getInstance().getName());
         ((ImUserBean)userBean).setAvator(User.getInstance().getAvator());
         ((ImUserBean)userBean).setImUserId(User.getInstance().getHxUsername());
         ((ImUserBean)userBean).setXilinUserId(User.getInstance().getId() + "");
         SyrorixApplication.getInstance().getUserBox().put((ImUserBean)userBean);
         ChatActivity.start(this.fragment.getActivity(), info, bundle);
      }

   }
}
