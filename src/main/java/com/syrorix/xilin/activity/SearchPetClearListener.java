/*
 * Empties titleCenterText when the attached view is clicked, by setting it to an empty string
 * rather than null.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class SearchPetClearListener implements View.OnClickListener {
    final SearchNeighberByPetActivity activity;

    SearchPetClearListener(SearchNeighberByPetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.titleCenterText.setText("");
    }
}
