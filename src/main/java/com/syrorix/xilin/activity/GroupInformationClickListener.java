/*
 * Forwards clicks on views bound for GroupInformationActivity to the activity's onViewClicked,
 * with DebouncingOnClickListener dropping rapid repeat taps.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupInformationClickListener extends DebouncingOnClickListener {
	final GroupInformationActivity_ViewBinding binding;
	final GroupInformationActivity activity;

	GroupInformationClickListener(GroupInformationActivity_ViewBinding binding, GroupInformationActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onViewClicked(view);
	}
}
