package com.syrorix.xilin.activity;

import android.view.View;

class EmptyClickListener2 implements View.OnClickListener{
    final OthersSharedMessageResponseHandler holder;

    EmptyClickListener2(OthersSharedMessageResponseHandler holder) {
        this.holder=holder;
    }

    /**
     * Clicks on the view are taken here and have no effect.
     */
    @Override
    public void onClick(View v) {
    }
}
