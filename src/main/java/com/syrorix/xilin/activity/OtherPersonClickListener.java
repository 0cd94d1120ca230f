/*
 * Opens OtherPersonIndexActivity for the author of the item shown in
 * NewsAndKnowledgeDetailActivity.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class OtherPersonClickListener implements View.OnClickListener {
    NewsAndKnowledgeDetailActivity activity;
    OtherPersonClickListener(NewsAndKnowledgeDetailActivity a) {
        activity = a;
    }
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, OtherPersonIndexActivity.class);
        // detailData must already be loaded when the click arrives, because the author's id
        // becomes the "id" extra.
        intent.putExtra("id", activity.detailData.getData().getAuthor().getId());
        activity.startActivity(intent);
    }
}
