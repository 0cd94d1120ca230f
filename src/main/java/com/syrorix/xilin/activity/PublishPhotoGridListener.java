/*
 * Connects the nine-grid image editor of PublishOneKeyCallPoliceActivity to two activity lists,
 * pickedItems and imagePaths, which stay index-aligned. A tap opens the picker's preview with
 * delete. A delete removes the same index from both lists. Add opens the picker for the slots left
 * out of six.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.widget.ImageView;

import com.syrorix.xilin.customview.NFNineGridEditView;
import com.syrorix.xilin.util.Dictionaries;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

class PublishPhotoGridListener implements NFNineGridEditView.ImageActionListener {
    final PublishOneKeyCallPoliceActivity activity;

    PublishPhotoGridListener(PublishOneKeyCallPoliceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(ImageView view, int position) {
        Intent intent = new Intent(activity, ImagePreviewDelActivity.class);
        intent.putExtra("extra_image_items", activity.pickedItems);
        intent.putExtra("extra_from_items", true);
        intent.putExtra("selected_image_position", position);
        // Request code 1003 marks the preview's result when it returns to the activity.
        activity.startActivityForResult(intent, 1003);
    }

    @Override
    public void onDeleteClick(ImageView view, int position) {
        // Both lists lose the same index so they stay aligned. The grid and the "n/6" counter are
        // then rebuilt from imagePaths.
        activity.pickedItems.remove(position);
        activity.imagePaths.remove(position);
        activity.imgGrid.setImageList(activity.imagePaths);
        activity.selectedPicCount.setText(activity.imagePaths.size() + "/6 图片");
    }

    @Override
    public void onAddClick(ImageView view) {
        // The pick limit is the space left. With 2 images chosen, 6 - 2 = 4 more can be picked.
        app.picker.PicturePickerHelper.openPickerFromActivity(activity, 6 - activity.imagePaths.size(), Dictionaries.pageSize);
    }
}
