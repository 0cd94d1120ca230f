/*
 * Opens QiuzhuDetailActivity for the seek-help message held in the fragment's response, passing
 * that message's id as the "id" extra; the response must be loaded before a click.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.QiuzhuDetailActivity;

class HelpOrderDetailClickListener implements View.OnClickListener {
    final MySeekHelpOrderAcceptDetailFragment fragment;

    HelpOrderDetailClickListener(MySeekHelpOrderAcceptDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(v.getContext(), QiuzhuDetailActivity.class);
        intent.putExtra("id", fragment.response.getSeekHelpMessage().getId());
        fragment.startActivity(intent);
    }
}
