/*
 * Turns a tap in the nine-grid into an ImagePagerActivity launch, taking the image list from the
 * repair detail held by the handler's activity. The tapped index goes out as image_index, so the
 * pager and the grid must use the same order.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.widget.ImageView;

import com.example.codyy.photoview.ImagePagerActivity;
import com.syrorix.xilin.customview.NFNineGridView;

import java.io.Serializable;

/**
 * Opens the full-screen pager over the complaint's images, starting at the tapped index.
 */
class WuyeBaoxiuDetailImageClickListener implements NFNineGridView.OnImageClickListener {
    /**
     * The field named activity holds the handler. The activity itself is reached as
     * activity.activity.
     */
    final ComplaintDetailHandler activity;

    WuyeBaoxiuDetailImageClickListener(ComplaintDetailHandler complaintdetailactivity)
    {
        super();
        activity = complaintdetailactivity;
    }

    @Override
    public void onImageClick(ImageView view, int i)
    {
        Intent intent = new Intent(activity.activity, ImagePagerActivity.class);
        intent.putExtra("image_index", i);
        // The cast fails with ClassCastException unless the image list's runtime type is
        // Serializable.
        intent.putExtra("images", (Serializable)activity.activity.repairDetail.getPropertyRepair().getImages());
        activity.activity.startActivity(intent);
    }
}
