/*
 * Click handler that opens TagsInputActivity pre-filled with the activity's current tags and a
 * fixed title.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class YeweihuiMemberPickListener implements View.OnClickListener {
    final YeweihuiKaiqiVerifyDetailActivity activity;

    YeweihuiMemberPickListener(YeweihuiKaiqiVerifyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, TagsInputActivity.class);
        intent.putStringArrayListExtra("tags", activity.tags);
        intent.putExtra("title", "业委会人员");
        // The edited tags come back to the activity's onActivityResult with request code 6.
        activity.startActivityForResult(intent, 6);
    }
}
