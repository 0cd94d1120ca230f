/*
 * Returns the activity's tags to the caller as a string list under "tags" with RESULT_OK, after
 * normalizeTags has run, and closes the activity.
 */
package com.syrorix.xilin.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

class TagsDoneClickListener implements View.OnClickListener {
    final TagsInputActivity activity;

    TagsDoneClickListener(TagsInputActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.normalizeTags();
        Intent intent = new Intent();
        // The cast requires tags to be an ArrayList at run time.
        intent.putStringArrayListExtra("tags", (ArrayList<String>) activity.tags);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
