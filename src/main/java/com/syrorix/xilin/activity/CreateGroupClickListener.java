/*
 * Debounced click handler that routes each accepted click on a bound view to the group-creation
 * activity's onViewClicked, passing the clicked view along.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CreateGroupClickListener extends DebouncingOnClickListener {
    final CreateGroupActivity_ViewBinding binding;
    final CreateGroupActivity target;
    CreateGroupClickListener(CreateGroupActivity_ViewBinding binding,CreateGroupActivity target) {
        this.binding=binding;
        this.target=target;
    }
    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
