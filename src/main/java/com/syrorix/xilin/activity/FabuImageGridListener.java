/*
 * Connects the nine-grid image editor to the activity's imageItems and imagePaths lists. The two
 * lists are kept parallel by index, so every change removes from or fills both of them.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.widget.ImageView;

import com.syrorix.xilin.customview.NFNineGridEditView;
import com.syrorix.xilin.util.Dictionaries;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

class FabuImageGridListener implements NFNineGridEditView.ImageActionListener {
    final FabuYeweihuiHuiyijiluActivity activity;

    FabuImageGridListener(FabuYeweihuiHuiyijiluActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(ImageView imageView, int index) {
        Intent intentPreview = new Intent(activity, ImagePreviewDelActivity.class);
        intentPreview.putExtra("extra_image_items", activity.imageItems);
        intentPreview.putExtra("extra_from_items", true);
        intentPreview.putExtra("selected_image_position", index);
        // Request code 1003 lets the activity recognise the preview's result, which may contain
        // deletions made in the preview.
        activity.startActivityForResult(intentPreview, 1003);
    }

    @Override
    public void onDeleteClick(ImageView imageView, int index) {
        // The same index is removed from both lists to keep them aligned; the grid and the "n/6"
        // counter are then redrawn from imagePaths.
        activity.imageItems.remove(index);
        activity.imagePaths.remove(index);
        activity.imgGrid.setImageList(activity.imagePaths);
        activity.selectedPicCount.setText(activity.imagePaths.size() + "/6 图片");
    }

    @Override
    public void onAddClick(ImageView imageView) {
        // Asks the picker only for the remaining capacity out of 6; with 4 images already chosen,
        // the user may pick 2 more.
        app.picker.PicturePickerHelper.openPickerFromActivity(activity, 6 - activity.imagePaths.size(), Dictionaries.pageSize);
    }
}
