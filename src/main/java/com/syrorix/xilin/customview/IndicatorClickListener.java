/*
 * Click listener holding a reference to the SimpleViewPagerIndicator it was built for.
 */
package com.syrorix.xilin.customview;

import android.view.View;

class IndicatorClickListener implements View.OnClickListener {

    final SimpleViewPagerIndicator indicator;

    IndicatorClickListener(SimpleViewPagerIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onClick(View v) {
    }
}
