/*
 * Opens QiuzhuDetailActivity for the help request shown in the detail fragment.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.QiuzhuDetailActivity;

class SeekHelpDetailClickListener implements View.OnClickListener {
    final MySeekHelpOrderDetailFragment fragment;

    SeekHelpDetailClickListener(MySeekHelpOrderDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(v.getContext(), QiuzhuDetailActivity.class);
        // The 'id' extra comes from the fragment's loaded response, so that response must exist
        // when the view is clicked.
        intent.putExtra("id", this.fragment.response.getDetail().getId());
        this.fragment.startActivity(intent);
    }
}
