/*
 * Forwards clicks to AddPetsActivity.onClick after ButterKnife's DebouncingOnClickListener drops
 * rapid repeat taps. The binding field is stored but never read here.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddPetsClickDelegate extends DebouncingOnClickListener {
    final AddPetsActivity_ViewBinding binding;
    final AddPetsActivity activity;

    AddPetsClickDelegate(AddPetsActivity_ViewBinding binding, AddPetsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onClick(p0);
    }
}
