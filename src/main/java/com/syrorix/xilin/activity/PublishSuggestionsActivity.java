/*
 * Screen for posting a problem report with text, up to six pictures, an anonymity switch and a
 * category. onCreate binds the views, sets up the title bar with close and publish listeners, and
 * reads the starting category from the launching intent. onActivityResult keeps the category and
 * the picture selection current. It either appends newly picked paths or replaces the whole list
 * with an edited one, then rebuilds selectedPaths, recreates uploadedImages and refreshes the grid
 * and the count label. Tapping the category row opens TousuCategorySelectActivity through
 * onViewClicked.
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
import com.syrorix.xilin.util.Dictionaries;
import com.kyleduo.switchbutton.SwitchButton;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

public class PublishSuggestionsActivity extends AuthBaseActivity {

    CustTitle title;

    NFNineGridEditView imgGrid;

    EditText messageContent;

    TextView selectedPicCount;

    SwitchButton isAnonimous;

    TextView complaintsTo;

    RelativeLayout complaintsToContainer;
    /**
     * One slot per selected path. The array is recreated, with every slot null, whenever the
     * selection changes, so slots filled before the change are discarded.
     */
    ImageFile[] uploadedImages = null;
    int uploadedCount = 0;
    /**
     * selectedImages is the master list; selectedPaths mirrors its paths for the grid and is
     * rebuilt from it after each change.
     */
    ArrayList<ImageItem> selectedImages = new ArrayList<>();

    ArrayList<String> selectedPaths = new ArrayList<>();

    int flag = 0;

    /**
     * 0 is also the fallback whenever an intent lacks the id or categoryId extra.
     */
    int categoryId = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the category picker started in onViewClicked; its id and name replace
        // the current category.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            categoryId = data.getIntExtra("id", 0);
            complaintsTo.setText(data.getStringExtra("name"));
        } else if (requestCode == Dictionaries.pageSize & resultCode == RESULT_OK) {
            List pathList = app.picker.PicturePickerHelper.getPickedPaths(data);
            if (pathList.size() > 0) {
                // Picked pictures are appended to those already selected rather than replacing
                // them.
                for (int i = 0; i < pathList.size(); i++) {
                    ImageItem item = new ImageItem();
                    item.path = (String) pathList.get(i);
                    selectedImages.add(item);
                }
                // Clearing before rebuilding keeps selectedPaths the same length and order as
                // selectedImages.
                selectedPaths.clear();
                for (int j = 0; j < selectedImages.size(); j++) {
                    selectedPaths.add(selectedImages.get(j).path);
                    Log.d("nfnf", "bbb:" + selectedImages.get(j).path);
                }
                uploadedImages = new ImageFile[selectedPaths.size()];
                imgGrid.setImageList(selectedPaths);
                // With four pictures selected, the label reads "4/6 图片".
                selectedPicCount.setText(selectedPaths.size() + "/6 图片");
            } else {
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 1003 && resultCode == 1005) {
            // When no intent comes back, the current selection stays unchanged.
            if (data != null) {
                selectedImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                selectedPaths.clear();
                for (int j = 0; j < selectedImages.size(); j++) {
                    selectedPaths.add(selectedImages.get(j).path);
                }
                uploadedImages = new ImageFile[selectedPaths.size()];
                imgGrid.setImageList(selectedPaths);
                selectedPicCount.setText(selectedPaths.size() + "/6 图片");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_suggestions);

        ButterKnife.bind(this);
        messageContent.requestFocus();

        title.setLeftImage(R.drawable.close);
        title.setCenterText("问题反映");
        title.setOnClickLeftListener(new PublishSuggestionsCloseListener(this));

        title.setRightText("发布");
        // The intent's category sets the starting values; a later picker result overwrites both.
        categoryId = getIntent().getIntExtra("categoryId", 0);
        complaintsTo.setText(getIntent().getStringExtra("categoryName"));
        title.setOnClickRightListener(new PublishSuggestionsClickListener(this));

        // The grid is sized from the screen width and capped at 6 pictures, the same limit shown
        // in the count label.
        imgGrid.setData(AppUtils.getScreenWidth(this),
                10, null, 6, new ImageGridListener(this));
    }

    public void onViewClicked(View view) {

        // Only the category container's id is handled; clicks from any other view do nothing.
        switch (view.getId()) {
            case R.id.qiuzhu_complaint_to_container:
                Intent intent = new Intent(this, TousuCategorySelectActivity.class);
                intent.putExtra("title", "问题分类");
                startActivityForResult(intent, 1);
                break;
        }
    }
}
