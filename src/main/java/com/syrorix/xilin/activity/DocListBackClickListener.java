/*
 * Closes DocListActivity by calling finish on it whenever the attached view is clicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class DocListBackClickListener implements View.OnClickListener {
    final DocListActivity activity;

    DocListBackClickListener(DocListActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.finish();
    }
}
