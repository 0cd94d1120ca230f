/*
 * Ties the look of ServiceDetailActivity's title bar to how far its content has scrolled past the
 * cover image. On each scroll, the distance becomes a fraction of the cover height minus the title
 * height. That fraction sets the status bar style, the grey level of the title text and icons, and
 * the opacity of the title background and separator.
 */
package com.syrorix.xilin.activity;

import android.graphics.Color;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class ServiceDetailScrollListener extends RecyclerView.OnScrollListener {
    final ServiceDetailActivity activity;
    ServiceDetailScrollListener(ServiceDetailActivity a){
        activity=a;
    }
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int scrollY = activity.getScrollDistance();
        LinearLayoutManager layoutManager = (LinearLayoutManager) activity.detailContent.getLayoutManager();
        layoutManager.getChildAt(0);

        int testimgheight = activity.coverImage.getHeight() - activity.title.getHeight();
        Log.d("nfnf", "getScollYHeight:" + scrollY + "  ;testimgheight:" + testimgheight + ";imgtop:" + activity.coverImage.getTop());
        // share of the cover image scrolled away, capped at 1
        float percent = 1;
        // With a 600 px cover and a 100 px title, 250 px of scrolling gives 250 / 500 = 0.5, and
        // any distance from 500 px up keeps the fraction at 1.
        if (scrollY < testimgheight)
            percent = scrollY / ((float) testimgheight * 1);
        // The status bar style switches once the fraction reaches 0.7, before the title background
        // is fully opaque.
        if (percent >= 0.7) {
            activity.setStatusBarStyle(true);
        } else {
            activity.setStatusBarStyle(false);
        }
        // title icons and text fade from white (255) to grey (102)
        int colorPercent = (int) (255.0f - 153.0f * percent);
        // At a fraction of 0.5 each channel is 255 - 76.5 = 178.5, truncated to 178.
        activity.title.setCenterTextColor(Color.rgb(colorPercent, colorPercent, colorPercent));
        activity.title.leftImageView.setColorFilter(Color.rgb(colorPercent, colorPercent, colorPercent));
        activity.title.rightImageView.setColorFilter(Color.rgb(colorPercent, colorPercent, colorPercent));
        activity.title.setBackgroundAlpha(percent);
        activity.title.setSepAlpha(percent);
        super.onScrolled(recyclerView, dx, dy);
    }
}
