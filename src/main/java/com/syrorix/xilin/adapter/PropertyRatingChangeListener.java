/*
 * Stores a changed rating into the evaluation item and then refreshes the whole evaluation list.
 */
package com.syrorix.xilin.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.syrorix.xilin.bean.EvaluationResponse;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

class PropertyRatingChangeListener implements SimpleRatingBar.OnRatingBarChangeListener {
    final PropertyEvaluateNowAdapter adapter;
    final EvaluationResponse.EvaluationData.EvaluationItem bean;
    final RecyclerView.ViewHolder holder;

    PropertyRatingChangeListener(PropertyEvaluateNowAdapter adapter, EvaluationResponse.EvaluationData.EvaluationItem bean, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public void onRatingChanged(SimpleRatingBar simpleRatingBar, float ratingCount, boolean issEnable) {
        // Changes with the third flag false are ignored, so the item's score stays as it was.
        if (issEnable) {
            this.bean.setScore(ratingCount);
            // The refresh is posted to the row view's message queue, so notifyDataSetChanged runs
            // after this callback returns instead of inside it.
            this.holder.itemView.post(new PropertyRatingRunnable(this));
        }
    }
}
