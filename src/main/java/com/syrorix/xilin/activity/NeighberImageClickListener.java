/*
 * Opens ImagePagerActivity at the tapped picture of the nine-grid, passing the whole image list
 * from the activity's loaded contact info.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.widget.ImageView;

import com.example.codyy.photoview.ImagePagerActivity;
import com.syrorix.xilin.customview.NFNineGridView;

import java.io.Serializable;

class NeighberImageClickListener implements NFNineGridView.OnImageClickListener {
    final NeighberRecommandDetailCallback callback;

    NeighberImageClickListener(NeighberRecommandDetailCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onItemClick(ImageView view, int clickPos) {
        Intent intent = new Intent(callback.activity, ImagePagerActivity.class);
        // clickPos is the grid position and becomes the pager's starting index.
        intent.putExtra("image_index", clickPos);
        // The cast needs the list returned by getImages to be Serializable.
        intent.putExtra("images", (Serializable) callback.activity.contactInfo.getData().getImages());
        callback.activity.startActivity(intent);
    }
}
