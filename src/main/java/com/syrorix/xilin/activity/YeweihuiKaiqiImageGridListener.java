/*
 * Handles taps on the editable image grid of YeweihuiKaiqiVerifyDetailActivity for preview, delete
 * and add, keeping imageItems and imagePaths in step.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.widget.ImageView;

import com.syrorix.xilin.customview.NFNineGridEditView;
import com.syrorix.xilin.util.Dictionaries;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

class YeweihuiKaiqiImageGridListener implements NFNineGridEditView.ImageActionListener {
    final YeweihuiKaiqiVerifyDetailActivity activity;

    YeweihuiKaiqiImageGridListener(YeweihuiKaiqiVerifyDetailActivity yeweihuiKaiqiVerifyDetailActivity) {
        this.activity = yeweihuiKaiqiVerifyDetailActivity;
    }

    @Override
    public void onItemClick(ImageView imageView, int i) {
        Intent intent = new Intent(this.activity, ImagePreviewDelActivity.class);
        intent.putExtra("extra_image_items", this.activity.imageItems);
        intent.putExtra("extra_from_items", true);
        intent.putExtra("selected_image_position", i);
        // Request code 1003 identifies the preview result when it comes back to the activity's
        // onActivityResult.
        this.activity.startActivityForResult(intent, 1003);
    }

    @Override
    public void onDeleteClick(ImageView imageView, int i) {
        // Both lists lose the entry at the same index, so they must stay parallel; the grid is
        // then redrawn from imagePaths.
        this.activity.imageItems.remove(i);
        this.activity.imagePaths.remove(i);
        this.activity.imgGrid.setImages(this.activity.imagePaths);
    }

    @Override
    public void onAddClick(ImageView imageView) {
        // The pick count is 1 minus the current number of images: with none it allows 1, and with
        // one it allows 0.
        app.picker.PicturePickerHelper.openPickerFromActivity(this.activity, 1 - this.activity.imagePaths.size(), Dictionaries.pageSize);
    }
}
