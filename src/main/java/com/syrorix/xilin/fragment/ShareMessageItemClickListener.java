/*
 * Opens MessageDetailActivity for the clicked row of the fragment's courtInfo items, passing the
 * item's id and a title chosen by its type.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.MessageDetailActivity;
import com.syrorix.xilin.listener.ItemClickListener;

class ShareMessageItemClickListener implements ItemClickListener {
    final ShareMessageHandler host;

    ShareMessageItemClickListener(ShareMessageHandler host) {
        this.host = host;
    }

    @Override
    public void onItemClick(View view, int i) {


        Intent intent = new Intent(host.fragment.getActivity(), MessageDetailActivity.class);
        // Types are 1-based numeric strings: type "1" maps to tabTitles[0] and "3" maps to
        // tabTitles[2].
        intent.putExtra("title", ShareMessageFrg.tabTitles[Integer.parseInt(host.fragment.courtInfo.getItems().get(i).getType()) - 1]);
        intent.putExtra("id", host.fragment.courtInfo.getItems().get(i).getId());
        host.fragment.getActivity().startActivity(intent);
    }

}
