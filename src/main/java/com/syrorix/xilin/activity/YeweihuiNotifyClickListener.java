/*
 * Forwards clicks from the binding to the activity's onClick. ButterKnife's debouncing base drops
 * repeat clicks that arrive before the first one has been handled.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class YeweihuiNotifyClickListener extends DebouncingOnClickListener {

    final YeweihuiNotifyAdministratorActivity_ViewBinding binding;
    final YeweihuiNotifyAdministratorActivity activity;

    YeweihuiNotifyClickListener(YeweihuiNotifyAdministratorActivity_ViewBinding binding, YeweihuiNotifyAdministratorActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }


    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
