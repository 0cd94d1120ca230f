/*
 * Second step of publishing an income item: the user picks an income type from a fixed list and a
 * year and month, writes a message and attaches up to nine pictures. Picked pictures live in
 * pickedItems and are mirrored as paths in picPaths for the grid. picInfos is recreated to match
 * whenever that list changes. Results come back through onActivityResult from the picture picker,
 * the type selector and the picture preview. onPublished, given the server reply, tells the
 * finance list to refresh, opens the new record and returns RESULT_OK so that the first step also
 * closes.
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

/**
 * 业委会
 * 收入公布 第二步
 */
public class CaiwuIncomeFabuSecondActivity extends AuthBaseActivity   implements com.jzxiang.pickerview.listener.OnDateSetListener{
    /**
     * userResponse.getValue() is passed as the id of the record to open. setResult comes before
     * finish so that the first step, waiting on request code 1, sees RESULT_OK.
     */
    public void onPublished(UserResponse userResponse) {
        Intent intent1 = new Intent("android.intent.action.PUBLISHED_YEWEIHUI_CAIWUZHICHU");//广播给 业委会财务列表 刷新数据
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).sendBroadcast(intent1);

        Intent intent = new Intent(this, YeweihuiCaiwuDetialActivity.class);
        intent.putExtra("id", userResponse.getValue());
        startActivity(intent);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Persists across picker visits: each picker result appends to it, and each preview result
     * replaces it.
     */
    ArrayList<ImageItem> pickedItems = new ArrayList<>();
    ArrayList<String> picPaths = new ArrayList<>();
    /**
     * Recreated with one empty slot per picture whenever the picture list changes, so earlier
     * entries are dropped.
     */
    ImageFile[] picInfos = null;

