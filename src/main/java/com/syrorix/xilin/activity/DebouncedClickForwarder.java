/*
 * Butter Knife's DebouncingOnClickListener drops rapid repeat clicks and passes accepted ones to
 * doClick. doClick forwards the clicked view to the notify-administrator activity's onClick.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DebouncedClickForwarder extends DebouncingOnClickListener {

    final YeweihuiNotifyAdministratorActivity_ViewBinding binding;
    final YeweihuiNotifyAdministratorActivity target;

    DebouncedClickForwarder(YeweihuiNotifyAdministratorActivity_ViewBinding binding, YeweihuiNotifyAdministratorActivity activity) {
        super();
        this.binding = binding;
        target = activity;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
