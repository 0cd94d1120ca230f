/*
 * Handles taps on the notification form's nine-grid image editor: opening a preview, removing a
 * picture and adding more. It works directly on the activity's two parallel lists, selectedImages
 * and selectedImagePaths, which share indexes. It keeps the grid and the count label in step with
 * those lists.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.widget.ImageView;

import com.syrorix.xilin.customview.NFNineGridEditView;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

import app.picker.PicturePickerHelper;

class FabuYwhImageGridListener implements NFNineGridEditView.ImageActionListener{
    final FabuYwhNotificationActivity activity;

    FabuYwhImageGridListener(FabuYwhNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(ImageView view,int position){
        Intent intent = new Intent(activity, ImagePreviewDelActivity.class);
        intent.putExtra("extra_image_items", activity.selectedImages);
        intent.putExtra("extra_from_items", true);
        intent.putExtra("selected_image_position", position);
        activity.startActivityForResult(intent, 1003);
    }

    @Override
    public void onDeleteClick(ImageView view,int position){
        // Both lists lose the entry at the same index so they stay aligned; removing from only one
        // would shift every later entry out of step.
        activity.selectedImages.remove(position);
        activity.selectedImagePaths.remove(position);
        activity.imgGrid.setImageList(activity.selectedImagePaths);
        activity.selectedPicCount.setText(activity.selectedImagePaths.size()+"");
    }

    @Override
    public void onAddClick(ImageView view){
        // At most six images are allowed; with two already chosen, leftSlots is 6 - 2 = 4 and the
        // picker is opened for four more.
        int leftSlots = 6 - activity.selectedImagePaths.size();
        PicturePickerHelper.openPickerFromActivity(activity,leftSlots,com.syrorix.xilin.util.Dictionaries.pageSize);
    }
}
