/*
 * Handles clicks in the image grid of PublishSuggestionsActivity by reading and changing the
 * activity's selectedImages and selectedPaths lists. Opening a preview, deleting an image and
 * adding images all act on those lists, so both lists must stay the same length and in the same
 * order.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.widget.ImageView;

import com.syrorix.xilin.customview.NFNineGridEditView;
import com.syrorix.xilin.util.Dictionaries;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

class ImageGridListener implements NFNineGridEditView.ImageActionListener {
    final PublishSuggestionsActivity activity;

    ImageGridListener(PublishSuggestionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(ImageView imageView, int index) {
        // Opens the preview on the tapped image, passing the whole selected list and the tapped
        // index, and waits for a result under request code 1003.
        Intent intent = new Intent(activity, ImagePreviewDelActivity.class);
        intent.putExtra("extra_image_items", activity.selectedImages);
        intent.putExtra("extra_from_items", true);
        intent.putExtra("selected_image_position", index);
        activity.startActivityForResult(intent, 1003);
    }

    @Override
    public void onDeleteClick(ImageView imageView, int index) {
        // The same index is removed from both lists so they stay aligned; the grid and the count
        // are then rebuilt from selectedPaths, so with 3 images left the text reads "3/6 图片".
        activity.selectedImages.remove(index);
        activity.selectedPaths.remove(index);
        activity.imgGrid.setImages(activity.selectedPaths);
        activity.selectedPicCount.setText(activity.selectedPaths.size() + "/6 图片");
    }

    @Override
    public void onAddClick(ImageView imageView) {
        // Asks the picker for only the free slots out of six, so 4 selected images leave room for
        // 2.
        app.picker.PicturePickerHelper.openPickerFromActivity(activity, 6 - activity.selectedPaths.size(), Dictionaries.pageSize);
    }
}
