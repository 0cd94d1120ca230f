/*
 * Connects the message detail nine-grid to ImagePagerActivity, using the images of the activity's
 * sharedMessage, which is reached through the MessageDetailCallback owner. sharedMessage must be
 * loaded before any tap.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.widget.ImageView;

import com.example.codyy.photoview.ImagePagerActivity;
import com.syrorix.xilin.customview.NFNineGridView;

import java.io.Serializable;

class MessageDetailImageClickListener implements NFNineGridView.OnImageClickListener {
    /**
     * Holds the activity that starts the pager.
     */
    final MessageDetailCallback owner;

    MessageDetailImageClickListener(MessageDetailCallback owner) {
        this.owner = owner;
    }

    /**
     * The tapped index and the full URL list are passed, so the pager can start at the tapped
     * image.
     */
    @Override
    public void onItemClick(ImageView imgView, int index) {
        Intent intent = new Intent(owner.activity, ImagePagerActivity.class);
        // Example: a tap on the fourth image sends image_index 3.
        intent.putExtra("image_index", index);
        // The URL list must be Serializable at runtime, or this cast throws ClassCastException.
        intent.putExtra("images", (Serializable) owner.activity.sharedMessage.getData().getImages());
        owner.activity.startActivity(intent);
    }
}
