/*
 * Opens the complaint sub-category screen with the category id and name from this screen's own
 * intent, then closes this screen.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class SubCategoryNavigateListener implements View.OnClickListener {
    final TousuPublishSuccessfulActivity activity;

    SubCategoryNavigateListener(TousuPublishSuccessfulActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, YeweihuiTousuSubCategoryActivity.class);
        // categoryId defaults to 0, and categoryName is null when the intent lacks it.
        intent.putExtra("categoryId", activity.getIntent().getIntExtra("categoryId", 0));
        intent.putExtra("categoryName", activity.getIntent().getStringExtra("categoryName"));
        activity.startActivity(intent);
        // Called after startActivity, so this success screen leaves the back stack once the next
        // one is launched.
        activity.finish();
    }
}
