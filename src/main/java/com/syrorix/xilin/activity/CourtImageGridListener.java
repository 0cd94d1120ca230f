/*
 * Handles preview, delete and add taps on the court confirmation image grid. selectedImages and
 * imagePaths are parallel lists, so a delete removes the same index from both and redraws the grid
 * from imagePaths.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.widget.ImageView;

import com.syrorix.xilin.customview.NFNineGridEditView;
import com.syrorix.xilin.util.Dictionaries;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

class CourtImageGridListener implements NFNineGridEditView.ImageActionListener {
    final CourtConfirmActivity activity;

    CourtImageGridListener(CourtConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(ImageView imageView, int index) {
        // The preview result comes back to the activity's onActivityResult under request code
        // 1003, with the tapped index as the starting image.
        Intent intent = new Intent(activity, ImagePreviewDelActivity.class);
        intent.putExtra("extra_image_items", activity.selectedImages);
        intent.putExtra("extra_from_items", true);
        intent.putExtra("selected_image_position", index);
        activity.startActivityForResult(intent, 1003);
    }

    @Override
    public void onDeleteClick(ImageView imageView, int index) {
        activity.selectedImages.remove(index);
        activity.imagePaths.remove(index);
        activity.imgGrid.setImages(activity.imagePaths);
    }

    /**
     * Example: with one image already shown, the picker is opened for up to three more.
     */
    @Override
    public void onAddClick(ImageView imageView) {
        // at most four images in total
        app.picker.PicturePickerHelper.openPickerFromActivity(activity, 4 - activity.imagePaths.size(), Dictionaries.pageSize);
    }
}
