/*
 * Toggles the price field and unit container of the service publishing activity: when the button
 * is checked both are hidden with GONE, which also removes them from the layout, and when it is
 * unchecked both are shown again.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.CompoundButton;

class FabuFuwuCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final FabuFuwuActivity activity;

    FabuFuwuCheckedListener(FabuFuwuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.price.setVisibility(View.GONE);
            activity.unitContainer.setVisibility(View.GONE);
        } else {
            activity.price.setVisibility(View.VISIBLE);
            activity.unitContainer.setVisibility(View.VISIBLE);
        }

    }

}
