/*
 * Forwards clicks on views bound for WuyeBaoxiuDetailActivity to the activity's onClick, and
 * DebouncingOnClickListener suppresses rapid repeat taps.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WuyeBaoxiuDetailClickListener extends DebouncingOnClickListener {
	final WuyeBaoxiuDetailActivity_ViewBinding binding;
	final WuyeBaoxiuDetailActivity activity;

	WuyeBaoxiuDetailClickListener(WuyeBaoxiuDetailActivity_ViewBinding binding, WuyeBaoxiuDetailActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}
}
