/*
 * Keeps PublishNeignberRecommandActivity's image grid and its "n/9" counter in step with two
 * parallel lists, the selected picker items and their file paths, which share the same indexes.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.widget.ImageView;

import com.syrorix.xilin.customview.NFNineGridEditView;
import com.syrorix.xilin.util.Dictionaries;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

class PublishNeignberImageListener implements NFNineGridEditView.OnImageActionListener {
    final PublishNeignberRecommandActivity activity;
    PublishNeignberImageListener(PublishNeignberRecommandActivity a) {
        activity = a;
    }

    @Override
    public void onImageClick(ImageView imageView, int position) {
        // The preview screen can delete images, and its result comes back to the activity under
        // request code 1003.
        Intent intent = new Intent(activity, ImagePreviewDelActivity.class);
        intent.putExtra("extra_image_items", activity.selectedImages);
        intent.putExtra("extra_from_items", true);
        intent.putExtra("selected_image_position", position);
        activity.startActivityForResult(intent, 1003);
    }

    @Override
    public void onImageDelete(ImageView imageView, int position) {
        // Removing the same index from both lists keeps them aligned, and the counter is
        // recomputed afterwards; for example, deleting one of 5 images shows "4/9 图片".
        activity.selectedImages.remove(position);
        activity.selectedImagePaths.remove(position);
        activity.imgGrid.setImageList(activity.selectedImagePaths);

        activity.selectedPicCount.setText(activity.selectedImagePaths.size() + "/9 图片");
    }

    @Override
    public void onAddClick(ImageView view) {
        // Only the slots remaining out of 9 are offered; for example, 7 selected allows 2 more.
        app.picker.PicturePickerHelper.openPickerFromActivity(activity, 9 - activity.selectedImagePaths.size(), Dictionaries.pageSize);
    }
}
