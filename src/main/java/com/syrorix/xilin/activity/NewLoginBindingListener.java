/*
 * Sends debounced clicks from views bound for NewLoginActivity to that activity's onClick handler.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewLoginBindingListener extends DebouncingOnClickListener {
	final NewLoginActivity_ViewBinding binding;
	final NewLoginActivity activity;

	NewLoginBindingListener(NewLoginActivity_ViewBinding binding, NewLoginActivity newLoginActivity) {
		this.binding = binding;
		this.activity = newLoginActivity;
	}

	@Override
	public void doClick(View view) {
		// The base class filters out rapid repeat clicks.
		activity.onClick(view);
	}
}
