/*
 * Click listener that opens OthersSeekHelpActivity from LinliQiuzhuListNewFrg, passing a flag and
 * a title as extras.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.OthersSeekHelpActivity;

class OthersSeekHelpClickListener implements View.OnClickListener {
    final LinliQiuzhuListNewFrg listFrg;

    OthersSeekHelpClickListener(LinliQiuzhuListNewFrg holder) {
        this.listFrg = holder;
    }


    @Override
    public void onClick(View v) {
        Intent intent = new Intent(listFrg.getActivity(), OthersSeekHelpActivity.class);
        // The receiving activity reads flag 3 under the key "flag".
        intent.putExtra("flag",3);

        intent.putExtra("title","更多推荐");
        listFrg.startActivity(intent);
    }
}
