/*
 * Closes the pet-based neighbour search screen by finishing the activity when the view is clicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class SearchNeighberByPetCloseListener implements View.OnClickListener {
	final SearchNeighberByPetActivity activity;

	SearchNeighberByPetCloseListener(SearchNeighberByPetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
