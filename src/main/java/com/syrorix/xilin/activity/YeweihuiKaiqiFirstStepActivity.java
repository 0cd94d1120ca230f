/*
 * Drives the first step of opening a committee: the user picks photos, which show in a nine-image
 * grid, and the next-step button compresses and hands off each one. Picker and preview results
 * arrive in onActivityResult, which keeps three parallel structures in step. imageItems holds the
 * picked items, imagePaths is rebuilt from it, and selectedBeans is reallocated to the same
 * length. uploadImages starts one compression per path and passes each index to
 * YeweihuiImageUploadCallback. getSelectedBeans later gathers whatever beans have been stored.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.ImageFile;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFNineGridEditView;
import com.syrorix.xilin.util.Dictionaries;
import com.syrorix.xilin.util.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import com.syrorix.xilin.R;

public class YeweihuiKaiqiFirstStepActivity extends AuthBaseActivity {
    CustTitle title;

    NFNineGridEditView imgGrid;

    TextView nextStep;

    TextView selectedPicCount;

    ArrayList<com.lzy.imagepicker.bean.ImageItem> imageItems = new ArrayList<>();

    ArrayList<String> imagePaths = new ArrayList<>();

    /**
     * Allocated with one null slot per path on every pick or preview result. getSelectedBeans
     * reads its length, so it must not be called before a result has allocated it.
     */
    ImageFile[] selectedBeans = null;

    int uploadIndex = 0;

    int uploadCount = 0;

    /**
     * Copies the non-null slots in order, so unfilled slots are skipped; for example, slots [a,
     * null, c] give the list [a, c].
     */
    public ArrayList<ImageFile> getSelectedBeans() {
        ArrayList<ImageFile> selectedBeans = new ArrayList<>();
        for (int i = 0; i < this.selectedBeans.length; i++) {
            if (this.selectedBeans[i] != null) {
                selectedBeans.add(this.selectedBeans[i]);
            }
        }
        return selectedBeans;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yeweihui_kaiqi_first_step);
        ButterKnife.bind(this);

        title.setLeftImage(2131230937);
        title.setCenterText(getIntent().getStringExtra("title"));
        title.setOnClickLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Replaces the centre text set from the "title" extra just above, so this fixed text is
        // the one shown.
        title.setCenterText("开启业委会");

        imgGrid.setData(AppUtils.getScreenWidth(this), AppUtils.dpToPx(this, 10.0F), null, 1,
                new KaiqiFirstStepImageListener(this));
    }

    /**
     * Only the next_step view triggers uploading; clicks from any other id are ignored.
     */
    public void onClick(View view) {
        // next step button
        if (view.getId() == R.id.next_step) {
            uploadImages();
        }
    }

    public void uploadImages() {
        // With no paths, a toast is shown and the method returns before any progress dialog opens.
        if (imagePaths.size() == 0) {
            Toast.makeText(this, "请选择图片！", Toast.LENGTH_SHORT).show();
            return;
        } else {
            showProgress("正在上传图片");
            // All compressions are launched in the loop without waiting for one another, and each
            // callback gets the activity and the image's position i.
            for (int i = 0; i < imagePaths.size(); i++) {
                me.shaohui.advancedluban.Luban compressor = me.shaohui.advancedluban.Luban.compress(this, new File(imagePaths.get(i)));
                compressor.putGear(3);
                compressor.launch(new YeweihuiImageUploadCallback(this, i));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result from the picker, identified by the request code Dictionaries.pageSize; both the
        // code and RESULT_OK must match.
        if (requestCode == Dictionaries.pageSize & resultCode == RESULT_OK) {
            List<String> pickedPaths = app.picker.PicturePickerHelper.getPickedPaths(data);
            // Picked paths are appended to imageItems, so earlier picks are kept; for example, 2
            // existing plus 3 new items give 5 paths and the label "5/9 图片".
            if (pickedPaths.size() > 0) {
                for (int i = 0; i < pickedPaths.size(); i++) {
                    com.lzy.imagepicker.bean.ImageItem imageItem = new com.lzy.imagepicker.bean.ImageItem();
                    imageItem.path = pickedPaths.get(i);
                    imageItems.add(imageItem);
                }
                imagePaths.clear();

                for (int i = 0; i < imageItems.size(); i++) {
                    imagePaths.add(imageItems.get(i).path);
                    Log.d("nfnf", "bbb:" + imageItems.get(i).path);
                }

                // Reallocating drops any beans stored for earlier images; every slot starts null
                // again.
                selectedBeans = new ImageFile[imagePaths.size()];

                imgGrid.setImageList(imagePaths);
                selectedPicCount.setText(imagePaths.size() + "/9 图片");
            } else {
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 1003 && resultCode == 1005) {
            // returned from the image preview page with the edited list
            if (data != null) {
                // The preview page returns the full edited list, which replaces imageItems
                // outright, unlike the picker branch, which appends.
                imageItems = (ArrayList<com.lzy.imagepicker.bean.ImageItem>) data.getSerializableExtra("extra_image_items");
                imagePaths.clear();
                for (int i = 0; i < imageItems.size(); i++) {
                    imagePaths.add(imageItems.get(i).path);
                }
                selectedBeans = new ImageFile[imagePaths.size()];

                imgGrid.setImageList(imagePaths);
                selectedPicCount.setText(imagePaths.size() + "/9 图片");
            }
        }
    }

}
