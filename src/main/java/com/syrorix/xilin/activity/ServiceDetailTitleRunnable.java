/*
 * Makes the service detail title bar transparent by setting its background and separator alpha to
 * 0, and tints its center text and both icons white, rgb(255,255,255).
 */
package com.syrorix.xilin.activity;

import android.graphics.Color;

class ServiceDetailTitleRunnable implements Runnable {
    final ServiceDetailActivity activity;

    ServiceDetailTitleRunnable(ServiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.title.setCenterTextColor(Color.rgb(0xff, 0xff, 0xff));
        activity.title.leftIcon.setColorFilter(Color.rgb(0xff, 0xff, 0xff));
        activity.title.rightIcon.setColorFilter(Color.rgb(0xff, 0xff, 0xff));
        activity.title.setBackgroundAlpha(0.0f);
        activity.title.setSepAlpha(0.0f);
    }
}
