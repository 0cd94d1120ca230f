/*
 * Debounced click handler for the service detail screen: each click that passes ButterKnife's
 * debounce is forwarded, with its view, to the activity's onClick.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceDetailClickHandler extends DebouncingOnClickListener {
    final ServiceDetailActivity_ViewBinding binding;
    final ServiceDetailActivity activity;

    ServiceDetailClickHandler(ServiceDetailActivity_ViewBinding binding, ServiceDetailActivity activity) {
        this.binding=binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
