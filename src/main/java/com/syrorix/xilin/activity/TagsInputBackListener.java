/*
 * Click listener that closes TagsInputActivity by calling finish on any click.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class TagsInputBackListener implements View.OnClickListener {
    final TagsInputActivity activity;

    TagsInputBackListener(TagsInputActivity tagsInputActivity) {
        activity = tagsInputActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
