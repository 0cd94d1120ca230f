/*
 * Opens OtherPersonIndexActivity for the author of one evaluation in LinliFuwuDetailAdapter's
 * list, starting it from the tapped view's context.
 */
package com.syrorix.xilin.adapter;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.OtherPersonIndexActivity;
import com.syrorix.xilin.bean.MutualHelpResponse;

class EvaluatorProfileClickListener implements View.OnClickListener {
    final LinliFuwuDetailAdapter adapter;
    /**
     * The evaluation bound to this row. getFromUser() is dereferenced without a check, so it must
     * return a user whenever the row can be clicked.
     */
    final MutualHelpResponse.MutualHelpDetail.MutualHelpEvaluation item;

    EvaluatorProfileClickListener(LinliFuwuDetailAdapter adapter, MutualHelpResponse.MutualHelpDetail.MutualHelpEvaluation item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Opens the profile of the user who wrote this evaluation, with that user's id as the "id"
        // extra.
        Intent intent = new Intent(v.getContext(), OtherPersonIndexActivity.class);
        intent.putExtra("id", item.getFromUser().getId());
        v.getContext().startActivity(intent);
    }
}
