/*
 * Clears the search text in the title's centre field by setting it to an empty string on each
 * click.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class SearchSkillClearListener implements View.OnClickListener {
    final SearchNeighberBySkillActivity activity;

    SearchSkillClearListener(SearchNeighberBySkillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.titleCenterText.setText("");
    }
}
