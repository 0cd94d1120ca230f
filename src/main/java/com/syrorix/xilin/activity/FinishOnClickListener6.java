package com.syrorix.xilin.activity;

import android.view.View;

/**
 * Closes the owning NewsAndKnowledgeActivity when the view is clicked.
 */
class FinishOnClickListener6 implements View.OnClickListener {
    final NewsAndKnowledgeActivity activity;

    FinishOnClickListener6(NewsAndKnowledgeActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
