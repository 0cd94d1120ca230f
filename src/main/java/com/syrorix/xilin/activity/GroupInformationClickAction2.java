/*
 * A Butter Knife debounced click handler whose doClick passes the clicked view to the group
 * information activity's onViewClicked; the base class drops clicks that follow another too
 * closely.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class GroupInformationClickAction2 extends butterknife.internal.DebouncingOnClickListener {
    final GroupInformationActivity_ViewBinding binding;
    final GroupInformationActivity activity;

    GroupInformationClickAction2(GroupInformationActivity_ViewBinding binding, GroupInformationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
