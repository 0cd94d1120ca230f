/*
 * Forwards clicks on views bound for AddCarsActivity to the activity's onClick, with
 * DebouncingOnClickListener filtering out rapid repeat taps.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddCarsClickListener extends DebouncingOnClickListener {
	final AddCarsActivity_ViewBinding binding;
	final AddCarsActivity activity;

	AddCarsClickListener(AddCarsActivity_ViewBinding binding, AddCarsActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}
}
