/*
 * Opens the profile screen of the chat user whose avatar was tapped, passing that user's id as an
 * int extra.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.bean.ImUserBean;

class ChatAvatarClickListener implements View.OnClickListener {
    final ChatActivity activity;
    final ImUserBean user;

    ChatAvatarClickListener(ChatActivity activity, ImUserBean user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, OtherPersonIndexActivity.class);
        // parseInt throws NumberFormatException if the id is null or not numeric, such as "12a".
        intent.putExtra("id", Integer.parseInt(user.getXilinUserId()));
        activity.startActivity(intent);
    }
}
