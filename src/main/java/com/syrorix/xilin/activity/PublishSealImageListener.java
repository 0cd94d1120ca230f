/*
 * Handles the image grid on the seal application screen. Tapping an image opens a
 * preview-and-delete page, deleting removes the picture, and adding opens the picker. The
 * activity's pickedItems and imagePaths must stay parallel, index for index, because both are
 * edited by the same position.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.widget.ImageView;

import com.syrorix.xilin.customview.NFNineGridEditView;
import com.syrorix.xilin.util.Dictionaries;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

class PublishSealImageListener implements NFNineGridEditView.ImageActionListener {
  final PublishSealApplyActivity activity;

  PublishSealImageListener(PublishSealApplyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(ImageView imageView, int position) {
    Intent intent1 = new Intent(activity, ImagePreviewDelActivity.class);
    intent1.putExtra("extra_image_items", activity.pickedItems);
    intent1.putExtra("extra_from_items", true);
    intent1.putExtra("selected_image_position", position);
    // The preview page's result returns to the activity under request code 1003.
    activity.startActivityForResult(intent1, 1003);
  }

  @Override
  public void onDeleteClick(ImageView imageView, int position) {
    activity.pickedItems.remove(position);
    activity.imagePaths.remove(position);
    activity.imgGrid.setImages(activity.imagePaths);
    // The grid and the counter are refreshed together, so three images left reads "3/6 图片".
    activity.selectedPicCount.setText(activity.imagePaths.size() + "/6 图片");
  }

  @Override
  public void onAddClick(ImageView imageView) {
    // Only the free slots are requested: with 4 images, the picker may return 2 more.
    app.picker.PicturePickerHelper.openPickerFromActivity(activity, 6 - activity.imagePaths.size(), Dictionaries.IMAGE_PICKER_REQUEST);
  }
}
