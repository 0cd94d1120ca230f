/*
 * Screen for sending a notice to the administrator, with up to a few attached images chosen
 * through a picker or edited in a preview. onCreate sets up the title bar, a main-looper handler
 * and the image grid; onActivityResult then keeps `imageItems` as the source list and rebuilds
 * `imagePaths`, the grid and the count label from it. `imageItems`, `imagePaths` and `imageBeans`
 * are shared state that each result path resets together. The send button, wired by the view
 * binding, calls onClick, which first requests the admin list from the server.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.GroupListBean;
import com.syrorix.xilin.bean.ImageFile;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFNineGridEditView;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.Dictionaries;
import com.syrorix.xilin.util.HttpRequestClient;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;
import android.app.Activity;

public class YeweihuiTongzhiGuanliyuanActivity extends AuthBaseActivity {
    int selectedIndex = 0;
    ArrayList<ImageItem> imageItems = new ArrayList<>();
    ArrayList<String> imagePaths = new ArrayList<>();
    int currentIndex = 0;
    /**
     * Reallocated with one empty slot per image path whenever the image set changes, so any
     * earlier entries are dropped.
     */
    ImageFile[] imageBeans = null;
    Handler handler = null;
    GroupListBean uploadConfig;

    NFNineGridEditView imgGrid;

    TextView btnSend;

    TextView selectedPicCount;

    CustTitle title;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        int isPickRequest;
        int isResultOk;
        int index = 0;
        // The picker request is recognised by comparing against `Dictionaries.pageSize`, so that
        // constant doubles as the request code here.
        if (requestCode == Dictionaries.pageSize) {
            isPickRequest = 1;
        } else {
            isPickRequest = 0;
        }
        if (resultCode == Activity.RESULT_OK) {
            isResultOk = 1;
        } else {
            isResultOk = 0;
        }
        // Images picked from the gallery
        if ((isPickRequest & isResultOk) != 0) {
            // New picks are appended to the existing `imageItems`, so picking twice accumulates
            // images; for example, 2 then 3 picks leaves 5 items.
            List paths = app.picker.PicturePickerHelper.getPickedPaths(intent);
            if (paths.size() > 0) {
                for (int pathIndex = 0; pathIndex < paths.size(); pathIndex++) {
                    ImageItem imageItem = new ImageItem();
                    imageItem.path = (String) paths.get(pathIndex);
                    this.imageItems.add(imageItem);
                }
                // `imagePaths` is cleared and rebuilt from all of `imageItems`, keeping the two
                // lists aligned index by index.
                this.imagePaths.clear();
                while (true) {
                    int itemIndex = index;
                    if (itemIndex >= this.imageItems.size()) {
                        break;
                    }
                    this.imagePaths.add(this.imageItems.get(itemIndex).path);
                    Log.d("nfnf", "bbb:" + this.imageItems.get(itemIndex).path);
                    index = itemIndex + 1;
                }
                this.imageBeans = new ImageFile[this.imagePaths.size()];
                this.imgGrid.setImageList(this.imagePaths);
                // The label shows the current path count; for example, 3 paths gives "3/9 图片".
                this.selectedPicCount.setText(this.imagePaths.size() + "/9 图片");
                // Returns early so the "no data" toast below shows only when the picker returned
                // an empty list.
                return;
            }
            Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
        } else if (requestCode == 1003 && resultCode == 1005 && intent != null) {
            // Returned from the image preview
            this.imageItems = (ArrayList) intent.getSerializableExtra("extra_image_items");
            this.imagePaths.clear();
            while (true) {
                int previewIndex = index;
                if (previewIndex >= this.imageItems.size()) {
                    break;
                }
                this.imagePaths.add(this.imageItems.get(previewIndex).path);
                index = previewIndex + 1;
            }
            this.imageBeans = new ImageFile[this.imagePaths.size()];
            this.imgGrid.setImageList(this.imagePaths);
            // Here the label is built as the count over 2; for example, 1 path gives "1/2 图片".
            this.selectedPicCount.setText(this.imagePaths.size() + "/2 图片");
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.yeweihui_tongzhi_guanliyuan);
        ButterKnife.bind(this);
        this.title.setLeftImage(R.drawable.left_normal);
        this.title.setCenterText("通知管理员");
        this.title.setOnClickLeftListener(new NoticeManageFinishListener(this));
        // The handler is built on the main looper, so any messages it receives are handled on the
        // UI thread.
        this.handler = new NotifySendHandler(this, getMainLooper());
        // Gives the grid the full screen width and a 10 dp spacing converted to pixels, plus a
        // listener that refers back to this activity.
        this.imgGrid.setData(AppUtils.getScreenWidth(this), AppUtils.dpToPx(this, 10.0f), null, 2, new YeweihuiTongzhiImageGridListener(this));
    }

    /**
     * Sends an empty parameter set to the admin list endpoint; the reply is handled by
     * `AdminListCallback`, which holds this activity.
     */
    public void onClick() {
        com.loopj.android.http.RequestParams requestParams = new com.loopj.android.http.RequestParams();
        new HttpRequestClient().request(this, ServerConfig.apiBase + "/xilin/user/admin/list/", requestParams, new AdminListCallback(this));
    }
}
