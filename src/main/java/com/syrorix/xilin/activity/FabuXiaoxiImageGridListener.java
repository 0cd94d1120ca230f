/*
 * Handles the nine-image grid on the message publish screen. A tap on an image opens
 * ImagePreviewDelActivity. A delete removes that image from the activity's lists and redraws the
 * grid. The add button opens the picker for the slots still free. All state lives in the
 * activity's imageItems and imagePaths lists.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.widget.ImageView;

import com.syrorix.xilin.customview.NFNineGridEditView;
import com.syrorix.xilin.util.Dictionaries;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

class FabuXiaoxiImageGridListener implements NFNineGridEditView.ImageActionListener {
    FabuXiaoxiActivity activity;
    FabuXiaoxiImageGridListener(FabuXiaoxiActivity a) {
        activity = a;
    }
    @Override
    public void onItemClick(ImageView imageView, int i) {
        //点击九宫图图片，打开大图预览
        Intent intent1 = new Intent(activity, ImagePreviewDelActivity.class);
        // The preview receives the whole imageItems list and the start position i, so i must index
        // imageItems in the same order as the grid.
        intent1.putExtra("extra_image_items", activity.imageItems);
        intent1.putExtra("extra_from_items", true);
        intent1.putExtra("selected_image_position", i);
        // Request code 1003 must match the preview result branch in onActivityResult.
        activity.startActivityForResult(intent1, 1003);
    }

    @Override
    public void onDeleteClick(ImageView imageView, int i) {
        //将选中图片从列表中移除
        activity.imageItems.remove(i);
        // imageItems and imagePaths are removed at the same index, so both lists must keep the
        // same order and size.
        activity.imagePaths.remove(i);
        // The grid is reset from imagePaths, so it shows the list as it is after the removal.
        activity.imgGrid.setImages(activity.imagePaths);
        // For example, three remaining paths show "3/9 图片".
        activity.selectedPicCount.setText(activity.imagePaths.size()+"/9 图片");
    }

    @Override
    public void onAddClick(ImageView imageView) {
        // Asks only for the free slots out of 9. For example, 4 chosen images leave 5.
        app.picker.PicturePickerHelper.openPickerFromActivity(activity, 9 - activity.imagePaths.size(), Dictionaries.pageSize);
    }
}
