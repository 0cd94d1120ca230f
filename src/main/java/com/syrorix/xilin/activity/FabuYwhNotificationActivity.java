/*
 * Compose screen for a notice: the user types a title and content, picks up to six images and
 * attaches files, and the right button of the title bar publishes. onActivityResult folds the
 * results of three request codes into shared fields (selectedImages, selectedImagePaths,
 * imageInfos, attachmentList), and FabuYwhSubmitListener reads these fields when publishing.
 * onCreate must run ButterKnife.bind before it touches any view field. It then hands each click to
 * a listener class built around this activity.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.ImageFile;
import com.syrorix.xilin.bean.UploadFileInfo;
import com.syrorix.xilin.bean.UploadStatus;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFNineGridEditView;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.Dictionaries;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

public class FabuYwhNotificationActivity extends AuthBaseActivity {

    CustTitle title;

    NFNineGridEditView imgGrid;

    EditText messageTitle;

    EditText messageContent;

    TextView selectedPicCount;

    TextView attachmentTips;

    TextView attachment;

    RelativeLayout attachmentContainer;

    /**
     * Set from the 546 result. Its last entry is skipped wherever the list is read, both here and
     * in the submit listener.
     */
    List<UploadFileInfo> attachmentList;

    /**
     * Holds one slot per selected image and is reallocated, all null, whenever the selection
     * changes; the submit listener resets uploadIndex to 0.
     */
    ImageFile[] imageInfos = null;
    int uploadIndex = 0;

    /**
     * selectedImages holds the picker results. selectedImagePaths is rebuilt from it after every
     * change, and it is what the grid shows and what the submit listener compresses.
     */
    ArrayList<ImageItem> selectedImages = new ArrayList<>();
    ArrayList<String> selectedImagePaths = new ArrayList<>();

    /**
     * Incremented on every publish tap that passes the title check; the no-image publish path
     * resets attachmentPaths to empty.
     */
    int submitCount = 0;
    String attachmentPaths = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results whose request code equals Dictionaries.pageSize carry newly picked paths. These
        // are appended to selectedImages, so a second pick adds to the first. Example: with 2
        // images already chosen and 3 more picked, the result is 5 paths and the label "5/6 图片".
        if (requestCode == Dictionaries.pageSize & resultCode == RESULT_OK) {
            List<String> paths = app.picker.PicturePickerHelper.getPickedPaths(data);
            if (paths.size() > 0) {
                for (int i = 0; i < paths.size(); i++) {
                    ImageItem item = new ImageItem();
                    item.path = paths.get(i);
                    selectedImages.add(item);
                }
                // The path list is cleared and rebuilt from selectedImages so both lists keep the
                // same length and order.
                selectedImagePaths.clear();
                for (int i = 0; i < selectedImages.size(); i++) {
                    selectedImagePaths.add(selectedImages.get(i).path);
                    Log.d("nfnf", "bbb:" + selectedImages.get(i).path);
                }
                // Reallocating drops any ImageFile entries from an earlier selection, and every
                // slot starts as null.
                imageInfos = new ImageFile[selectedImagePaths.size()];
                imgGrid.setImageList(selectedImagePaths);
                selectedPicCount.setText(selectedImagePaths.size() + "/6 图片");
            }else{
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
        else if (requestCode == 546 && resultCode == RESULT_OK) {
            if (requestCode == 546 && resultCode == RESULT_OK) {
                attachmentList = (List<UploadFileInfo>) data.getSerializableExtra("data");
                int size = attachmentList.size();
                String attachments = "";
                // the last entry is the "add file" placeholder
                for (int i = 0; i < size - 1; i++) {
                    // Only successfully uploaded files are named, each followed by ";". Example:
                    // [a.pdf success, b.doc fail, trailing entry] shows "a.pdf;".
                    if (attachmentList.get(i).getUploadStatus() == UploadStatus.UPLOAD_SUCCESS) {
                        attachments = attachments + attachmentList.get(i).getFileName() + ";";
                    }
                }
                attachment.setText(attachments);
            }
        }
        else if (requestCode == 1003 && resultCode == 1005) {
            if (data != null) {
                selectedImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                selectedImagePaths.clear();
                for (int i = 0; i < selectedImages.size(); i++) {
                    selectedImagePaths.add(selectedImages.get(i).path);
                }
                imageInfos = new ImageFile[selectedImagePaths.size()];
                imgGrid.setImageList(selectedImagePaths);
                selectedPicCount.setText(selectedImagePaths.size() + "/6 图片");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fabu_ywh_notification);
        // Fills the view fields through FabuYwhNotificationActivity_ViewBinding; every view call
        // below depends on this having run.
        ButterKnife.bind(this);
        messageTitle.requestFocus();
        title.setLeftImage(R.drawable.ic_back_pink_small);
        title.setCenterText("通知公示");

        attachmentContainer.setOnClickListener(new YwhNotificationUploadListener(this));

        title.setOnClickLeftListener(new FabuYwhBackListener(this));
        title.setRightText("发布");
        title.setOnClickRightListener(new FabuYwhSubmitListener(this));
        // Six matches the "/6 图片" label written in onActivityResult. The grid gets the full screen
        // width and 10 dp converted to pixels.
        int maxImgCount = 6;
        imgGrid.setData(AppUtils.getScreenWidth(this), AppUtils.dpToPx(this, 10), null, maxImgCount, new FabuYwhImageGridListener(this));
    }
}
