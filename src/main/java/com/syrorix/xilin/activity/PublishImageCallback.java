/*
 * Reacts to actions on the nine-grid image editor of PublishQuestionAndClue. Tapping an image
 * opens ImagePreviewDelActivity for result code 1003, delete removes that image, and add opens the
 * picker for the free slots out of six.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.widget.ImageView;

import com.syrorix.xilin.customview.NFNineGridEditView;
import com.syrorix.xilin.util.Dictionaries;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

class PublishImageCallback implements NFNineGridEditView.ImageActionListener {
    final PublishQuestionAndClue activity;

    PublishImageCallback(PublishQuestionAndClue activity) {

        this.activity = activity;
    }

    @Override
    public void onItemClick(ImageView imageView, int pos) {
        Intent intentPreview = new Intent(activity, ImagePreviewDelActivity.class);
        // The preview gets the full picked list and the tapped position, so it can start on that
        // image and return changes through result 1003.
        intentPreview.putExtra("extra_image_items", activity.pickedItems);
        intentPreview.putExtra("extra_from_items", true);
        intentPreview.putExtra("selected_image_position", pos);
        activity.startActivityForResult(intentPreview, 1003);
    }

    @Override
    public void onDeleteClick(ImageView imageView, int pos) {
        // pickedItems and imagePaths are parallel lists, so removing the same pos from both keeps
        // them aligned. The grid and the "n/6 图片" counter are then redrawn; for example, deleting
        // one of 3 images shows 2/6.
        activity.pickedItems.remove(pos);
        activity.imagePaths.remove(pos);
        activity.imgGrid.setImageList(activity.imagePaths);
        activity.selectedPicCount.setText(activity.imagePaths.size()+"/6 图片");
    }

    @Override
    public void onAddClick(ImageView imageView) {
        // open the picker for the remaining free slots (at most 6 images)
        app.picker.PicturePickerHelper.openPickerFromActivity(activity, 6 - activity.imagePaths.size(), Dictionaries.pageSize);
    }
}
