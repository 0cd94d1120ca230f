/*
 * Forwards debounced clicks from FabuToupiaoActivity's view binding to the activity's onClick.
 * DebouncingOnClickListener drops taps that arrive in quick succession before doClick runs.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes the clicked view on unchanged, so FabuToupiaoActivity.onClick must tell the bound views
 * apart itself.
 */
class VoteLimitClickListener extends DebouncingOnClickListener {
    final FabuToupiaoActivity_ViewBinding binding;
    final FabuToupiaoActivity activity;

    VoteLimitClickListener(FabuToupiaoActivity_ViewBinding binding, FabuToupiaoActivity activity){
        this.binding=binding;
        this.activity=activity;
    }
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }

}
