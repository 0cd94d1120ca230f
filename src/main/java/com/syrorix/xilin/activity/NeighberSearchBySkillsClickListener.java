/*
 * Butter Knife listener that passes each accepted tap to NeighberSearchActivity.onViewClicked. It
 * holds no click state of its own, and the method receives the actual View that was tapped.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The debouncing base ignores a second click that arrives before the first is processed; the
 * binding reference is held but not read.
 */
class NeighberSearchBySkillsClickListener extends DebouncingOnClickListener {
    final NeighberSearchActivity_ViewBinding binding;
    final NeighberSearchActivity activity;

    NeighberSearchBySkillsClickListener( NeighberSearchActivity_ViewBinding NeighberSearchactivity_ViewBinding, NeighberSearchActivity Searchactivity) {
        this.binding=NeighberSearchactivity_ViewBinding;
        this.activity=Searchactivity;
    }

    @Override
    public void doClick(View paramView)
    {
        activity.onViewClicked(paramView);
    }
}
