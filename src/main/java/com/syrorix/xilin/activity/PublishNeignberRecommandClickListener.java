/*
 * Debounced click listener for the publish activity's bound views; each click passing the debounce
 * is forwarded with its view to the activity's onClick.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublishNeignberRecommandClickListener extends DebouncingOnClickListener {
    final PublishNeignberRecommandActivity_ViewBinding binding;
    final PublishNeignberRecommandActivity activity;

    PublishNeignberRecommandClickListener(PublishNeignberRecommandActivity_ViewBinding binding, PublishNeignberRecommandActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
