/*
 * A binding listener with the same shape as GroupInfoAdminTransferClickListener. It keeps the
 * binding and the activity, and it sends every click the debouncing base class lets through to the
 * activity's onViewClicked with the clicked view.
 */
package com.syrorix.xilin.activity;

import android.view.View;

/**
 * Clicks go to onViewClicked rather than onClick. The base class drops quick repeated taps first.
 */
class GroupInfoClearRecordClickListener extends butterknife.internal.DebouncingOnClickListener {
    /**
     * Kept alongside the activity but never read here.
     */
    final GroupInformationActivity_ViewBinding binding;
    final GroupInformationActivity activity;

    GroupInfoClearRecordClickListener(GroupInformationActivity_ViewBinding groupInformationActivity_ViewBinding, GroupInformationActivity groupInformationActivity) {
        super();
        this.binding = groupInformationActivity_ViewBinding;
        this.activity = groupInformationActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
