/*
 * Handles the HTTP reply to a group-join request sent by JoinGroupDialogListener. onStart and
 * onFinish wrap the request in the activity's progress dialog. A failure shows a toast with the
 * status code. A reply whose ret is "200" marks the group as joined in User, saves the current
 * user's ImUserBean, and opens ChatActivity as a discussion chat. groupIndex indexes both User's
 * groups and ConversationListManager's items, so the two lists must line up by position.
 */
package com.syrorix.xilin.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.syrorix.xilin.SyrorixApplication;
import com.syrorix.xilin.activity.AuthBaseActivity;
import com.syrorix.xilin.activity.ChatActivity;
import com.syrorix.xilin.bean.ChatType;
import com.syrorix.xilin.bean.ChatUserInfo;
import com.syrorix.xilin.bean.ConversationListManager;
import com.syrorix.xilin.bean.IdResponse;
import com.syrorix.xilin.bean.ImUserBean;
import com.syrorix.xilin.bean.ImUserBean_;
import com.syrorix.xilin.bean.MessageItem;
import com.syrorix.xilin.bean.User;

import org.json.JSONException;
import com.syrorix.xilin.R;

class JoinGroupCallback extends com.loopj.android.http.TextHttpResponseHandler {
   final JoinGroupDialogListener owner;

   JoinGroupCallback(JoinGroupDialogListener owner) {
      this.owner = owner;
   }

   @Override
   public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
      // The toast is shown only while the fragment is attached, because getResources needs an
      // attached fragment. For example, a 500 reply shows the failure text followed by 500.
      if (this.owner.owner.fragment.isAdded())
         Toast.makeText(this.owner.owner.fragment.getActivity(), this.owner.owner.fragment.getResources().getString(R.string.request_failed_toast) + statusCode, Toast.LENGTH_SHORT).show();
   }

   @Override
   public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
      try {
         // Malformed reply text makes IdResponse throw JSONException, which the catch below turns
         // into a parse-failure toast.
         IdResponse response = new IdResponse(responseString);
         // Any ret other than the string "200", including a missing one, counts as a rejection and
         // shows the server's msg.
         if (!TextUtils.equals("200", response.getRet())) {
            Toast.makeText(this.owner.owner.fragment.getActivity(), this.owner.owner.fragment.getResources().getString(R.string.fail_with_reason) + response.getMsg(), Toast.LENGTH_SHORT).show();
         } else {
            User.getInstance().getGroups().get(this.owner.groupIndex).setJoin(true);
            // The chat id is the community's group id and the chat type is discussion; the last
            // argument is the current user's display name.
            ChatUserInfo info = new ChatUserInfo("", ConversationListManager.getInstance().getAllItems().get(this.owner.groupIndex).getCommunity().getGroupId(), ChatType.TYPE_DISCUSS.value, ConversationListManager.getInstance().getAllItems().get(this.owner.groupIndex).getCommunity().getGroupname(), User.getInstance().getName());
            // These keys match the extras that VoiceSendCallback reads from the chat activity's
            // intent: the sender's profile plus groupname, groupId and id.
            Bundle bundle = new Bundle();
            bundle.putInt("xilinUserId", User.getInstance().getId());
            bundle.putString("avator", User.getInstance().getAvator());
            bundle.putString("nickname", User.getInstance().getName());
            bundle.putString("groupname", ConversationListManager.getInstance().getAllItems().get(this.owner.groupIndex).getCommunity().getGroupname());
            bundle.putString("groupId", ConversationListManager.getInstance().getAllItems().get(this.owner.groupIndex).getCommunity().getGroupId() + "");
            bundle.putString("id", ConversationListManager.getInstance().getAllItems().get(this.owner.groupIndex).getCommunity().getId() + "");
            bundle.putString("groupType", ConversationListManager.getInstance().getAllItems().get(this.owner.groupIndex).getCommunity().getType() + "");
            // Looks up the current user's cached IM profile by IM username, creating one when none
            // exists, then overwrites its fields and puts it back, so an existing record is
            // refreshed and a missing one is added.
            ImUserBean found = SyrorixApplication.getInstance().getUserBox().query().equal(ImUserBean_.imUserId, User.getInstance().getHxUsername()).build().findFirst();
            Object userBean = found;
            if (found == null) {
               userBean = new ImUserBean();
            }

            ((ImUserBean)userBean).setName(User.getInstance().getName());
            ((ImUserBean)userBean).setAvator(User.getInstance().getAvator());
            ((ImUserBean)userBean).setImUserId(User.getInstance().getHxUsername());
            ((ImUserBean)userBean).setXilinUserId(User.getInstance().getId() + "");
            SyrorixApplication.getInstance().getUserBox().put((ImUserBean)userBean);
            ChatActivity.start(this.owner.owner.fragment.getActivity(), info, bundle);
         }
      } catch (JSONException e) {
         e.printStackTrace();
         // On a parse failure nothing is stored and no chat opens.
         Toast.makeText(this.owner.owner.fragment.getActivity(), this.owner.owner.fragment.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
      }

   }

   /**
    * Runs after both success and failure, so the progress dialog from onStart is dismissed either
    * way; the cast requires the host to be an AuthBaseActivity.
    */
   @Override
   public void onFinish() {
      super.onFinish();
      ((AuthBaseActivity)this.owner.owner.fragment.getActivity()).dismissProgress();
   }

   /**
    * Shows the progress dialog before handing off to the base handler.
    */
   @Override
   public void onStart() {
      ((AuthBaseActivity)this.owner.owner.fragment.getActivity()).showProgress("正在加入...");
      super.onStart();
   }
}
