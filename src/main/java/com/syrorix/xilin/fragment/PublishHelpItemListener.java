/*
 * Handles the help item of the sheet built by HuzhuPublishClickListener: whatever the position, it
 * starts XunqiuBangzhuActivity from that listener's HuzhuFrg1.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;

import com.syrorix.xilin.activity.XunqiuBangzhuActivity;
import com.syrorix.xilin.customview.ActionSheetDialog;

class PublishHelpItemListener implements ActionSheetDialog.OnSheetItemClickListener {
    final HuzhuPublishClickListener host;

    PublishHelpItemListener(HuzhuPublishClickListener host) {
        this.host = host;
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(host.fragment.getActivity(), XunqiuBangzhuActivity.class);
        host.fragment.startActivity(intent);
    }
}
