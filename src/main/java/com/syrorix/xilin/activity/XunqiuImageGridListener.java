/*
 * Wires the nine-image edit grid on XunqiuBangzhuActivity. Tapping a picture opens a preview that
 * allows deleting, tapping delete removes that picture and redraws the grid, and tapping add opens
 * the picker for the slots still free out of 9.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.widget.ImageView;

import com.syrorix.xilin.customview.NFNineGridEditView;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

import app.picker.PicturePickerHelper;
import com.syrorix.xilin.util.Dictionaries;

class XunqiuImageGridListener implements NFNineGridEditView.ImageActionListener {
    final XunqiuBangzhuActivity activity;

    XunqiuImageGridListener(XunqiuBangzhuActivity activity){
        this.activity=activity;
    }

    @Override
    public void onItemClick(ImageView imageView, int position) {
        Intent intentPreview = new Intent(activity, ImagePreviewDelActivity.class);
        intentPreview.putExtra("extra_image_items", activity.imageItems);
        intentPreview.putExtra("extra_from_items", true);
        intentPreview.putExtra("selected_image_position", position);
        // The preview is started for a result with request code 1003, together with the full item
        // list and the tapped position.
        activity.startActivityForResult(intentPreview, 1003);
    }

    @Override
    public void onDeleteClick(ImageView imageView, int position) {
        // imageItems and imagePaths are removed at the same index, so the two lists must stay
        // aligned one to one.
        activity.imageItems.remove(position);
        activity.imagePaths.remove(position);
        activity.imgGrid.setImagePaths(activity.imagePaths);
        // The counter shows the slots used out of 9; for example, deleting one of four images
        // gives 3/9.
        activity.selectedPicCount.setText(activity.imagePaths.size() + "/9 图片");

    }

    @Override
    public void onAddClick(ImageView imageView) {
        // Only the free slots are requested: with 4 paths already chosen, the picker gets 9 - 4 =
        // 5.
        PicturePickerHelper.openPickerFromActivity(activity,9 - activity.imagePaths.size(), Dictionaries.pageSize);
    }

}
