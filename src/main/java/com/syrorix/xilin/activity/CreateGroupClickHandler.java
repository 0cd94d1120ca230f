/*
 * Debounced click handler for the create-group screen: each click that passes ButterKnife's
 * debounce is forwarded, with its view, to the activity's onViewClicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CreateGroupClickHandler extends DebouncingOnClickListener {
    final CreateGroupActivity_ViewBinding binding;
    final CreateGroupActivity activity;

    CreateGroupClickHandler(CreateGroupActivity_ViewBinding binding, CreateGroupActivity activity) {
        this.binding=binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
