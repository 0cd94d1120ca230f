/*
 * Stores a rating that the user picks on the bound evaluation item. It then posts a
 * RefreshRatingRunnable to the row's view, so the adapter redraws after this callback returns.
 * Changes that do not come from the user are ignored, so setting a rating in code writes nothing
 * back.
 */
package com.syrorix.xilin.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.syrorix.xilin.bean.EvaluationResponse;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

class RatingChangeListener implements SimpleRatingBar.OnRatingBarChangeListener {
    final PropertyEvaluateNowAdapter adapter;
    final EvaluationResponse.EvaluationData.EvaluationItem evaluateItem;
    final RecyclerView.ViewHolder holder;

    RatingChangeListener(PropertyEvaluateNowAdapter adapter, EvaluationResponse.EvaluationData.EvaluationItem evaluateItem, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.evaluateItem = evaluateItem;
        this.holder = holder;
    }

    public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
        if (fromUser) {
            evaluateItem.setScore(rating);
            holder.itemView.post(new RefreshRatingRunnable(this));
        }
    }
}
