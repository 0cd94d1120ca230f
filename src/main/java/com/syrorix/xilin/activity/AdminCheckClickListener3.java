/*
 * Forwards taps to AdminCheckActivity.onClick with the tapped view, while the ButterKnife
 * debouncing base class drops repeated clicks that arrive in quick succession.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AdminCheckClickListener3 extends DebouncingOnClickListener {
    final AdminCheckActivity_ViewBinding binding;
    final AdminCheckActivity activity;

    AdminCheckClickListener3(AdminCheckActivity_ViewBinding binding, AdminCheckActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        activity.onClick(p);
    }
}
