/*
 * Debounced click bridge created by ServiceDetailActivity_ViewBinding. Clicks that ButterKnife's
 * DebouncingOnClickListener lets through are passed with their view to
 * ServiceDetailActivity.onClick.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceDetailClickListener extends DebouncingOnClickListener {
    final ServiceDetailActivity_ViewBinding binding;
    final ServiceDetailActivity activity;

    ServiceDetailClickListener(ServiceDetailActivity_ViewBinding binding, ServiceDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
