/*
 * Starts WuyeBaoxiuActivity from HomeNewFrg with a bare intent: no extras and no request code, so
 * no result comes back to the fragment.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.WuyeBaoxiuActivity;

/**
 * Home header entry labelled "报修" (repairIcon/repairLabel): opens the repair board, the same
 * screen the committee menu's repair entry opens.
 */
class StatisticsEntryClickListener implements View.OnClickListener {
    final HomeNewFrg fragment;

    StatisticsEntryClickListener(HomeNewFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), WuyeBaoxiuActivity.class);
        fragment.startActivity(intent);
    }
}
