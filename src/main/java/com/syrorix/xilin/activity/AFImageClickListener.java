/*
 * Opens a full-screen image pager when a picture in the nine-grid view is tapped, starting the
 * pager at the tapped image.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.widget.ImageView;

import com.example.codyy.photoview.ImagePagerActivity;
import com.syrorix.xilin.customview.NFNineGridView;

import java.io.Serializable;

class AFImageClickListener implements NFNineGridView.NineGridItemListener {
    final TousujianyiDetailCallback outer;

    AFImageClickListener(TousujianyiDetailCallback tousujianyiDetailCallback) {
        this.outer = tousujianyiDetailCallback;
    }

    @Override
    public void onItemClick(ImageView imageView, int i) {
        Intent intent = new Intent(outer.activity, ImagePagerActivity.class);
        intent.putExtra("image_index", i);
        // The cast only satisfies the compiler; the runtime list returned by getImages() must
        // itself be Serializable, or this line throws ClassCastException.
        intent.putExtra("images", (Serializable) outer.activity.detailBean.getComplaint().getResult().getImages());
        outer.activity.startActivity(intent);
    }
}
