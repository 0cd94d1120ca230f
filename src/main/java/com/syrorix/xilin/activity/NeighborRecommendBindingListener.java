/*
 * Passes debounced clicks from views bound for NeignberRecommandDetailActivity to that activity's
 * onClick method.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NeighborRecommendBindingListener extends DebouncingOnClickListener {
	final NeignberRecommandDetailActivity_ViewBinding binding;
	final NeignberRecommandDetailActivity activity;

	NeighborRecommendBindingListener(NeignberRecommandDetailActivity_ViewBinding binding, NeignberRecommandDetailActivity neignberRecommandDetailActivity) {
		this.binding = binding;
		this.activity = neignberRecommandDetailActivity;
	}

	@Override
	public void doClick(View view) {
		// The base class has already dropped rapid repeat clicks before this call.
		activity.onClick(view);
	}
}
