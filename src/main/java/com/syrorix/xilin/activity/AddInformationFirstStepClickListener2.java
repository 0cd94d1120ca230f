/*
 * Debounced click listener that forwards each accepted click on a bound view to
 * AddInformationFirstStepActivity.onViewClicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddInformationFirstStepClickListener2 extends DebouncingOnClickListener
{
    private final AddInformationFirstStepActivity_ViewBinding binding;
    private final AddInformationFirstStepActivity activity;

    AddInformationFirstStepClickListener2(AddInformationFirstStepActivity_ViewBinding binding, AddInformationFirstStepActivity activity)
    {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * ButterKnife's DebouncingOnClickListener calls doClick from onClick and drops further clicks
     * until its reset post runs, so a fast double tap reaches onViewClicked once.
     */
    @Override
    public void doClick(View view)
    {
        this.activity.onViewClicked(view);
    }
}
