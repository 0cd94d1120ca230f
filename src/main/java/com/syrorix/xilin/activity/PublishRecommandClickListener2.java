/*
 * Debounced click handler that forwards each accepted click to
 * PublishNeignberRecommandActivity.onClick(view), leaving it to the activity to work out which
 * view was tapped.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class PublishRecommandClickListener2 extends butterknife.internal.DebouncingOnClickListener {
    final PublishNeignberRecommandActivity_ViewBinding binding;

    final PublishNeignberRecommandActivity activity;

    PublishRecommandClickListener2(PublishNeignberRecommandActivity_ViewBinding binding, PublishNeignberRecommandActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
