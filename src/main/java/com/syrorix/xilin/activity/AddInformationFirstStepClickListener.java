/*
 * Forwards each click on a view it is attached to into the activity's onViewClicked, passing the
 * clicked view; Butter Knife's debouncing base drops rapid repeat clicks before doClick runs.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class AddInformationFirstStepClickListener extends butterknife.internal.DebouncingOnClickListener {
    final AddInformationFirstStepActivity_ViewBinding binding;
    final AddInformationFirstStepActivity activity;

    AddInformationFirstStepClickListener(AddInformationFirstStepActivity_ViewBinding binding, AddInformationFirstStepActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View source) {
        activity.onViewClicked(source);
    }
}
