/*
 * Screen where a complaint's handling result is entered: one of six help options, a message, and
 * up to six images. onCreate binds the views, builds helpViews in the same order as helpViewIds,
 * preselects the first option and wires the title buttons and image grid. onActivityResult merges
 * images returned by the picker, or replaces them with the list edited in preview. Each time it
 * rebuilds imagePaths from imageItems, resizes selectedImageItems to match, and refreshes the grid
 * and count label. onViewClicked finds the clicked view's index in helpViewIds and selects only
 * the view at that index.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.ImageFile;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFNineGridEditView;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.Dictionaries;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;
import com.syrorix.xilin.R;

public class TousuProcessNewActivity extends AuthBaseActivity {
    TextView selfHelpProcess;
    TextView kfsHelpProcess;
    TextView wuyeHelpProcess;
    TextView yeweihuiHelpProcess;
    TextView linjuHelpProcess;
    TextView noNeedProcess;
    TextView selectedPicCount;
    EditText messageContent;
    NFNineGridEditView imgGrid;
    CustTitle title;

    /**
     * Reallocated to the current image count after every picker or preview result, and its entries
     * are left null here.
     */
    ImageFile selectedImageItems[] = null;
    int selectedCount = 0;
    /**
     * The master image list; imagePaths is always rebuilt from it, so it must be updated first.
     */
    ArrayList<ImageItem> imageItems = new ArrayList<ImageItem>();
    ArrayList<String> imagePaths = new ArrayList<>();

    int selectedIndex = 0;

    // view ids of the help options, in the same order as helpViews
    int helpViewIds[] = {R.id.wuye_help_process, R.id.kfs_help_process, R.id.yeweihui_unread_count_09_yeweihui_help_process, R.id.linju_help_process, R.id.self_help_process, R.id.no_need_process};

    /**
     * Filled in onCreate after binding, and index i must refer to the same view as helpViewIds[i].
     */
    View helpViews[] = null;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1 && resultCode == RESULT_OK) {
            // nothing to handle for this result
            return;
        } else if ((requestCode == Dictionaries.pageSize) && (resultCode == RESULT_OK)) {
        //选择图片返回
            List<String> paths = app.picker.PicturePickerHelper.getPickedPaths(data);
            // Picked paths are appended to the images already held, so picks accumulate: 2
            // existing plus 3 picked gives 5 and the label "5/6 图片".
            if (paths.size() > 0){
                for (int i = 0;i < paths.size();i++){
                    ImageItem imageItem = new ImageItem();
                    imageItem.path = paths.get(i);
                    imageItems.add(imageItem);
                }

                // Cleared before rebuilding, because otherwise every earlier path would be added
                // again on each result.
                imagePaths.clear();
                for (int i = 0;i < imageItems.size();i++){
                    imagePaths.add(imageItems.get(i).path);
                    Log.d("nfnf", "bbb:"+imageItems.get(i).path);
                }
                selectedImageItems = new ImageFile[imagePaths.size()];

                imgGrid.setImageList(imagePaths);
                selectedPicCount.setText(imagePaths.size() +"/6 图片");
            } else {
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        } else if(requestCode == 1003 && resultCode == 1005){
            //预览图片返回
            if (data != null) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                // Preview returns the full edited list, which replaces imageItems instead of being
                // appended, so removals made in preview take effect.
                imageItems = images;

                imagePaths.clear();
                for (int i = 0;i < imageItems.size();i++){
                    imagePaths.add(imageItems.get(i).path);
                }
                selectedImageItems = new ImageFile[imagePaths.size()];

                imgGrid.setImageList(imagePaths);
                selectedPicCount.setText(imagePaths.size() +"/6 图片");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tousu_process_new);

        ButterKnife.bind(this);

        // This order must match helpViewIds, because onViewClicked takes the index from that array
        // and applies it to this one.
        helpViews = new View[] {wuyeHelpProcess, kfsHelpProcess,
                yeweihuiHelpProcess, linjuHelpProcess, selfHelpProcess,
                noNeedProcess};

        // The first option is selected by default, so one option is always marked before any
        // click.
        wuyeHelpProcess.setSelected(true);

        messageContent.requestFocus();

        title.setLeftImage(2131230937);
        title.setCenterText("处理结果");
        title.setOnClickLeftListener(new TousuProcessFinishListener(this));

        title.setRightText("确定");
        title.setOnClickRightListener(new ComplaintSubmitListener(this));

        // The 6 passed here is the same limit shown in the "/6 图片" count label.
        imgGrid.setData(AppUtils.getScreenWidth(this), 10, null, 6, new NineGridImageCallback(this));
    }

    public void onViewClicked(View view) {
        // If no id matches, the loop ends with clickedIndex equal to the array length, and every
        // option is deselected. Clicking the linju view finds index 3, so only helpViews[3] stays
        // selected.
        int clickedIndex = 0;
        for (; clickedIndex < helpViewIds.length; clickedIndex++) {
            if (helpViewIds[clickedIndex] == view.getId()) {
                break;
            }
        }

        for (int i = 0; i < helpViews.length; i++) {
            if (i != clickedIndex) {
                helpViews[i].setSelected(false);
            } else {
                helpViews[i].setSelected(true);
            }
        }
    }
}
