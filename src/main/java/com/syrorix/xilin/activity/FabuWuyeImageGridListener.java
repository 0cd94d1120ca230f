/*
 * Wires the repair form's nine-grid image editor to FabuWuyeBaoxiuActivity. It previews with
 * delete under request code 1003, removes an image from both selection lists, and opens the picker
 * limited to the free slots out of six.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.widget.ImageView;

import com.syrorix.xilin.customview.NFNineGridEditView;
import com.syrorix.xilin.util.Dictionaries;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

class FabuWuyeImageGridListener implements NFNineGridEditView.OnImageActionListener {
    final FabuWuyeBaoxiuActivity activity;

    FabuWuyeImageGridListener(FabuWuyeBaoxiuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageClick(ImageView imageView, int index) {
        Intent intent = new Intent(activity, ImagePreviewDelActivity.class);
        // The whole selection and the tapped index are sent, so the preview opens on that image.
        intent.putExtra("extra_image_items", activity.selectedImages);
        intent.putExtra("extra_from_items", true);
        intent.putExtra("selected_image_position", index);
        activity.startActivityForResult(intent, 1003);
    }

    @Override
    public void onImageDelete(ImageView imageView, int index) {
        // selectedImages and selectedImagePaths are parallel lists, so both drop the same index to
        // stay aligned for later deletes.
        activity.selectedImages.remove(index);
        activity.selectedImagePaths.remove(index);
        activity.imgGrid.setImageList(activity.selectedImagePaths);
        // For example, deleting one of four images leaves the label reading "3/6 图片".
        activity.selectedPicCount.setText(activity.selectedImagePaths.size() + "/6 图片");
    }

    @Override
    public void onAddClick(ImageView imageView) {
        // The picker may add only the remaining slots: with 4 paths selected, 6 - 4 = 2.
        app.picker.PicturePickerHelper.openPickerFromActivity(activity, 6 - activity.selectedImagePaths.size(), Dictionaries.pageSize);
    }
}
