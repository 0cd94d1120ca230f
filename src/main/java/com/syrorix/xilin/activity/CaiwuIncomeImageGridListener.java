/*
 * Handles taps on the editable nine-image grid of the income publishing screen and keeps the
 * activity's pickedItems and picPaths lists in step. Tapping an image opens the preview-and-delete
 * screen. The delete button removes the entry from both lists and refreshes the grid and counter,
 * and the add tile opens the picker for the slots that remain.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.widget.ImageView;

import com.syrorix.xilin.customview.NFNineGridEditView;
import com.syrorix.xilin.util.Dictionaries;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

class CaiwuIncomeImageGridListener implements NFNineGridEditView.ImageActionListener {
    final CaiwuIncomeFabuSecondActivity activity;

    CaiwuIncomeImageGridListener(CaiwuIncomeFabuSecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(ImageView imageClicked, int position) {
        //查看大图
        Intent intentPreview = new Intent(activity, ImagePreviewDelActivity.class);
        intentPreview.putExtra("extra_image_items", activity.pickedItems);
        intentPreview.putExtra("extra_from_items", true);
        intentPreview.putExtra("selected_image_position", position);
        // The preview result comes back to the activity with request code 1003.
        activity.startActivityForResult(intentPreview, 1003);
    }

    @Override
    public void onDeleteClick(ImageView gridImageView, int position) {
        // Both lists share the same index, so removing from only one would put them out of step.
        activity.pickedItems.remove(position);
        activity.picPaths.remove(position);
        activity.imgGrid.setImageList(activity.picPaths);   //更新界面
        activity.selectedPicCount.setText("" + activity.picPaths.size());       //已选图片个数
    }

    @Override
    public void onAddClick(ImageView addImage) {
        // The picker limit is what is left of nine slots: with 4 pictures chosen it allows 5 more,
        // and with 9 it allows 0.
        app.picker.PicturePickerHelper.openPickerFromActivity(activity, 9 - activity.picPaths.size(), Dictionaries.pageSize);
    }
}
