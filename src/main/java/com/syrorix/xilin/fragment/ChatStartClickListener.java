/*
 * Opens a one-to-one chat with the user behind a loaded help order, or shows the authorization
 * dialog when the current account lacks the right. It reads the other user from the detail
 * response held by the callback's fragment. That callback attaches this listener only after
 * storing the response and only when its user is non-null. Before launching the chat it writes a
 * local record for each side, first the other user and then the current user. It then passes our
 * id, avatar and nickname to the chat screen in a bundle.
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

class ChatStartClickListener implements View.OnClickListener {
    final MySeekHelpOrderDetailCallback mySeekHelpOrderDetailCallback;

    ChatStartClickListener(MySeekHelpOrderDetailCallback mySeekHelpOrderDetailCallback) {
        this.mySeekHelpOrderDetailCallback = mySeekHelpOrderDetailCallback;
    }

    @Override
    public void onClick(View v) {

        // Any role value other than HAS_RIGHT is handed to the dialog as is. The host activity
        // must be an AuthBaseActivity or the cast fails.
        if (!(PermissionChecker.getRight(PermissionChecker.rightType) == RoleType.HAS_RIGHT)) {
            ((AuthBaseActivity) (mySeekHelpOrderDetailCallback.fragment.getActivity())).showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.rightType));
        } else {
            ChatUserInfo otherInfo = new ChatUserInfo("", mySeekHelpOrderDetailCallback.fragment.response.getDetail().getUser().getInfo().getImUserId(), ChatType.TYPE_USER.value, mySeekHelpOrderDetailCallback.fragment.response.getDetail().getUser().getInfo().getName(), User.getInstance().getName());

            Bundle bundle = new Bundle();
            bundle.putInt("xilinUserId", User.getInstance().getId());
            bundle.putString("avator", User.getInstance().getAvator());
            bundle.putString("nickname", User.getInstance().getName());

            // The other user's row is found by IM user id. An existing row is reused and its
            // fields overwritten, and a new bean is made only when none matches.
            ImUserBean otherPersonalIndex = SyrorixApplication.getInstance().getUserBox().query().equal(ImUserBean_.imUserId, mySeekHelpOrderDetailCallback.fragment.response.getDetail().getUser().getInfo().getImUserId()).build().findFirst();
            if (otherPersonalIndex == null) {
                otherPersonalIndex = new ImUserBean();
            }
            otherPersonalIndex.setName(mySeekHelpOrderDetailCallback.fragment.response.getDetail().getUser().getInfo().getName());
            otherPersonalIndex.setAvator(mySeekHelpOrderDetailCallback.fragment.response.getDetail().getUser().getInfo().getAvatar());
            otherPersonalIndex.setImUserId(mySeekHelpOrderDetailCallback.fragment.response.getDetail().getUser().getInfo().getImUserId());
            // Appending an empty string turns the id into text, so an id of 42 is stored as "42".
            otherPersonalIndex.setXilinUserId(mySeekHelpOrderDetailCallback.fragment.response.getDetail().getUser().getInfo().getXilinUserId() + "");
            Log.d("nfnf", "otherPersonalIndex:id:" + otherPersonalIndex.getXilinUserId());
            SyrorixApplication.getInstance().getUserBox().put(otherPersonalIndex);

            // Our own row follows the same lookup-or-create rule, keyed by the account's hx
            // username.
            ImUserBean ourPersonalIndex = SyrorixApplication.getInstance().getUserBox().query().equal(ImUserBean_.imUserId, User.getInstance().getHxUsername()).build().findFirst();
            if (ourPersonalIndex == null) {
                ourPersonalIndex = new ImUserBean();
            }
            ourPersonalIndex.setName(User.getInstance().getName());
            ourPersonalIndex.setAvator(User.getInstance().getAvator());
            ourPersonalIndex.setImUserId(User.getInstance().getHxUsername());
            ourPersonalIndex.setXilinUserId(User.getInstance().getId() + "");
            SyrorixApplication.getInstance().getUserBox().put(ourPersonalIndex);

            // Runs only after both rows are written, so the chat screen starts with both records
            // already stored.
            ChatActivity.start(mySeekHelpOrderDetailCallback.fragment.getActivity(), otherInfo, bundle);
        }
    }
}
