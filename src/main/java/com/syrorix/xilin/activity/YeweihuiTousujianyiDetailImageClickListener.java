/*
 * Opens ImagePagerActivity on a complaint's images when a cell of the detail screen's nine-grid is
 * tapped. It reaches the activity and its loaded complaintDetail through the response handler, so
 * complaintDetail must be set before any image can be tapped.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.widget.ImageView;

import com.example.codyy.photoview.ImagePagerActivity;
import com.syrorix.xilin.customview.NFNineGridView;

import java.io.Serializable;

class YeweihuiTousujianyiDetailImageClickListener implements NFNineGridView.OnImageClickListener {
    /**
     * The response handler whose activity field supplies both the Context for the intent and the
     * complaint data.
     */
    final YeweihuiTousujianyiDetailResponseHandler parent;

    YeweihuiTousujianyiDetailImageClickListener(YeweihuiTousujianyiDetailResponseHandler parent) {
        this.parent = parent;
    }

    @Override
    public void onImageClick(ImageView imageView, int index) {
        Intent intent = new Intent(parent.activity, ImagePagerActivity.class);
        // The pager starts at the tapped image.
        intent.putExtra("image_index", index);
        // The image list goes through the intent as Serializable, so a non-serializable list fails
        // this cast.
        intent.putExtra("images", (Serializable) parent.activity.complaintDetail.getComplaint().getImages());
        parent.activity.startActivity(intent);
    }
}
