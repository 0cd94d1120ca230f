/*
 * Creates a property repair request: a text description, up to six photos in a grid, a public
 * switch and a repair category. The category is picked on a list screen launched for a result.
 * Photos come back either from a picker, whose results are appended, or from a result with codes
 * 1003/1005 that replaces the whole list. Both photo paths rebuild selectedImagePaths from
 * selectedImages, resize uploadItems and refresh the grid and the counter. The title bar's right
 * button is wired to a publish listener.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.ImageFile;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFNineGridEditView;
import com.syrorix.xilin.util.AppUtils;
import com.kyleduo.switchbutton.SwitchButton;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FabuWuyeBaoxiuActivity extends AuthBaseActivity {
    CustTitle title;
    NFNineGridEditView imgGrid;
    /**
     * Reallocated to the current photo count on every change; its slots start null.
     */
    ImageFile[] uploadItems = null;
    int photoCount = 0;

    EditText messageContent;
    TextView selectedPicCount;

    TextView baoxiuType;
    RelativeLayout baoxiuTypeContainer;
    SwitchButton isPublic;

    /**
     * Holds every chosen image. The plain path list is rebuilt from it rather than updated in
     * place.
     */
    ArrayList<ImageItem> selectedImages = new ArrayList<>();
    ArrayList<String> selectedImagePaths = new ArrayList<>();
    int selectedIndex=0;

    List<String> categories = new ArrayList<>();
    int checkedIndex = 0;

    /**
     * Set from the category screen's result; stays 0 until a category is chosen.
     */
    int categoryId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fabu_wuye_baoxiu);
        ButterKnife.bind(this);
        // Input focus starts on the description field.
        messageContent.requestFocus();
        title.setLeftImage(R.drawable.baseline_close_black_24);
        title.setCenterText("报修");
        title.setOnClickLeftListener(new FabuBaoxiuCloseClickListener(this));
        categories.add("公共区域");
        categories.add("个人住宅");
        title.setRightText("发布");
        title.setOnClickRightListener(new FabuWuyeBaoxiuClickListener(this));
        // The 6 passed here matches the "/6" shown in the photo counter.
        imgGrid.setData(AppUtils.getScreenWidth(this), 10,null, 6, new FabuWuyeImageGridListener(this));
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.baoxiuTypeContainer) {
            Intent intent = new Intent(this, RepairCategoryListActivity.class);
            intent.putExtra("data", (Serializable) categories);
            intent.putExtra("title", "报修类型");
            // Request code 1 is matched in onActivityResult to read categoryId and categoryName.
            startActivityForResult(intent, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode ==1 && resultCode == RESULT_OK) {
            categoryId = data.getIntExtra("categoryId", 0);
            baoxiuType.setText(data.getStringExtra("categoryName"));
        } else if (requestCode == com.syrorix.xilin.util.Dictionaries.pageSize && resultCode == RESULT_OK) {
            List<String> paths = app.picker.PicturePickerHelper.getPickedPaths(data);
            // New picks are appended to the earlier ones. With 2 photos already chosen, picking 3
            // more gives 5 items, and the counter reads "5/6 图片".
            if(paths.size() > 0){
                for (int i = 0; i < paths.size(); i++) {
                    ImageItem item = new ImageItem();
                    item.path = paths.get(i);
                    selectedImages.add(item);
                }
                // The path list is cleared and rebuilt, so it always mirrors selectedImages in
                // order.
                selectedImagePaths.clear();
                for(int i=0;i<selectedImages.size();i++){
                    selectedImagePaths.add(selectedImages.get(i).path);
                    Log.d("nfnf", "bbb:"+selectedImages.get(i).path);
                }

                uploadItems = new ImageFile[selectedImagePaths.size()];
                imgGrid.setImageList(selectedImagePaths);
                selectedPicCount.setText(selectedImagePaths.size() + "/6" + " 图片");
            } else {
                // An empty pick changes nothing and only shows a toast.
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }

        } else if (requestCode == 1003 && resultCode == 1005 && data != null) {
            selectedImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
            selectedImagePaths.clear();
            for(int i=0;i<selectedImages.size();i++){
                selectedImagePaths.add(selectedImages.get(i).path);
            }

            uploadItems = new ImageFile[selectedImagePaths.size()];
            imgGrid.setImageList(selectedImagePaths);
            selectedPicCount.setText(selectedImagePaths.size() + "/6" + " 图片");
        }
    }
}
