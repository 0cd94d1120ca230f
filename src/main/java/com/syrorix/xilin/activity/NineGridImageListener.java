/*
 * Handles taps on the nine-image grid of FabuFuwuActivity and keeps the activity's imageItems and
 * imagePaths in step. A tap on an image opens a preview that can delete images, started for
 * request code 1003. Delete removes the same position from both lists, then redraws the grid and
 * its count, and add opens the picker for the free slots.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.widget.ImageView;

import app.picker.PicturePickerHelper;

import com.syrorix.xilin.customview.NFNineGridEditView;
import com.syrorix.xilin.util.Dictionaries;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

class NineGridImageListener implements NFNineGridEditView.ImageActionListener {
    final FabuFuwuActivity activity;
    NineGridImageListener(FabuFuwuActivity a) {
        activity=a;
    }
    @Override
    public void onItemClick(ImageView imageView, int position) {
        Intent intent = new Intent(activity, ImagePreviewDelActivity.class);
        intent.putExtra("extra_image_items", activity.imageItems);
        intent.putExtra("extra_from_items",true);
        intent.putExtra("selected_image_position", position);
        activity.startActivityForResult(intent, 1003);
    }

    @Override
    public void onDeleteClick(ImageView imageView, int position) {
        // Both lists are indexed alike, so removing the same position from each keeps item and
        // path paired.
        activity.imageItems.remove(position);
        activity.imagePaths.remove(position);
        activity.imgGrid.setImagePaths(activity.imagePaths);
        activity.selectedPicCount.setText(activity.imagePaths.size() + "/9 图片");
    }

    @Override
    public void onAddClick(ImageView imageView) {
        // With 4 images chosen, the picker may add up to 9 - 4 = 5 more, so the total never goes
        // past nine.
        PicturePickerHelper.openPickerFromActivity(activity, 9 -activity. imagePaths.size(), Dictionaries.pageSize);
    }
}
