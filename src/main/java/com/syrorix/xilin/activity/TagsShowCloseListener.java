/*
 * Click handler that closes the tags screen by finishing the activity it was built with.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class TagsShowCloseListener implements View.OnClickListener {
    final TagsShowActivity activity;

    TagsShowCloseListener(TagsShowActivity activity) {
        this.activity=activity;
    }

    /**
     * 返回
     */
    @Override
    public void onClick(View paramView)
    {
        activity.finish();
    }
}
