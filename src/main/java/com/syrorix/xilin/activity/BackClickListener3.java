package com.syrorix.xilin.activity;

import android.view.View;

/**
 * Click handler that closes the other person's detail screen.
 */
class BackClickListener3 implements View.OnClickListener {

    final OthersPersonalDetailActivity activity;

    BackClickListener3(OthersPersonalDetailActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
