/*
 * Sheet item that opens FabuToupiaoActivity with publishType 2. It differs from
 * VotePublishOneListener only in that value, so the chat tells the two forms apart by the extra,
 * not the request code.
 */
package com.syrorix.xilin.util;

import android.content.Intent;

import com.syrorix.xilin.activity.FabuToupiaoActivity;
import com.syrorix.xilin.customview.ActionSheetDialog;

/**
 * "群内投票" in the chat's vote sheet: opens the vote form for a vote within the group
 * (publishType 2); the published vote comes back to the chat under request code 55 and is sent
 * as a vote message.
 */
class VotePublishTwoListener implements ActionSheetDialog.OnSheetItemClickListener {
    final ChatAttachMenu menu;

    VotePublishTwoListener(ChatAttachMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onItemClick(int which) {
        Intent intent = new Intent(menu.fragment.getActivity(), FabuToupiaoActivity.class);
        intent.putExtra("publishType", 2);
        // The same request code 55 as the public vote, launched through the fragment so the
        // fragment's onActivityResult sees it.
        menu.fragment.startActivityForResult(intent, 55);
    }
}
