/*
 * Debounced click action created by PublishNeignberRecommandActivity_ViewBinding. Each accepted
 * click, with the clicked view, goes to PublishNeignberRecommandActivity.onClick, which decides
 * what happens for that view.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublishNeignberClickAction extends DebouncingOnClickListener {
    final PublishNeignberRecommandActivity_ViewBinding binding;
    final PublishNeignberRecommandActivity activity;

    PublishNeignberClickAction(PublishNeignberRecommandActivity_ViewBinding finder, com.syrorix.xilin.activity.PublishNeignberRecommandActivity activity) {
        this.binding = finder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
