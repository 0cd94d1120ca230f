package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.a.b_2;

/**
 * Forwards clicks from the bound view to CreateGroupActivity.onViewClicked unchanged.
 */
class CreateGroupClickListener extends b_2 {
    final CreateGroupActivity_ViewBinding binding;
    final CreateGroupActivity target;
    CreateGroupClickListener(CreateGroupActivity_ViewBinding binding,CreateGroupActivity target) {
        this.binding=binding;
        this.target=target;
    }
    @Override
    public void a(View view) {
        target.onViewClicked(view);
    }
}
