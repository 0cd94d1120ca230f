/*
 * Deferred task that makes the listener's evaluate adapter rebind all of its rows.
 */
package com.syrorix.xilin.adapter;

class PropertyRatingRunnable implements Runnable {
    final PropertyRatingChangeListener holder;

    PropertyRatingRunnable(PropertyRatingChangeListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        this.holder.adapter.notifyDataSetChanged();
    }
}
