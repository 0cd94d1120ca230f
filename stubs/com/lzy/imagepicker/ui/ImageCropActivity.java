/*
 * Stand-in for lzy ImagePicker's ImageCropActivity (com.lzy.widget:imagepicker): shows the image
 * named by the "imgpath" extra, and on "完成" writes the crop that ImagePicker's settings describe
 * to a new file and returns it as result 1004 with "extra_result_items". Views are built in code.
 */
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class ImageCropActivity extends Activity {
    public static final int RESULT_CODE_ITEMS = 1004;
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";

    private CropImageView cropView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(v -> finishCrop());
        root.addView(done);
        cropView = new CropImageView(this);
        root.addView(cropView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        cropView.setImagePath(getIntent().getStringExtra("imgpath"));
    }

    private void finishCrop() {
        ImagePicker picker = ImagePicker.getInstance();
        // The crop is always the centred box, because the view here cannot be dragged or zoomed,
        // unlike the library, where the user positions the picture under the frame first.
        Bitmap cropped = cropView.crop(picker.getFocusWidth(), picker.getFocusHeight(), picker.getOutPutX(),
                picker.getOutPutY(), picker.getStyle(), picker.isSaveRectangle());
        if (cropped == null) {
            finish();
            return;
        }
        boolean png = picker.getStyle() == CropImageView.Style.CIRCLE && !picker.isSaveRectangle();
        File dir = new File(getCacheDir(), "cropTemp");
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + (png ? ".png" : ".jpg"));
        try (FileOutputStream out = new FileOutputStream(file)) {
            cropped.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            finish();
            return;
        }
        ImageItem item = new ImageItem();
        item.path = file.getAbsolutePath();
        item.name = file.getName();
        item.width = cropped.getWidth();
        item.height = cropped.getHeight();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        setResult(RESULT_CODE_ITEMS, new Intent().putExtra(EXTRA_RESULT_ITEMS, items));
        finish();
    }
}
