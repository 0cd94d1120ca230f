/*
 * Lets the user pick up to six images into a nine-cell grid and, on send, asks the server for the
 * admin list. onActivityResult handles two returns: a picker result under request code
 * Dictionaries.pageSize, and a preview return under 1003 with result 1005. Both rebuild
 * pickedPaths from pickedItems, reset imageItems to the new count, and refresh the grid and the
 * count label. onCreate binds views, sets up a main-looper handler, and sets up the grid with a
 * six-image limit.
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
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 提醒管理员
 */
public class YeweihuiTixingGuanliyuanActivity extends AuthBaseActivity {

    /**
     * Replaced with a new array of nulls, sized to the current path count, each time the selection
     * changes.
     */
    ImageFile[] imageItems = null;
    int uploadCount = 0;
    CustTitle title;
    NFNineGridEditView imgGrid;
    TextView selectedPicCount;
    TextView btnSend;
    GroupListBean groupListBean;
    /**
     * Keeps images across picker rounds; pickedPaths is always rebuilt from it.
     */
    ArrayList<ImageItem> pickedItems = new ArrayList<ImageItem>();
    ArrayList<String> pickedPaths = new ArrayList<>();
    int retryCount = 0;
    Handler uiHandler = null;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The single & still requires both conditions; with booleans it only means both sides are
        // evaluated.
        if (requestCode == Dictionaries.pageSize & resultCode == RESULT_OK) {
            List<String> paths = app.picker.PicturePickerHelper.getPickedPaths(data);
            // An empty picker result leaves the current selection untouched and shows a toast.
            if (paths.size() > 0) {
                // New picks stop once six are held. For example, with four held and five returned,
                // only the first two are added, for six in total.
                for (int i = 0; i < paths.size() && pickedItems.size() < 6; i++) {
                    ImageItem item = new ImageItem();
                    item.path = paths.get(i);
                    pickedItems.add(item);
                }

                // Rebuilt from the whole item list, so earlier picks stay in the grid.
                pickedPaths.clear();
                for (int i = 0; i < pickedItems.size(); i++) {
                    pickedPaths.add(pickedItems.get(i).path);
                    Log.d("nfnf", "bbb:" + pickedItems.get(i).path);
                }
                imageItems = new ImageFile[pickedPaths.size()];

                imgGrid.setImageList(pickedPaths);
                // The label reads count over six, such as "3/6".
                selectedPicCount.setText(pickedPaths.size() + "/6 图片");
            } else {
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 1003) {
            // Only result 1005 with data is handled; any other return from the preview leaves the
            // selection as it was.
            if (resultCode == 1005 && data != null) {
                // 从预览页返回
                pickedItems = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                pickedPaths.clear();
                for (int i = 0; i < pickedItems.size(); i++) {
                    pickedPaths.add(pickedItems.get(i).path);
                }
                imageItems = new ImageFile[pickedPaths.size()];

                imgGrid.setImageList(pickedPaths);
                selectedPicCount.setText(pickedPaths.size() + "/6 图片");
            }
        }
    }

    /**
     * Sends an admin list request with empty parameters; the reply goes to a callback built with
     * this activity.
     */
    public void onClick() {
        // 请求管理员列表
        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        new SyrorixHttpClient().request(YeweihuiTixingGuanliyuanActivity.this, ServerConfig.apiBase + "/xilin/user/admin/list/",
                params, new YeweihuiTixingAdminCallback(this));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yeweihui_tixingguanliyuan);
        ButterKnife.bind(this);
        title.setLeftImage(R.drawable.ic_arrow_back_24dp);
        title.setCenterText("提醒管理员");

        title.setOnClickLeftListener(new TixingGuanliBackListener(this));

        // Tied to the main looper so its messages run on the UI thread.
        uiHandler = new TixingHandler(this, getMainLooper());
        // 初始化九宫格
    imgGrid.setData(AppUtils.getScreenWidth(this), AppUtils.dpToPx(this, 10.0F), null,
        6, new TixingNineGridListener(this));
    }
}
