/*
 * ButterKnife's DebouncingOnClickListener drops clicks that arrive while an earlier click is still
 * being handled and passes the rest to doClick, which forwards the view to
 * YeweihuiNotFoundActivity.onClick.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class NotFoundDebounceClickListener extends butterknife.internal.DebouncingOnClickListener {
    final YeweihuiNotFoundActivity_ViewBinding binding;
    final YeweihuiNotFoundActivity activity;

    NotFoundDebounceClickListener(YeweihuiNotFoundActivity_ViewBinding binding, YeweihuiNotFoundActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
