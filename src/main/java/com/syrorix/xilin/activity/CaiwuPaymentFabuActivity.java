/*
 * Runs the form for adding an expenditure item: a month, a purpose, a source and up to 9 pictures,
 * with a publish action in the title bar. onCreate fills the purpose and source lists, sets the
 * title bar and builds a month-only date picker. Choices come back through onActivityResult, which
 * branches on request code. Picker results add to imageItems. Codes 99 and 100 set the source or
 * purpose text and its 1-based index. Code 1003 with result 1005 replaces the whole image list.
 * imageItems, imagePaths, pictures and the count label are always rebuilt together, so the grid
 * and the counter show the same images.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.lzy.imagepicker.bean.ImageItem;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class CaiwuPaymentFabuActivity extends AuthBaseActivity implements com.jzxiang.pickerview.listener.OnDateSetListener {
    CustTitle title;

    NFNineGridEditView imgGrid;

    EditText messageContent;
    TextView selectedTime;
    com.jzxiang.pickerview.TimePickerDialog datePicker;
    TextView selectedPicCount;
    EditText paymentName;
    LinearLayout paymentNameContainer;
    EditText paymentTotalCount;
    LinearLayout paymentTotalCountContainer;
    RelativeLayout dateContainer;
    TextView payFrom;
    RelativeLayout payFromContainer;
    TextView incomeType;
    RelativeLayout payTypeContainer;

    /**
     * Holds every selected image; imagePaths is recomputed from it each time it changes, so the
     * two stay index-aligned.
     */
    ArrayList<ImageItem> imageItems = new ArrayList<ImageItem>();
    ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Recreated as a new array of the current image count whenever the selection changes, which
     * drops any earlier entries.
     */
    ImageFile[] pictures = null;
    int uploadedCount = 0;
    int maxImageCount = 0;

    List<String> payPurposes = new ArrayList<>();
    List<String> paySources = new ArrayList<>();

    /**
     * Both are 1-based positions in paySources and payPurposes. The default 1 stands for the first
     * entry until the user picks one.
     */
    int payFromIndex = 1, payTypeIndex = 1;

    @Override
    public void onDateSet(com.jzxiang.pickerview.TimePickerDialog dialog, long mills) {
        // Only year and month are kept, matching the YEAR_MONTH picker type, so any day or time
        // inside mills is dropped.
        String str = new SimpleDateFormat("yyyy-MM").format(mills);
        selectedTime.setText(str);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caiwu_payment_fabu);
        ButterKnife.bind(this);
        // List order matters: the selection screen returns a 0-based position into this list,
        // which becomes payTypeIndex after adding 1.
        payPurposes.add("公共安全");
        payPurposes.add("设施设备");
        payPurposes.add("公共绿化");
        payPurposes.add("公共保洁");
        payPurposes.add("车辆管理");
        payPurposes.add("其他");

        // Same rule as payPurposes: position 0 maps to payFromIndex 1 and position 1 maps to 2.
        paySources.add("公共收益-业主分成");
        paySources.add("公共收益-物业分成");

        title.setLeftImage(R.drawable.close);
        title.setCenterText(getIntent().getStringExtra("title"));
        title.setOnClickLeftListener(new CaiwuPaymentFabuClickListener(this));

        title.setRightText("发布");

        // Replaces the center text taken from the intent's "title" extra, so this fixed heading is
        // what the screen shows.
        title.setCenterText("添加支出项目");


        // Shows the current month before the picker has ever been opened.
        String str = new SimpleDateFormat("yyyy-MM").format(System.currentTimeMillis());
        selectedTime.setText(str);


        // The minimum works out to 365 × 86,400,000 × 1000 = 31,536,000,000,000 ms before now,
        // about a thousand years. The long literal keeps the product from overflowing int. The
        // maximum is now, so future months cannot be chosen.
        com.jzxiang.pickerview.TimePickerDialog.Builder dateBuilder = new com.jzxiang.pickerview.TimePickerDialog.Builder();
        dateBuilder.setCallBack(this)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("选择时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis() - 365 * (24 * 60 * 60 * 1000L) * 1000)
                .setMaxMillseconds(System.currentTimeMillis())
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(R.color.self_blue))
                .setType(com.jzxiang.pickerview.data.Type.YEAR_MONTH)
                .setWheelItemTextNormalColor(getResources().getColor(2131099973))
                .setWheelItemTextSelectorColor(getResources().getColor(2131099972))
                .setWheelItemTextSize(12);

        // Built once here and reused by each call to the no-argument onClick.
        datePicker = dateBuilder.build();

        title.setOnClickRightListener(new CaiwuPaymentPublishClickListener(this));

        // The grid spans the full screen width with 10 dp spacing and a limit of 9 images,
        // matching the "/9" in the count label.
        imgGrid.setData(AppUtils.getScreenWidth(this), AppUtils.dpToPx(this, 10f), null, 9, new CaiwuImageGridListener(this));

    }

    /**
     * Sends a local broadcast on the given action before opening the detail screen for the id in
     * response.getValue(). finish() then removes this form, so going back does not return to it.
     */
    public void openDetailAfterPublish(UserResponse response) {
        Intent intent = new Intent("android.intent.action.PUBLISHED_YEWEIHUI_CAIWUSHOURU");
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        Intent intent1 = new Intent(CaiwuPaymentFabuActivity.this, YeweihuiCaiwuDetialActivity.class);
        intent1.putExtra("id", response.getValue());
        startActivity(intent1);
        finish();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The picker branch is keyed on Dictionaries.pageSize as its request code. New paths are
        // appended to the existing imageItems rather than replacing them.
        if (requestCode == Dictionaries.pageSize && resultCode == RESULT_OK) {

            List<String> arrays = app.picker.PicturePickerHelper.getPickedPaths(data);
            if (arrays.size() > 0) {
                for (int i = 0; i < arrays.size(); i++) {
                    ImageItem imageItem = new ImageItem();
                    imageItem.path = arrays.get(i);
                    imageItems.add(imageItem);
                }
                // Cleared before the rebuild so that each path appears once, even though
                // imageItems now holds old and new items.
                imagePaths.clear();
                for (int i = 0; i < imageItems.size(); i++) {
                    imagePaths.add(imageItems.get(i).path);
                    Log.d("nfnf", "bbb:" + imageItems.get(i).path);
                }
                pictures = new ImageFile[imagePaths.size()];
                imgGrid.setImageList(imagePaths);
                // For example, 3 selected images give the label "3/9 图片".
                selectedPicCount.setText(imagePaths.size() + "/" + 9 + " 图片");
            } else {
                // An empty result leaves the current selection unchanged and only shows a toast.
                Toast.makeText(CaiwuPaymentFabuActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 99 && resultCode == RESULT_OK) {
            // The position extra defaults to 0. A returned position of 1 shows "公共收益-物业分成" and
            // sets payFromIndex to 2.
            payFrom.setText(paySources.get(data.getIntExtra("position", 0)));
            payFromIndex = data.getIntExtra("position", 0) + 1;

        } else if (requestCode == 100 && resultCode == RESULT_OK) {
            // For example, position 5 shows "其他" and sets payTypeIndex to 6.
            incomeType.setText(payPurposes.get(data.getIntExtra("position", 0)));
            payTypeIndex = data.getIntExtra("position", 0) + 1;
        } else if (requestCode == 1003 && resultCode == 1005) {
            //提取已选的数据
            if (data != null) {
                // This branch takes the returned list as the complete new selection, which is how
                // removals made on that screen take effect here.
                imageItems = ((ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items"));
                imagePaths.clear();
                for (int i = 0; i < imageItems.size(); i++) {
                    imagePaths.add(imageItems.get(i).path);
                }
                pictures = new ImageFile[imagePaths.size()];
                imgGrid.setImageList(imagePaths);
                selectedPicCount.setText(imagePaths.size() + "/" + 9 + " 图片");
            }
        }
    }

    /**
     * Shows the shared month picker under the fragment tag "all". The result arrives in onDateSet.
     */
    public void onClick() {
        datePicker.show(getSupportFragmentManager(), "all");
    }

    /**
     * The request codes 100 and 99 used here must match the branches in onActivityResult that read
     * the returned position. The lists are passed as Serializable, which ArrayList satisfies.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pay_type_container:
                Intent intent = new Intent(this, IdentitySelectActivity.class);
                intent.putExtra("data", (Serializable) payPurposes);
                intent.putExtra("title", "请选择支出用途");
                startActivityForResult(intent, 100);
                break;
            case R.id.payFromContainer:
                Intent intent1 = new Intent(this, IdentitySelectActivity.class);
                intent1.putExtra("data", (Serializable) paySources);
                intent1.putExtra("title", "请选择支出来源");
                startActivityForResult(intent1, 99);
                break;
        }
    }


}
