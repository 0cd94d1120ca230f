/*
 * Collects an owners' committee's office address, members and founding date, and posts them to
 * open the committee. onCreate builds a year-month-day picker limited to dates up to now, and
 * onDateSet writes the picked date into selectedTime. onClick routes taps: workplace and members
 * open input screens with request codes 4 and 6, whose results onActivityResult copies into the
 * text fields, and confirm calls submit. submit chooses one of two endpoints from an intent extra.
 * showSuccessDialog broadcasts an opening action and offers to invite members.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.bean.ImageFile;
import com.syrorix.xilin.bean.UserResponse;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.HttpRequestClient;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.syrorix.xilin.R;

public class YeweihuiKaiqiActivity extends AuthBaseActivity implements com.jzxiang.pickerview.listener.OnDateSetListener {

  CustTitle title;

  RelativeLayout foundTimeContainer;

  RelativeLayout membersContainer;

  RelativeLayout workplaceContainer;

  TextView workplaceTips;

  TextView foundTimeTips;

  TextView members;

  TextView workplace;

  TextView selectedTime;

  TextView membersTips;

  com.jzxiang.pickerview.TimePickerDialog datePicker;

  /**
   * Null until the members screen first returns a result; it is then passed back in on each later
   * visit.
   */
  ArrayList<String> selectedTags = null;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_yeweihui_kaiqi);
    ButterKnife.bind(this);

    title.setLeftImage(2131230937);
    title.setCenterText(getIntent().getStringExtra("title"));
    title.setOnClickLeftListener(new KaiqiFinishListener(this));

    title.setCenterText("开启业委会");

    com.jzxiang.pickerview.TimePickerDialog.Builder builder = new com.jzxiang.pickerview.TimePickerDialog.Builder();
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
    // The range runs from epoch 0 to the current moment, so future dates cannot be picked.
    builder.setMinMillseconds(0L);
    builder.setMaxMillseconds(System.currentTimeMillis());
    builder.setCurrentMillseconds(System.currentTimeMillis());
    builder.setThemeColor(getResources().getColor(2131099970));
    // Only year, month and day wheels are shown, matching the yyyy-MM-dd pattern used in
    // onDateSet.
    builder.setType(com.jzxiang.pickerview.data.Type.YEAR_MONTH_DAY);
    builder.setWheelItemTextNormalColor(getResources().getColor(2131099973));
    builder.setWheelItemTextSelectorColor(getResources().getColor(2131099972));
    builder.setWheelItemTextSize(12);

    datePicker = builder.build();
  }

  /**
   * 时间成功选择时调用
   *
   * @param dialog
   * @param milliseconds
   */
  @Override
  public void onDateSet(com.jzxiang.pickerview.TimePickerDialog dialog, long milliseconds) {
    // Formats with the device's default time zone; the resulting text is sent as createTime by
    // submit as-is.
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    String time = format.format(milliseconds);
    selectedTime.setText(time);
  }

  public void onClick(View v) {
    switch (v.getId()) {
      // 办公地点
      case R.id.workplace_container:
        Intent workplaceIntent = new Intent(this, TipsInputActivity.class);
        workplaceIntent.putExtra("title", "办公地点");
        workplaceIntent.putExtra("tipshint", "请输入办公地点");
        workplaceIntent.putExtra("tips", workplace.getText().toString());
        // Request code 4 ties the result to the workplace field in onActivityResult; the current
        // text is passed in as the starting value.
        startActivityForResult(workplaceIntent, 4);
        return;
      // 业委会人员
      case R.id.members_container:
        Intent intent = new Intent(this, TagsInputActivity.class);
        intent.putStringArrayListExtra("tags", selectedTags);
        intent.putExtra("title", "业委会人员");
        // Request code 6 brings the edited tag list back to onActivityResult.
        startActivityForResult(intent, 6);
        return;
      case com.syrorix.xilin.R.id.confirm:
        submit();
        return;
      case R.id.found_time_container:
        datePicker.show(getSupportFragmentManager(), "all");
        return;
      default:
    }
  }

  public void submit() {
    JSONObject jsonObject = new JSONObject();
    try {
      // Empty fields are left out of the body rather than sent as empty strings, while state is
      // always 1.
      if (!TextUtils.isEmpty(workplace.getText().toString())) {
        jsonObject.put("officeAddress", workplace.getText().toString());
      }

      if (!TextUtils.isEmpty(members.getText().toString())) {
        jsonObject.put("members", members.getText().toString());
      }

      jsonObject.put("state", 1);

      if (!TextUtils.isEmpty(selectedTime.getText().toString())) {
        jsonObject.put("createTime", selectedTime.getText().toString());
      }

      // Images come from the launching intent: null entries are skipped, and without an imgs extra
      // the key is left out.
      ArrayList<ImageFile> imgs = (ArrayList<ImageFile>) getIntent().getSerializableExtra("imgs");
      if (imgs != null) {
        JSONArray imgArray = new JSONArray();
        for (int i = 0; i < imgs.size(); i++) {
          if (imgs.get(i) != null) {
            JSONObject imgObject = new JSONObject();
            imgObject.put("bigPath", imgs.get(i).getBigPath());
            imgObject.put("smallPath", imgs.get(i).getSmallPath());
            imgArray.put(imgObject);
          }
        }
        jsonObject.put("imgs", imgArray);
      }

      Log.d("nfnf", jsonObject.toString());
    } catch (JSONException e) {
      // On failure the partly built object is still posted.
      e.printStackTrace();
    }
    String url = "/xilin/ownersCommittee/report/";
    // A value of 1 switches to the prepare-complete endpoint; a missing extra or any other value
    // keeps the report endpoint.
    int choubeikaiqi = getIntent().getIntExtra("choubeikaiqi", 0);
    if (choubeikaiqi == 1) {
      url = "/xilin/ownersCommittee/prepare/complete/";
    }
    HttpRequestClient httpClient = new HttpRequestClient();
    httpClient
        .postJson(this, url, jsonObject,
            new YeweihuiKaiqiActivityCallback(this));
  }

  public void showSuccessDialog(UserResponse r) {
    Intent intent = new Intent("android.intent.action.YEWEIHUI_KAIQI");
    // Sent before the dialog opens, so receivers of this action, such as the committee info
    // screen, are told whichever button is chosen.
    androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(YeweihuiKaiqiActivity.this).sendBroadcast(intent);
    MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
    builder.content("开启成功，请立即邀请业委会成员入驻吧");
    builder.contentColor(Color.BLACK);
    // Touching outside does not close the dialog, so one of the two buttons must be chosen.
    builder.canceledOnTouchOutside(false);
    builder.negativeText("以后再说");
    builder.positiveText("去邀请");
    builder.onPositive(new InviteMemberSelectDialogCallback(this));
    builder.onNegative(new KaiqiDialogCallback(this));
    builder.show();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Only RESULT_OK updates the fields; a cancelled input leaves them unchanged.
    if (requestCode == 4 && resultCode == RESULT_OK) {
      workplace.setText(data.getStringExtra("tips"));
    } else if (requestCode == 6 && resultCode == RESULT_OK) {
      selectedTags = data.getStringArrayListExtra("tags");
      // Joins the tags with commas and no trailing comma; for example, [a, b, c] gives a,b,c, and
      // an empty list gives empty text.
      int size = selectedTags.size();
      String selected = "";
      for (int i = 0; i < size; i++) {
        if (i == size - 1) {
          selected += selectedTags.get(i);
        } else {
          selected += selectedTags.get(i) + ",";
        }
      }
      members.setText(selected);
    }
  }
}
