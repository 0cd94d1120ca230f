/*
 * Opens ImagePagerActivity when an image in the message's nine-grid is tapped. It reads the image
 * list from the activity's messageDetail, which it reaches through the load handler owner.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.widget.ImageView;

import com.example.codyy.photoview.ImagePagerActivity;
import com.syrorix.xilin.customview.NFNineGridView;

import java.io.Serializable;

class InteractionDetailImageClickListener implements NFNineGridView.OnImageClickListener {
    /**
     * Supplies the activity that starts the pager and holds messageDetail.
     */
    final InteractionDetailLoadHandler owner;

    InteractionDetailImageClickListener(InteractionDetailLoadHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onImageClick(ImageView imageView, int index) {
        // The pager opens at the tapped index over the full image list, so index must fall within
        // it.
        Intent intent = new Intent(owner.activity, ImagePagerActivity.class);
        // Example: tapping the third image sends index 2 together with the whole list.
        intent.putExtra("image_index", index);
        // The cast throws unless the list's runtime type implements Serializable.
        intent.putExtra("images", (Serializable) owner.activity.messageDetail.getMessage().getImages());
        owner.activity.startActivity(intent);
    }
}
