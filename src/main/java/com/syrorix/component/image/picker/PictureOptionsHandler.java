package com.syrorix.component.image.picker;

import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.component.image.viewer.widget.ScaleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import lib.common.core.base.util.FileTypeUtils;
import viewer.listener.ImageLongPressListener;

/**
 * Long press on a browser page: a menu of share, save, open and properties for the page's file,
 * plus edit for a still image. ItemChoiceListener runs the chosen entry.
 */
class PictureOptionsHandler implements ImageLongPressListener {
    final GLPictureBrowserActivity activity;

    PictureOptionsHandler(GLPictureBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageLongPress(int position, ScaleImageView view) {
        // A file not (yet) on the device, such as an attachment still downloading, has no menu.
        File file = activity.getCurrentFile();
        if (file == null || !file.exists()) {
            Toast.makeText(activity, activity.getString(R.string.picker_image_operation_failed_due_to_invalid_src), Toast.LENGTH_SHORT).show();
            return;
        }
        // The first four keep their positions; ItemChoiceListener matches the rest by label.
        List<String> items = new ArrayList<>();
        items.add("分享");
        items.add("保存");
        items.add("打开");
        items.add("属性");
        if (!FileTypeUtils.isNotEditable(file.getAbsolutePath())) {
            items.add("编辑");
        }
        new MaterialDialog.Builder(activity)
                .items(items)
                .itemsCallback(new ItemChoiceListener(this, file, position))
                .show();
    }
}
