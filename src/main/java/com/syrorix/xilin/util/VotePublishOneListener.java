/*
 * Sheet item that starts FabuToupiaoActivity with publishType 1 from the chat's fragment. The
 * fragment then receives the result under request code 55.
 */
package com.syrorix.xilin.util;

import android.content.Intent;

import com.syrorix.xilin.activity.FabuToupiaoActivity;
import com.syrorix.xilin.customview.ActionSheetDialog;

/**
 * "公开投票" in the chat's vote sheet: opens the vote form for a public vote (publishType 1); the
 * published vote comes back to the chat under request code 55 and is sent as a vote message.
 */
class VotePublishOneListener implements ActionSheetDialog.OnSheetItemClickListener {
    final ChatAttachMenu menu;

    VotePublishOneListener(ChatAttachMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onItemClick(int which) {
        Intent intent = new Intent(menu.fragment.getActivity(), FabuToupiaoActivity.class);
        intent.putExtra("publishType", 1);
        // Starting from the fragment, not its activity, routes the result to the fragment's
        // onActivityResult under code 55.
        menu.fragment.startActivityForResult(intent, 55);
    }
}
