/*
 * Handles the picture grid on the owner-reconfirmation screen. Tapping an image opens a preview
 * screen for a result, and deleting removes the image from the activity's two parallel lists and
 * redraws the grid. Adding opens a picker for the remaining slots out of two: with one image
 * chosen, 2 - 1 = 1 more is requested.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.widget.ImageView;

import com.syrorix.xilin.customview.NFNineGridEditView;
import com.syrorix.xilin.util.Dictionaries;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

import app.picker.PicturePickerHelper;

class ReconfirmPicGridListener implements NFNineGridEditView.ImageActionListener {
    private final ReconfirmToBeOwnerActivity activity;

   ReconfirmPicGridListener( ReconfirmToBeOwnerActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onItemClick(ImageView imageView, int position) {
        Intent intent = new Intent(activity, ImagePreviewDelActivity.class);
        intent.putExtra("extra_image_items", activity.imageItems);
        intent.putExtra("extra_from_items",true);
        intent.putExtra("selected_image_position",position);
        // The preview is started with request code 1003, so its result comes back to the activity
        // under that code.
        activity.startActivityForResult(intent, 1003);
    }

    @Override
    public void onDeleteClick(ImageView imageView, final int position) {
        // imageItems and imagePaths are indexed alike, so both lose the same position together to
        // stay aligned.
        activity.imageItems.remove(position);
        activity.imagePaths.remove(position);
        activity.imgGrid.setImageList(activity.imagePaths);
        activity.selectedPicCount.setText(activity.imagePaths.size()+"/2 图片");
    }

    @Override
    public void onAddClick(ImageView imageView) {
        // 授权图片
        PicturePickerHelper.openPickerFromActivity(activity,2- activity.imagePaths.size(),Dictionaries.pageSize);
    }
}
