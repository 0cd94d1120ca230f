/*
 * Redraws the whole PropertyEvaluateNowAdapter when run, after RatingChangeListener has posted it
 * to a row's view.
 */
package com.syrorix.xilin.adapter;

class RefreshRatingRunnable implements Runnable {
    final RatingChangeListener owner;

    RefreshRatingRunnable(RatingChangeListener owner) {
        this.owner = owner;
    }

    public void run() {
        owner.adapter.notifyDataSetChanged();
    }
}
