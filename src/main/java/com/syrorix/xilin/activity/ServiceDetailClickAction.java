/*
 * Relays debounced clicks from ServiceDetailActivity's bound views to its onClick handler, and
 * ButterKnife's base class drops clicks that come in quick succession.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class ServiceDetailClickAction extends butterknife.internal.DebouncingOnClickListener {
    final ServiceDetailActivity_ViewBinding binding;
    final ServiceDetailActivity activity;
    ServiceDetailClickAction(ServiceDetailActivity_ViewBinding a, ServiceDetailActivity b) {
        super();
        binding = a;
        activity = b;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
