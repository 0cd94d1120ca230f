/*
 * Starts YeWeiHuiActivity from ShareMessageFrg with no extras and no membership check, unlike
 * CommunityAuthClickListener, which looks at the community's verification state first.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.YeWeiHuiActivity;

/**
 * Community entry of the shared-message header: opens the owners' committee screen.
 */
class YeWeiHuiClickListener implements View.OnClickListener {
    final ShareMessageFrg fragment;

    YeWeiHuiClickListener(ShareMessageFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.fragment.getActivity(), YeWeiHuiActivity.class);
        this.fragment.startActivity(intent);
    }
}
