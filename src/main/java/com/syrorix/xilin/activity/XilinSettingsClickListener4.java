package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.a.b_2;

/**
 * Passes the clicked view on unchanged, so XilinSettingsActivity.onClick must tell the bound views
 * apart itself.
 */
class XilinSettingsClickListener4 extends b_2 {
    final XilinSettingsActivity_ViewBinding binding;
    final XilinSettingsActivity activity;
    XilinSettingsClickListener4(XilinSettingsActivity_ViewBinding binding, XilinSettingsActivity activity){
        this.binding=binding;
        this.activity=activity;
    }
    @Override
    public void a(View view) {
        activity.onClick(view);
    }
}
