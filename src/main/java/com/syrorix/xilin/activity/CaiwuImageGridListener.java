/*
 * Handles the nine-image grid on the payment publish screen: previewing a tapped image, deleting
 * one, and opening the picker for more. imageItems and imagePaths are parallel lists that must
 * stay in step.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.widget.ImageView;

import com.syrorix.xilin.customview.NFNineGridEditView;
import com.syrorix.xilin.util.Dictionaries;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

class CaiwuImageGridListener implements NFNineGridEditView.ImageActionListener {
    final CaiwuPaymentFabuActivity activity;

    CaiwuImageGridListener(CaiwuPaymentFabuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(ImageView view, int position) {
        Intent intent = new Intent(activity, ImagePreviewDelActivity.class);
        intent.putExtra("extra_image_items", activity.imageItems);
        intent.putExtra("extra_from_items", true);
        intent.putExtra("selected_image_position", position);
        // Request code 1003 identifies this preview when its result returns to the activity.
        activity.startActivityForResult(intent, 1003);
    }

    @Override
    public void onDeleteClick(ImageView view, int position) {
        // Both lists drop the same index so they stay aligned, and the counter then shows, for
        // example, "3/9 图片".
        activity.imageItems.remove(position);
        activity.imagePaths.remove(position);
        activity.imgGrid.setImages(activity.imagePaths);
        activity.selectedPicCount.setText(activity.imagePaths.size() + "/9 图片");
    }

    @Override
    public void onAddClick(ImageView view) {
        // Only the remaining room is requested: with four images chosen, 9 - 4 = 5.
        app.picker.PicturePickerHelper.openPickerFromActivity(activity, 9 - activity.imagePaths.size(), Dictionaries.PAGE_SIZE);
    }
}
