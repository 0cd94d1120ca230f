/*
 * Finishes the vote-sharing member selection activity when the attached view is clicked, closing
 * the screen.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class ToupiaoFenxiangMemberSelectCloseListener implements View.OnClickListener {
	final ToupiaoFenxiangMemberSelectActivity activity;

	ToupiaoFenxiangMemberSelectCloseListener(ToupiaoFenxiangMemberSelectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
