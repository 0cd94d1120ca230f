/*
 * Click listener built by OthersSharedMessageResponseHandler with an empty onClick, so the view it
 * is set on has a click handler that changes nothing.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class OthersSharedMessageEmptyClickListener implements View.OnClickListener{
    final OthersSharedMessageResponseHandler holder;

    OthersSharedMessageEmptyClickListener(OthersSharedMessageResponseHandler holder) {
        this.holder=holder;
    }

    /**
     * Clicks on the view are taken here and have no effect.
     */
    @Override
    public void onClick(View v) {
    }
}
