/*
 * Click listener that closes the PublishNeignberRecommandActivity screen by finishing the activity
 * it was built with.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class PublishNeignberFinishListener implements View.OnClickListener {
    final PublishNeignberRecommandActivity activity;

    PublishNeignberFinishListener(PublishNeignberRecommandActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
