/*
 * Keeps NewCourtConfirmActivity's image grid in step with the activity's two parallel lists,
 * picker items and file paths, which share the same indexes.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.widget.ImageView;

import com.syrorix.xilin.customview.NFNineGridEditView;
import com.syrorix.xilin.util.Dictionaries;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

class NewCourtConfirmImageListener implements NFNineGridEditView.OnImageActionListener {
    final NewCourtConfirmActivity activity;
    NewCourtConfirmImageListener(NewCourtConfirmActivity a) {
        activity = a;
    }

    @Override
    public void onImageClick(ImageView imageView, int position) {
        // Opens the preview-and-delete screen at the tapped image, and its result comes back to
        // the activity under request code 1003.
        Intent intent = new Intent(activity, ImagePreviewDelActivity.class);
        intent.putExtra("extra_image_items", activity.imagePickerItems);
        intent.putExtra("extra_from_items", true);
        intent.putExtra("selected_image_position", position);
        activity.startActivityForResult(intent, 1003);
    }

    @Override
    public void onImageDelete(ImageView imageView, int position) {
        // Both lists must lose the same index to stay aligned before the grid is redrawn from the
        // paths.
        activity.imagePickerItems.remove(position);
        activity.imagePaths.remove(position);
        activity.imgGrid.setImageList(activity.imagePaths);
    }

    @Override
    public void onAddClick(ImageView view) {
        // The picker is asked only for the slots left out of 4; for example, 3 images already
        // picked allows 1 more.
        app.picker.PicturePickerHelper.openPickerFromActivity(activity, 4 - activity.imagePaths.size(), Dictionaries.pageSize);
    }
}
