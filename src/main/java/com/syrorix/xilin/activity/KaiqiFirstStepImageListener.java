/*
 * Connects the nine-grid image editor on YeweihuiKaiqiFirstStepActivity to the activity's image
 * lists. A tap opens a preview, delete removes one picture and add opens a picker. imageItems and
 * imagePaths are parallel lists and must keep the same length and order, because one position
 * indexes both.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.widget.ImageView;

import com.syrorix.xilin.customview.NFNineGridEditView;
import com.syrorix.xilin.util.Dictionaries;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

class KaiqiFirstStepImageListener implements NFNineGridEditView.ImageActionListener {
    final YeweihuiKaiqiFirstStepActivity activity;

    KaiqiFirstStepImageListener(YeweihuiKaiqiFirstStepActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(ImageView imageView, int position) {
        Intent intent = new Intent(this.activity, ImagePreviewDelActivity.class);
        // The preview receives the full item list and the tapped index, and its result comes back
        // to the activity under request code 1003.
        intent.putExtra("extra_image_items", this.activity.imageItems);
        intent.putExtra("extra_from_items", true);
        intent.putExtra("selected_image_position", position);
        this.activity.startActivityForResult(intent, 1003);
    }

    @Override
    public void onDeleteClick(ImageView imageView, int position) {
        // Both lists are trimmed at the same index before the grid and the count label are
        // refreshed; for example, deleting from three pictures leaves "2/9 图片".
        this.activity.imageItems.remove(position);
        this.activity.imagePaths.remove(position);
        this.activity.imgGrid.setImageList(this.activity.imagePaths);
        this.activity.selectedPicCount.setText(this.activity.imagePaths.size() + "/9 图片");
    }

    @Override
    public void onAddClick(ImageView imageView) {
        app.picker.PicturePickerHelper.openPickerFromActivity(this.activity, 1 - this.activity.imagePaths.size(), Dictionaries.pageSize);
    }
}
