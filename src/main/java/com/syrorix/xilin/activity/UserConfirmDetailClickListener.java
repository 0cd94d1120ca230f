/*
 * Sends clicks on views bound for UserConfirmDetailActivity to the activity's onViewClicked, with
 * DebouncingOnClickListener ignoring rapid repeat taps.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserConfirmDetailClickListener extends DebouncingOnClickListener {
	final UserConfirmDetailActivity_ViewBinding binding;
	final UserConfirmDetailActivity activity;

	UserConfirmDetailClickListener(UserConfirmDetailActivity_ViewBinding binding, UserConfirmDetailActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onViewClicked(view);
	}
}
