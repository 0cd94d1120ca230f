/*
 * Click listener bound to one NeignberRecommandCategoryActivity. Every click calls finish() on it,
 * with no request, check or extra.
 */
package com.syrorix.xilin.activity;

import android.view.View;

/**
 * Closes NeignberRecommandCategoryActivity when clicked. It sets no result itself.
 */
class NeignberRecommandCategoryFinishClickListener implements View.OnClickListener {
    final NeignberRecommandCategoryActivity activity;

    NeignberRecommandCategoryFinishClickListener(NeignberRecommandCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
