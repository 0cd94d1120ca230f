/*
 * Item-click listener for YeweihuiChoubeiStepTestActivity that shows the tapped position in a
 * toast and forwards it to stepView6.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.Toast;

import com.syrorix.xilin.listener.ItemClickListener;

class StepTestClickListener implements ItemClickListener {
    /**
     * Owner of stepView6, which must exist before any item is tapped.
     */
    final YeweihuiChoubeiStepTestActivity activity;

    StepTestClickListener(YeweihuiChoubeiStepTestActivity activity) {
        this.activity = activity;
    }

    /**
     * Toasts the raw zero-based position, then passes that same value to stepView6.b().
     */
    @Override
    public void onItemClick(View view, int position) {
        Toast.makeText(activity, position + "", Toast.LENGTH_SHORT).show();
        activity.stepView6.b(position);
    }
}
