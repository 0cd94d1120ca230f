/*
 * Counterpart of PublishHelpItemListener for the service item: it ignores the position and starts
 * FabuFuwuActivity from the HuzhuFrg1 held by the publish click listener.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;

import com.syrorix.xilin.activity.FabuFuwuActivity;
import com.syrorix.xilin.customview.ActionSheetDialog;

class PublishServiceItemListener implements ActionSheetDialog.OnSheetItemClickListener {

    final HuzhuPublishClickListener host;

    PublishServiceItemListener(HuzhuPublishClickListener host) {
        this.host = host;
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(host.fragment.getActivity(), FabuFuwuActivity.class);
        host.fragment.startActivity(intent);
    }

}
