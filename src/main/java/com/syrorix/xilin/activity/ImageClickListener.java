/*
 * Opens ImagePagerActivity on CallThePoliceDetailActivity's images, starting at the tapped
 * position. The cast is needed for the Serializable putExtra overload; the list's runtime type
 * must implement Serializable, or the cast throws ClassCastException.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.widget.ImageView;

import com.example.codyy.photoview.ImagePagerActivity;
import com.syrorix.xilin.customview.NFNineGridView;

import java.io.Serializable;

class ImageClickListener implements NFNineGridView.OnImageClickListener {

    final CallThePoliceDetailActivity activity;

    ImageClickListener(CallThePoliceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(ImageView imageView, int position) {
        Intent intent = new Intent(activity, ImagePagerActivity.class);
        intent.putExtra("image_index", position);
        intent.putExtra("images", (Serializable) activity.detailData.getImages());
        activity.startActivity(intent);
    }

}
