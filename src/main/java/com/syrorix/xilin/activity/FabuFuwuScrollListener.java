/*
 * Fades the FabuFuwuActivity title bar in as the page scrolls past the cover, darkening its text
 * and icons and switching the status bar mode.
 */
package com.syrorix.xilin.activity;

import android.graphics.Color;

import com.syrorix.xilin.customview.ObservableScrollView;
import com.syrorix.xilin.listener.ObservableScrollListener;

class FabuFuwuScrollListener implements ObservableScrollListener {
    final FabuFuwuActivity activity;

    FabuFuwuScrollListener(FabuFuwuActivity fabuFuwuActivity) {
        this.activity = fabuFuwuActivity;
    }

    @Override
    public void onScrollChanged(ObservableScrollView ob, int xPostion, int yPostion, int oldxPostion, int oldyPostion) {
        // alpha is y over the cover height minus the title height, capped at 1; cover 600, title
        // 100 and y 250 give 0.5. When that distance is zero or less, a non-negative y leaves
        // alpha at 1.
        int totalDistance = activity.coverContainer.getHeight() - activity.title.getHeight();
        float alpha = 1.0f;
        if (yPostion < totalDistance) {
            alpha = yPostion / (totalDistance * 1.0f);
        }
        // Light status bar mode turns on from alpha 0.7 upward.
        if (alpha >= 0.7){
            activity.setStatusBarLightMode(true);
        } else{
            activity.setStatusBarLightMode(false);
        }
        // gray runs from 255 at alpha 0 to 102 at alpha 1; at 0.5 it is 255 - 76.5 = 178.5,
        // truncated to 178.
        int gray = (int) (255.0f - (alpha * (255.0f - 102.0f)));
        activity.title.setCenterTextColor(Color.rgb(gray, gray, gray));
        activity.title.setRightTextColor(Color.rgb(gray, gray, gray));
        activity.title.leftImage.setColorFilter(Color.rgb(gray, gray, gray));
        activity.title.rightImage.setColorFilter(Color.rgb(gray, gray, gray));
        activity.title.setBackgroundAlpha(alpha);
        activity.title.setSepAlpha(alpha);
    }
}
