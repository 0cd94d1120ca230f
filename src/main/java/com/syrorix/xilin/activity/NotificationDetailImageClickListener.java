/*
 * Bridges NFNineGridView taps to the photo viewer. The tapped index and the notice's whole image
 * list go to ImagePagerActivity, which can then page through every image, starting at the one
 * tapped.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.widget.ImageView;

import com.example.codyy.photoview.ImagePagerActivity;
import com.syrorix.xilin.customview.NFNineGridView;

import java.io.Serializable;

/**
 * Opens the image pager at the tapped grid position.
 */
class NotificationDetailImageClickListener implements NFNineGridView.NineGridItemListener {

    NotificationDetailImageClickListener(NotificationDetailResponseHandler owner) {
        this.owner = owner;
    }

    private final NotificationDetailResponseHandler owner;

    @Override
    public void onItemClick(ImageView view, int position) {
        Intent intent = new Intent(owner.activity, ImagePagerActivity.class);
        // position is the grid index, so it points at the right image only while the grid shows
        // the images in getImages() order.
        intent.putExtra("image_index", position);

        // The cast throws ClassCastException if the image list's runtime type is not Serializable.
        intent.putExtra("images", (Serializable) owner.activity.notice.getNotice().getImages());
        owner.activity.startActivity(intent);
    }
}
