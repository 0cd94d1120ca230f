/*
 * Opens SealApplyDetailActivity when a row in a SealApplyListFrg is tapped; the intent carries no
 * extras, so the position does not change what is opened.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.SealApplyDetailActivity;
import com.syrorix.xilin.listener.ItemClickListener;

class SealApplyItemClickListener implements ItemClickListener {
    final SealApplyListFrg fragment;

    SealApplyItemClickListener(final SealApplyListFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View v, int position) {
        Intent intent = new Intent(fragment.getActivity(), SealApplyDetailActivity.class);
        fragment.startActivity(intent);
    }
}
