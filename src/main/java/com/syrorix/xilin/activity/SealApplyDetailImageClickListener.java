/*
 * Handles a tap on an image in the seal-application detail grid by opening ImagePagerActivity at
 * the tapped position, with the detail's whole image list attached.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.widget.ImageView;

import com.example.codyy.photoview.ImagePagerActivity;
import com.syrorix.xilin.customview.NFNineGridView;

import java.io.Serializable;

/**
 * Opens the full-screen image pager at the tapped image.
 */
class SealApplyDetailImageClickListener implements NFNineGridView.NineGridItemListener {
    /**
     * The response handler whose activity supplies the context and the loaded applyDetail;
     * applyDetail must hold data before any tap, because its images are read at click time.
     */
    final SealApplyDetailResponseHandler activity;

    SealApplyDetailImageClickListener(SealApplyDetailResponseHandler activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(ImageView view, int position) {
        Intent intent = new Intent(activity.activity, ImagePagerActivity.class);
        intent.putExtra("image_index", position);
        // The whole image list is passed as a Serializable extra, so its runtime list type must be
        // serializable.
        intent.putExtra("images", (Serializable) activity.activity.applyDetail.getData().getImages());
        activity.activity.startActivity(intent);
    }
}
