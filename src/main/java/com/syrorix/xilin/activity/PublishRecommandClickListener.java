/*
 * Forwards clicks on views bound by PublishNeignberRecommandActivity_ViewBinding to the activity's
 * onClick with the clicked view, while the ButterKnife debouncing base ignores repeated clicks
 * arriving in quick succession.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublishRecommandClickListener extends DebouncingOnClickListener {
    final PublishNeignberRecommandActivity_ViewBinding binding;
    final PublishNeignberRecommandActivity activity;

    PublishRecommandClickListener(PublishNeignberRecommandActivity_ViewBinding binding, PublishNeignberRecommandActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        activity.onClick(p);
    }
}
