/*
 * An item click listener created from a PropertyEvaluateCallback that accepts item taps and does
 * nothing with them.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

/**
 * Item clicks do nothing; the stored callback is not used in this class.
 */
class PropertyEvaluateEmptyItemClickListener implements ItemClickListener {
    final PropertyEvaluateCallback outer;

    PropertyEvaluateEmptyItemClickListener(PropertyEvaluateCallback propertyEvaluateCallback) {
        outer = propertyEvaluateCallback;
    }

    /**
     * Every position is accepted and ignored, including invalid ones.
     */
    @Override
    public void onItemClick(View view, int position) {
    }

}
