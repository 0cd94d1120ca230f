/*
 * Form for publishing a help request. It holds title and content fields, a grid of images with a
 * count shown out of nine, a help time picked from a date-time dialog, and a category chosen on
 * IdentitySelectActivity. onActivityResult merges returned images into imageItems, then rebuilds
 * imagePaths, imageBeans and the grid from it; it also stores the chosen category. onCreate sets
 * the publish listener; on success, publishSuccess broadcasts the change, opens the new request's
 * detail page and closes this form.
 */
package com.syrorix.xilin.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import com.syrorix.xilin.bean.UserResponse;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFNineGridEditView;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.Dictionaries;
import com.kyleduo.switchbutton.SwitchButton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class XunqiuBangzhuActivity extends AuthBaseActivity implements com.jzxiang.pickerview.listener.OnDateSetListener {
    CustTitle title;
    NFNineGridEditView imgGrid;
    EditText messageTitle;

    /**
     * Source of truth for the selected images; imagePaths and imageBeans are rebuilt from it after
     * each image result.
     */
    ArrayList<com.lzy.imagepicker.bean.ImageItem> imageItems = new ArrayList<>();
    EditText messageContent;

    com.jzxiang.pickerview.TimePickerDialog datePicker;

    ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Replaced on each image result with an array of nulls sized to imagePaths, so any earlier
     * entries are dropped.
     */
    ImageFile[] imageBeans = null;
    SwitchButton serviceType;
    TextView selectedTime;
    TextView selectedPicCount;
    RelativeLayout helpTimeContainer;
    TextView category;
    RelativeLayout categoryContainer;

    int helpTimeIndex = 0;

    /**
     * Filled from the "id" extra returned for request 2457; stays 0 until a category is chosen.
     */
    int categoryId;

    int imageCount = 0;

    /** The names the publish reply handlers call publishSuccess by. */
    public void handleResult(UserResponse ret) {
        publishSuccess(ret);
    }

    public void onPublishSuccess(UserResponse ret) {
        publishSuccess(ret);
    }

    /**
     * The local broadcast lets registered screens react to the new request. The detail screen
     * receives ret.getValue() as its "id" extra, and finish removes this form from the back stack.
     */
    public void publishSuccess(UserResponse ret) {
        Intent broadcast = new Intent("android.intent.action.PUBLISHED_QIUZHU");
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast);
        Intent detail = new Intent(com.syrorix.xilin.activity.XunqiuBangzhuActivity.this, QiuzhuDetailActivity.class);
        detail.putExtra("id", ret.getValue());
        startActivity(detail);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker result: the new paths are appended to the images already held, then imagePaths is
        // rebuilt in full. For example, with 2 images held and 3 picked, imageItems grows to 5 and
        // the label reads "5/9 图片". An empty pick changes nothing and only shows a toast.
        if (requestCode == Dictionaries.pageSize && resultCode == Activity.RESULT_OK) {
            List<String> paths = app.picker.PicturePickerHelper.getPickedPaths(data);
            if (paths.size() > 0) {
                for (int i = 0; i < paths.size(); i++) {
                    com.lzy.imagepicker.bean.ImageItem item = new com.lzy.imagepicker.bean.ImageItem();
                    item.path = paths.get(i);
                    imageItems.add(item);
                }
                imagePaths.clear();
                for (int i = 0; i < imageItems.size(); i++) {
                    imagePaths.add(imageItems.get(i).path);
                    Log.d("nfnf", "bbb:" + imageItems.get(i).path);
                }
                imageBeans = new ImageFile[imagePaths.size()];
                imgGrid.setImageList(imagePaths);
                selectedPicCount.setText(imagePaths.size() + "/9 图片");
            } else {
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 1003 && resultCode == 1005) {
            //添加图片返回
            if (data != null) {
                // This result replaces imageItems with the list carried in the extra instead of
                // appending to it, so that list becomes the whole new set.
                imageItems = (ArrayList<com.lzy.imagepicker.bean.ImageItem>) data.getSerializableExtra("extra_image_items");
                imagePaths.clear();
                for (int i = 0; i < imageItems.size(); i++) {
                    imagePaths.add(imageItems.get(i).path);
                }
                imageBeans = new ImageFile[imagePaths.size()];
                imgGrid.setImageList(imagePaths);
                selectedPicCount.setText(imagePaths.size() + "/9 图片");
            }
        } else if (requestCode == 2457 && resultCode == Activity.RESULT_OK) {
            category.setText(data.getStringExtra("des"));
            // Integer.parseInt throws NumberFormatException if the returned id is not a decimal
            // integer.
            categoryId = Integer.parseInt(data.getStringExtra("id"));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xunqiu_bangzhu);
        ButterKnife.bind(this);
        messageTitle.requestFocus();
        title.setLeftImage(2131230937);
        title.setCenterText(getIntent().getStringExtra("title"));
        title.setOnClickLeftListener(new XunqiuBangzhuCloseListener(this));
        title.setRightText("发布");
        // This is set after the intent's title, so this fixed text is what the bar shows.
        title.setCenterText("寻求帮助");
        com.jzxiang.pickerview.TimePickerDialog.Builder builder = new com.jzxiang.pickerview.TimePickerDialog.Builder();
        // The picker allows any time from the epoch up to 100 years of 365 days ahead. The 100L
        // makes the product a long, 3,153,600,000,000 ms, a value too large for an int.
        builder.setCallBack(this)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("选择时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setCyclic(false)
                .setMinMillseconds(0L)
                .setMaxMillseconds(System.currentTimeMillis() + 100L * 365 * 24 * 3600 * 1000)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(2131099970))
                .setType(com.jzxiang.pickerview.data.Type.ALL)
                .setWheelItemTextNormalColor(getResources().getColor(2131099973))
                .setWheelItemTextSelectorColor(getResources().getColor(2131099972))
                .setWheelItemTextSize(12);
        datePicker = builder.build();
        //设置发布监听
        title.setOnClickRightListener(new XunqiuPublishClickListener(this));
        // The 9 passed here matches the "/9" denominator in the picture count label.
        imgGrid.setData(AppUtils.getScreenWidth(this), AppUtils.dpToPx(this, 10.0F),
                null, 9, new XunqiuImageGridListener(this));
    }

    /**
     * Reached through XunqiuBangzhuClickListener2, which the view binding sets on both containers;
     * the view id decides the branch. The category screen is opened with request code 2457, which
     * onActivityResult matches to read "des" and "id".
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.help_time_container:
                datePicker.show(getSupportFragmentManager(), "all");
                break;
            case R.id.category_container:
                Intent intent = new Intent(this, IdentitySelectActivity.class);
                intent.putExtra("type", 7);
                intent.putExtra("title", "求助类别");
                startActivityForResult(intent, 2457);
                break;
        }
    }

    @Override
    public void onDateSet(com.jzxiang.pickerview.TimePickerDialog timePickerView, long millSeconds) {
        // Formats the time in the device's default time zone as year-month-day hour:minute. The
        // text is only shown in selectedTime, not kept in a field.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String time = sdf.format(new Date(millSeconds));
        selectedTime.setText(time);
    }
}