    int submitCount = 0;
    int uploadedCount = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // New picks are appended to those already held, and the path list is then rebuilt from the
        // full set. For example, 3 held plus 2 picked shows "5/9 图片".
        if(requestCode==Dictionaries.pageSize & resultCode==RESULT_OK){//选择照片返回后调用方法
                List<String> result = app.picker.PicturePickerHelper.getPickedPaths(data);
                if (result.size() > 0) {
                    for(int i=0;i<result.size();i++){
                        ImageItem item = new ImageItem();
                        item.path = result.get(i);
                        pickedItems.add(item);
                    }

                    picPaths.clear();
                    for (int i = 0; i < pickedItems.size(); i++) {
                        picPaths.add(pickedItems.get(i).path);
                        Log.d("nfnf","bbb:"+pickedItems.get(i).path);
                    }

                    picInfos = new ImageFile[picPaths.size()];
                    imgGrid.setImageList(picPaths);

                    selectedPicCount.setText(picPaths.size()+"/9 图片");
                } else {
                    Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
                }
            } else if(requestCode==99&&resultCode==RESULT_OK){//收入类型选择返回
                // The selector returns the tapped index into incomeTypes, and that entry's text is
                // shown.
                incomeType.setText(incomeTypes.get(data.getIntExtra("position",0)));
                // Stores a 1-based type: position 3 (房租费) becomes 4. The default of 1 matches the
                // first entry.
                selectedTypePosition = data.getIntExtra("position",0)+1;

            } else if(requestCode==1003&&resultCode==1005){//图片预览返回的图片列表
                // The preview returns the full surviving list, which replaces pickedItems
                // outright, so removals made in the preview take effect.
                if(data==null) return;

                pickedItems = (ArrayList<ImageItem>)data.getSerializableExtra("extra_image_items");

                picPaths.clear();
                for (int i = 0; i < pickedItems.size(); i++) {
                    picPaths.add(pickedItems.get(i).path);
                }

                picInfos = new ImageFile[picPaths.size()];
                imgGrid.setImageList(picPaths);

                selectedPicCount.setText(picPaths.size()+"/9 图片");
            }
    }
    NFNineGridEditView imgGrid;
    EditText messageContent;
    TextView selectedTime,selectedPicCount;
    RelativeLayout dateContainer;
    TextView incomeType;
    RelativeLayout incomeTypeContainer;


    CustTitle title;

    /**
     * Order matters: positions returned by the selector index into this list.
     */
    List<String> incomeTypes = new ArrayList<>();
    int selectedTypePosition = 1;
    /**
     * Shared by the two containers bound in the view binding. Both choices come back later, the
     * type through onActivityResult with code 99 and the month through onDateSet.
     */
    public void onClick(View view) {
        int id = view.getId();
        if(id==R.id.income_type_container){
            Intent intent = new Intent(this, IdentitySelectActivity.class);
            intent.putExtra("data", (Serializable) incomeTypes);
            intent.putExtra("title","请选择收入类型");
            startActivityForResult(intent, 99);

        }
        else if(id==R.id.date_container){
            datePicker.show(getSupportFragmentManager(), "all");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.caiwu_income_fabu2_activity);
        ButterKnife.bind(this);
        title.setLeftImage(R.drawable.vertor_flow_close_icon);
        title.setCenterText(getIntent().getStringExtra("title"));

        title.setOnClickLeftListener(new CaiwuIncomeFinishListener(this));
        title.setRightText("发布");
        // The center title ends as this fixed label, replacing the text taken from the intent
        // above.
        title.setCenterText("添加收入项目");

        incomeTypes.add("停车费（地面）");
        incomeTypes.add("停车费（地下）");
        incomeTypes.add("停车费（临停）");
        incomeTypes.add("房租费");
        incomeTypes.add("广告收入及其他");

        // The shown month defaults to the current one, using the same year-month pattern as
        // onDateSet.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM");
        String date = df.format(System.currentTimeMillis());
        selectedTime.setText(date);
        com.jzxiang.pickerview.TimePickerDialog.Builder builder = new com.jzxiang.pickerview.TimePickerDialog.Builder();
        builder.setCallBack(this);//选择结果监听
        builder.setCancelStringId("取消");//取消文字
        builder.setSureStringId("确定");//确定文字
        builder.setTitleStringId("选择时间");//选择器顶部显示的文字
        builder.setYearText("年");//选择器年单位
        builder.setMonthText("月");//选择器月单位
        builder.setDayText("日");//选择器日单位
        builder.setHourText("时");//选择器时单位
        builder.setMinuteText("分");//选择器分单位
        builder.setCyclic(false);
        // 31536000000000 ms is 365,000 days of 86,400,000 ms, so in practice only the upper bound,
        // the current time, limits the choice.
        builder.setMinMillseconds(System.currentTimeMillis()-31536000000000L);//选择器最小值
        builder.setMaxMillseconds(System.currentTimeMillis());//选择器最大值
        builder.setCurrentMillseconds(System.currentTimeMillis());//选中的时间
        builder.setThemeColor(getResources().getColor(R.color.textColorZhuTi));
        // Only year and month wheels are shown, matching the year-month text format.
        builder.setType(com.jzxiang.pickerview.data.Type.YEAR_MONTH);//选择器显示的内容
        builder.setWheelItemTextNormalColor(getResources().getColor(R.color.textCOlorSecond));
        builder.setWheelItemTextSelectorColor(getResources().getColor(R.color.cancleTVColor));
        builder.setWheelItemTextSize(12);
        // Built once here and reused on every tap of the date container.
        datePicker =  builder.build();

        title.setOnClickRightListener(new IncomePublishClickListener(this));
        // The grid is sized to the screen width with 10 dp spacing and capped at nine pictures,
        // which matches the n/9 counter.
        imgGrid.setData(
                AppUtils.getScreenWidth(this),
                AppUtils.dpToPx(this,10),
                null,
                9,//最多图片张数
                new CaiwuIncomeImageGridListener(this)
        );
    }

    com.jzxiang.pickerview.TimePickerDialog datePicker;
    @Override
    public void onDateSet(com.jzxiang.pickerview.TimePickerDialog timePickerView, long millseconds) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM");
        String date = df.format(millseconds);
        selectedTime.setText(date);

    }
}
