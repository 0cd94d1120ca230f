/*
 * Debounced click handler that passes the clicked view to the administrator-notify activity's
 * onClick, so that a single method can serve every bound button.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class NotifyAdminClickAction extends butterknife.internal.DebouncingOnClickListener {
    final YeweihuiNotifyAdministratorActivity_ViewBinding binding;
    final YeweihuiNotifyAdministratorActivity activity;

    NotifyAdminClickAction(YeweihuiNotifyAdministratorActivity_ViewBinding binding, YeweihuiNotifyAdministratorActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
