/*
 * onCreate binds the views, fills sealTypeNames with two names, marks the inner option as selected
 * and sets the decider text. It also builds one TimePickerDialog that reports back to this
 * activity. Listeners go on the option rows, the time row, the seal type row, the title bar, the
 * confirm button and the photo grid. onActivityResult takes a category id from request 1 and
 * handles photos as the other publish screens do, appending picked paths or replacing the list
 * with a returned ImageItem list. categoryId starts from the intent and can later be overwritten
 * by that result.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.ImageFile;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFNineGridEditView;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.Dictionaries;
import com.lzy.imagepicker.bean.ImageItem;

import app.picker.PicturePickerHelper;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import com.syrorix.xilin.R;

/**
 * Form for a seal-use application covering seal type, inner or outer application, deciding person,
 * time, text and up to six images. A chosen time arrives through onDateSet.
 */
public class PublishSealApplyActivity extends AuthBaseActivity implements OnDateSetListener {

  CustTitle title;
  NFNineGridEditView imgGrid;
  EditText messageContent;
  TextView selectedPicCount;
  TextView typeTips;
  TextView channelTips;
  ImageView outerApplySeal;
  LinearLayout outerApplySealContainer;
  ImageView innerApplySeal;
  LinearLayout innerApplySealContainer;
  Button confirm;
  TextView sealType;
  RelativeLayout sealTypeContainer;
  TextView decidePerson;
  RelativeLayout decidePersonContainer;
  TextView time;
  RelativeLayout timeContainer;

  /**
   * One null slot per path, reallocated whenever the photo list changes.
   */
  ImageFile[] imageBeans = null;
  int extraCount = 0;
  ArrayList<ImageItem> pickedItems = new ArrayList<>();
  ArrayList<String> imagePaths = new ArrayList<>();
  int selectedIndex = 0;
  /**
   * 0 until it is set from the intent in onCreate or from a request-1 result; it is also 0 when
   * either source lacks its extra.
   */
  int categoryId = 0;
  int pendingFlag = 0;
  int defaultSealType = 1;
  List<String> sealTypeNames = new ArrayList<>();
  /**
   * Built once in onCreate and reused; the chosen time comes back through onDateSet.
   */
  TimePickerDialog datePicker;

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A request-1 result overwrites the categoryId read from the intent; without an id extra it
    // becomes 0.
    if (requestCode == 1 & resultCode == RESULT_OK) {
      categoryId = data.getIntExtra("id", 0);
    } else if (requestCode == Dictionaries.pageSize & resultCode == RESULT_OK) {
      List<String> pickedArray = PicturePickerHelper.getPickedPaths(data);
      // An empty pick only shows a toast and leaves the photos unchanged.
      if (pickedArray.size() > 0) {
        // Appends to earlier picks: 4 existing plus 2 new gives 6 paths and the label 6/6 图片.
        for (int k = 0; k < pickedArray.size(); k++) {
          ImageItem temp = new ImageItem();
          temp.path = pickedArray.get(k);
          pickedItems.add(temp);
        }
        imagePaths.clear();
        for (int i = 0; i < pickedItems.size(); i++) {
          imagePaths.add(pickedItems.get(i).path);
          Log.d("nfnf", "bbb:" + pickedItems.get(i).path);
        }
        imageBeans = new ImageFile[imagePaths.size()];
        imgGrid.setImageList(imagePaths);
        selectedPicCount.setText(imagePaths.size() + "/6 图片");
      } else {
        Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
      }

    } else if (requestCode == 1003 && resultCode == 1005 && data != null) {
      // Replaces the list outright, so it can shrink.
      pickedItems = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
      imagePaths.clear();
      for (int i = 0; i < pickedItems.size(); i++) {
        imagePaths.add(pickedItems.get(i).path);
      }

      imageBeans = new ImageFile[imagePaths.size()];
      imgGrid.setImageList(imagePaths);
      selectedPicCount.setText(imagePaths.size() + "/6 图片");
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_publish_seal_apply);
    ButterKnife.bind(this);
    // The list is created empty with this instance and filled only here, so it holds exactly these
    // two names in this order.
    sealTypeNames.add("公章");
    sealTypeNames.add("财务公用章");

    // Inner is the initial choice, so outer is shown unselected.
    outerApplySeal.setSelected(false);
    innerApplySeal.setSelected(true);
    decidePerson.setText("业委会主任");
    outerApplySealContainer.setOnClickListener(new SealApplyTypeClickListener(this));
    innerApplySealContainer.setOnClickListener(new PublishSealTypeSelectListener(this));
    // setCallBack(this) routes the confirmed time to onDateSet.
    final TimePickerDialog.Builder builder = new TimePickerDialog.Builder();
    builder.setCallBack(this);
    builder.setCancelStringId("取消");
    builder.setSureStringId("确定");
    builder.setTitleStringId("选择时间");
    builder.setYearText("年");
    builder.setMonthText("月");
    builder.setDayText("日");
    builder.setHourText("时");
    builder.setMinuteText("分");
    builder.setCyclic(false);
    // 0 ms is the epoch start, so the current time places no lower limit on the choice.
    builder.setMinMillseconds(0L);
    // latest selectable time: about 100 years from now
    builder.setMaxMillseconds(System.currentTimeMillis() + 3153600000000L);
    // The wheels open on the moment the screen was created, not the moment the dialog is shown,
    // because this value is fixed at build time.
    builder.setCurrentMillseconds(System.currentTimeMillis());
    builder.setThemeColor(getResources().getColor(2131099970));
    // Type.ALL shows year through minute wheels, matching the labels set above.
    builder.setType(Type.ALL);
    builder.setWheelItemTextNormalColor(getResources().getColor(2131099973));
    builder.setWheelItemTextSelectorColor(getResources().getColor(2131099972));
    builder.setWheelItemTextSize(12);
    datePicker = builder.build();
    timeContainer.setOnClickListener(new SealApplyFilterListener(this));
    sealTypeContainer.setOnClickListener(new PublishSealClickListener(this));
    messageContent.requestFocus();

    title.setLeftImage(2131230937);
    title.setCenterText("用章申请");
    title.setOnClickLeftListener(new PublishSealBackListener(this));

    // Read after the listeners are set; a missing extra gives 0.
    categoryId = getIntent().getIntExtra("categoryId", 0);
    confirm.setOnClickListener(new SealApplyClickListener(this));
    imgGrid.setData(AppUtils.getScreenWidth(this), 10, null, 6, new PublishSealImageListener(this));
  }

  @Override
  public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
    // A new formatter on each call uses the device's default time zone and locale. The pattern
    // zero-pads every field, so a minute value of 5 shows as 05.
    String text = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(millseconds);
    time.setText(text);
  }
}
