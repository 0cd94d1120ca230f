/*
 * Opens NeignberRecommandCategoryActivity from NeighberHomeActivity with no extras, leaving the
 * home screen on the back stack.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class NeighberCategoryListener implements View.OnClickListener {
	final NeighberHomeActivity activity;

	NeighberCategoryListener(NeighberHomeActivity homeActivity) {
		this.activity = homeActivity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(this.activity, NeignberRecommandCategoryActivity.class);
		this.activity.startActivity(intent);
	}
}
