/*
 * Debounced click handler forwarding each accepted click to
 * WuyeBaoxiuDetailActivity.onClick(view), so all the handling lives in the activity's onClick.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class WuyeRepairClickListener extends butterknife.internal.DebouncingOnClickListener {
    final WuyeBaoxiuDetailActivity_ViewBinding binding;

    final WuyeBaoxiuDetailActivity activity;

    WuyeRepairClickListener(WuyeBaoxiuDetailActivity_ViewBinding binding, WuyeBaoxiuDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
