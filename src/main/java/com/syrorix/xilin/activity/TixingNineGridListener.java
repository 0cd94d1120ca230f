package com.syrorix.xilin.activity;

import android.content.Intent;
import android.widget.ImageView;

import app.picker.PicturePickerHelper;

import com.syrorix.xilin.customview.NFNineGridEditView;
import com.syrorix.xilin.util.Dictionaries;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

/**
 * Handles add, preview and delete on the picture grid. pickedItems and pickedPaths are parallel
 * lists and must stay the same length.
 */
class TixingNineGridListener implements NFNineGridEditView.OnImageActionListener {

    final YeweihuiTixingGuanliyuanActivity activity;

    TixingNineGridListener(YeweihuiTixingGuanliyuanActivity yeweihuitixingguanliyuanactivity)
    {
        super();
        activity = yeweihuitixingguanliyuanactivity;
    }

    /**
     * With 4 pictures already picked, the picker allows 2 more.
     */
    @Override
    public void onAddClick(ImageView imageview)
    {
        // At most 6 pictures in total
        PicturePickerHelper.openPickerFromActivity(activity, 6 - activity.pickedPaths.size(), Dictionaries.pageSize);
    }

    @Override
    public void onImageClick(ImageView imageview, int i)
    {
        Intent intent = new Intent(activity, ImagePreviewDelActivity.class);
        intent.putExtra("extra_image_items", activity.pickedItems);
        intent.putExtra("extra_from_items", true);
        intent.putExtra("selected_image_position", i);
        // The preview result comes back under request code 1003.
        activity.startActivityForResult(intent, 1003);
    }

    @Override
    public void onImageDelete(ImageView imageview, int i)
    {
        // The same index is removed from both lists to keep them aligned. The grid and the "n/6"
        // counter are then redrawn from pickedPaths.
        activity.pickedItems.remove(i);
        activity.pickedPaths.remove(i);
        activity.imgGrid.setImageList(activity.pickedPaths);
        activity.selectedPicCount.setText((new StringBuilder()).append(activity.pickedPaths.size()).append("/6 \u56FE\u7247").toString());
    }
}
