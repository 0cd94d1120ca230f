/*
 * Forwards ButterKnife debounced clicks on YeweihuiMemberConfirmDetailActivity's bound views to
 * its onViewClicked method, which receives the clicked view to branch on.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class ViewClickAction extends butterknife.internal.DebouncingOnClickListener
{

    final YeweihuiMemberConfirmDetailActivity_ViewBinding binding;
    final YeweihuiMemberConfirmDetailActivity target;

    ViewClickAction(YeweihuiMemberConfirmDetailActivity_ViewBinding binding, YeweihuiMemberConfirmDetailActivity target)
    {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view)
    {
        target.onViewClicked(view);
    }
}
