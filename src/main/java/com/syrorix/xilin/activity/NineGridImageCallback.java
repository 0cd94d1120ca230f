/*
 * Connects the nine-grid image editor to two lists in TousuProcessNewActivity, imageItems and
 * imagePaths, that run in parallel. A tap opens a preview, a delete removes the image from both
 * lists, and an add opens the picker for the slots still free.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.widget.ImageView;

import com.syrorix.xilin.customview.NFNineGridEditView;
import com.syrorix.xilin.util.Dictionaries;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

class NineGridImageCallback implements NFNineGridEditView.ImageActionListener {
    final TousuProcessNewActivity activity;

    NineGridImageCallback(TousuProcessNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(ImageView view, int index) {
        Intent intent = new Intent(activity, ImagePreviewDelActivity.class);
        intent.putExtra("extra_image_items", activity.imageItems);
        intent.putExtra("extra_from_items", true);
        intent.putExtra("selected_image_position", index);
        // The preview returns its result to the activity under request code 1003.
        activity.startActivityForResult(intent, 1003);
    }

    @Override
    public void onDeleteClick(ImageView view, int index) {
        // Both lists must stay index-aligned. Removing from only one would make later deletes and
        // previews hit the wrong image.
        activity.imageItems.remove(index);
        activity.imagePaths.remove(index);
        activity.imgGrid.setImageList(activity.imagePaths);
        // The counter shows a cap of 6. For example, deleting one of 4 images leaves "3/6 图片".
        activity.selectedPicCount.setText(activity.imagePaths.size() + "/6 图片");
    }

    @Override
    public void onAddClick(ImageView view) {
        // Asks only for the free slots: with 4 images already chosen, 6 - 4 = 2 more can be
        // picked.
        app.picker.PicturePickerHelper.openPickerFromActivity(activity, 6 - activity.imagePaths.size(), Dictionaries.pageSize);
    }
}
