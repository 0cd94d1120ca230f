/*
 * ItemClickListener tied to a PropertyEvaluateNowActivity; it receives item taps as the tapped
 * view and its position.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

class PropertyItemClickListener implements ItemClickListener {
    final PropertyEvaluateNowActivity activity;

    PropertyItemClickListener(PropertyEvaluateNowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
    }
}
