package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.a.b_2;

/**
 * Passes the clicked view on unchanged, so FabuToupiaoActivity.onClick must tell the bound views
 * apart itself.
 */
class FabuToupiaoClickListener2 extends b_2 {
    final FabuToupiaoActivity_ViewBinding binding;
    final FabuToupiaoActivity activity;

    FabuToupiaoClickListener2(FabuToupiaoActivity_ViewBinding binding, FabuToupiaoActivity activity){
        this.binding=binding;
        this.activity=activity;
    }
    @Override
    public void a(View view) {
        activity.onClick(view);
    }

}
