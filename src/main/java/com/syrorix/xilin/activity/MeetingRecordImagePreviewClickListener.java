/*
 * Opens the image pager from a meeting record detail screen. Each instance is fixed to one
 * position when it is built, and the images come from the activity's meetingDetail, reached
 * through the callback holder.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.example.codyy.photoview.ImagePagerActivity;

import java.io.Serializable;

class MeetingRecordImagePreviewClickListener implements View.OnClickListener {
    MeetingRecordDetailCallback holder;
    int position;
    MeetingRecordImagePreviewClickListener(MeetingRecordDetailCallback holder, int position) {
        this.holder= holder;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(holder.activity, ImagePagerActivity.class);
        // Example: a listener built with position 0 opens the pager on the first image.
        intent.putExtra("image_index", position);
        // Sends the whole image list plus the tapped index. At runtime the list must be
        // Serializable, or the cast throws ClassCastException.
        intent.putExtra("images", (Serializable) holder.activity.meetingDetail.getData().getImages());

        holder.activity.startActivity(intent);
    }
}
