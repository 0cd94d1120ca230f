/*
 * Opens ImagePagerActivity when an image in the nine-grid is tapped. It passes the tapped position
 * and the image list from owner.activity's detailBean, so the pager opens on the tapped image.
 * detailBean must already hold a complaint before the grid is tapped.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.widget.ImageView;

import com.example.codyy.photoview.ImagePagerActivity;
import com.syrorix.xilin.customview.NFNineGridView;

import java.io.Serializable;

class TousujianyiDetailImageClickListener implements NFNineGridView.OnImageClickListener {
    final TousujianyiDetailCallback owner;

    TousujianyiDetailImageClickListener(TousujianyiDetailCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onImageClick(ImageView view, int position) {
        // Opens the pager at the tapped index with the full URL list. That list must be
        // Serializable, or the cast throws.
        Intent intent = new Intent(owner.activity, ImagePagerActivity.class);
        intent.putExtra("image_index", position);
        intent.putExtra("images", (Serializable) owner.activity.detailBean.getComplaint().getImages());
        owner.activity.startActivity(intent);
    }
}
