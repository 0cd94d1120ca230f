/*
 * Collects photos for confirming property-owner status and passes the upload click to
 * ReconfirmUploadClickListener. Picked images arrive in onActivityResult by two routes. Both
 * routes rebuild imagePaths from imageItems, reallocate selectedItems to the same length, redraw
 * the grid and update the count label, so imageItems is the list the others are derived from.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.ImageFile;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFNineGridEditView;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.Dictionaries;

import java.util.ArrayList;
import java.util.List;
import com.syrorix.xilin.R;

public class ReconfirmToBeOwnerActivity extends AuthBaseActivity {
    CustTitle title;
    NFNineGridEditView imgGrid;
    TextView selectedPicCount;
    TextView commitNow;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reconfirm_to_be_owner);
        ButterKnife.bind(this);
        title.setLeftImage(2131230937);
        title.setCenterText("认证产权登记人");
        title.setOnClickLeftListener(new CustTitle.OnClickLeftListener() {
            @Override
            public void onClickLeft() {
                finish();
            }
        });
        commitNow.setOnClickListener(new ReconfirmUploadClickListener(this));
        imgGrid.setData(AppUtils.getScreenWidth(this), 10, null, 2, new ReconfirmPicGridListener(this));
    }
    /**
     * Reallocated with all-null slots whenever a result is handled, so after either branch its
     * length equals imagePaths.size().
     */
    ImageFile[] selectedItems=null;
    int uploadedCount=0;
    ArrayList<com.lzy.imagepicker.bean.ImageItem> imageItems = new ArrayList<>();
    ArrayList<String> imagePaths = new ArrayList<>();
    int pickCount=0;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode== Dictionaries.pageSize && resultCode==RESULT_OK){
            List<String> pathList = app.picker.PicturePickerHelper.getPickedPaths(data);
            // New paths are appended to imageItems, so picks accumulate: with two images already
            // chosen and one more picked, the grid shows three and the label reads "3/9 图片".
            if(pathList.size()>0){
                for(int i=0; i<pathList.size(); i++){
                    com.lzy.imagepicker.bean.ImageItem imageItem = new com.lzy.imagepicker.bean.ImageItem();
                    imageItem.path =pathList.get(i);
                    imageItems.add(imageItem);
                }
                // Cleared first because imagePaths is rebuilt from every item; without this,
                // earlier paths would appear twice.
                imagePaths.clear();
                for(int i=0; i<imageItems.size(); i++){
                    imagePaths.add(imageItems.get(i).path);
                    Log.d("nfnf","bbb:"+imageItems.get(i).path);
                }
                selectedItems= new ImageFile[imagePaths.size()];
                imgGrid.setImageList(imagePaths);
                selectedPicCount.setText(imagePaths.size()+"/9 图片");
            }else{
                // An empty pick leaves every list untouched and only shows a toast.
                Toast.makeText(this,"没有数据",Toast.LENGTH_SHORT).show();
            }
        }else
        if (requestCode == 1003 && resultCode == 1005 && data != null) {
            //添加图片返回
            imageItems = (ArrayList<com.lzy.imagepicker.bean.ImageItem>) data.getSerializableExtra("extra_image_items");
            // In this branch imageItems has just been replaced, not appended to, by the list under
            // extra_image_items, so images absent from it leave the grid; the label then reads
            // e.g. "1/2 图片".
            imagePaths.clear();
            for(int i=0; i<imageItems.size(); i++){
                imagePaths.add(imageItems.get(i).path);
            }
            selectedItems= new ImageFile[imagePaths.size()];
            imgGrid.setImageList(imagePaths);
            selectedPicCount.setText(imagePaths.size()+"/2 图片");
        }
    }
}
