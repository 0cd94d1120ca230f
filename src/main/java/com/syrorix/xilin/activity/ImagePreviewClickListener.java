/*
 * Click handler for one image in a service-detail view: it opens the full-screen image pager and
 * gives it the image list from the activity's mutual-help detail.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.example.codyy.photoview.ImagePagerActivity;

class ImagePreviewClickListener implements View.OnClickListener {
    final ServiceDetailResponseHandler host;
    final int position;

    ImagePreviewClickListener(ServiceDetailResponseHandler serviceDetailResponseHandler, int position) {
        this.host=serviceDetailResponseHandler;
        this.position=position;

    }

    @Override
    public void onClick(View paramView)
    {
        Intent intentImagePreview = new Intent(host.activity, ImagePagerActivity.class);
        // The position fixed at construction selects which image the pager shows first, so each
        // image in the list needs its own listener instance.
        intentImagePreview.putExtra("image_index", position);

        intentImagePreview.putExtra("images", host.activity.detail.getMutualHelp().getImages());
        host.activity.startActivity(intentImagePreview);
    }
}
