/*
 * A Butter Knife debounced click listener for a PublishNeignberRecommandActivity view; the
 * activity's onClick does the work.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublishRecommendAddressClickListener extends DebouncingOnClickListener {
    /**
     * Kept from the view binding that made this listener; doClick never reads it.
     */
    final PublishNeignberRecommandActivity_ViewBinding binding;
    final PublishNeignberRecommandActivity activity;

    /**
     * Both arguments come from the binding, and the activity must be non-null before the first
     * click reaches doClick.
     */
    PublishRecommendAddressClickListener(PublishNeignberRecommandActivity_ViewBinding publishNeignberRecommandActivity_viewBinding, PublishNeignberRecommandActivity publishNeignberRecommandActivity) {
        this.binding = publishNeignberRecommandActivity_viewBinding;
        this.activity = publishNeignberRecommandActivity;
    }

    /**
     * Forwards every click to PublishNeignberRecommandActivity.onClick and passes along the view
     * that was clicked.
     */
    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
