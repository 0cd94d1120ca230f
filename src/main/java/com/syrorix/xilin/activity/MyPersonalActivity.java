/*
 * Shows and edits the current User's profile: avatar, name, sex, phone, inviter, address, skills
 * and interests. refreshProfileView fills the views from the User singleton and the current
 * community. onClick opens pickers and editors with request codes, and onActivityResult turns each
 * result into a server update, or for the avatar into a crop and compression step. A local
 * broadcast receiver for community-change and user-info-refresh actions is registered in onCreate
 * and unregistered in onDestroy.
 */
package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.Dictionaries;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.syrorix.xilin.util.ImageLoader2;
import com.lzy.imagepicker.ui.ImageCropActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyPersonalActivity extends AuthBaseActivity {

    @BindView(R.id.title)
    CustTitle title;
    @BindView(R.id.header_container)
    RelativeLayout headerContainer;
    @BindView(R.id.header_img)
    ImageView headerImg;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.name_container)
    RelativeLayout nameContainer;
    @BindView(R.id.sex)
    TextView sex;
    @BindView(R.id.sex_container)
    RelativeLayout sexContainer;
    @BindView(R.id.phone_number)
    TextView phoneNumber;
    @BindView(R.id.invitaion)
    TextView invitaion;
    @BindView(R.id.phone_number_container)
    RelativeLayout phoneNumberContainer;
    @BindView(R.id.bind_phone_container)
    RelativeLayout bindPhoneContainer;
    @BindView(R.id.bind_phone_number_sep)
    View bindPhoneNumberSep;
    @BindView(R.id.phone_number_sep)
    View phoneNumberSep;
    @BindView(R.id.right_arrow)
    TextView headerRightArrow;
    @BindView(R.id.invitaion_container)
    RelativeLayout invitaionContainer;
    @BindView(R.id.confirm_address)
    TextView confirmAddress;
    @BindView(R.id.address_container)
    RelativeLayout addressContainer;
    @BindView(R.id.skills_container)
    RelativeLayout skillsContainer;
    @BindView(R.id.interssts_container)
    RelativeLayout interstsContainer;

    /**
     * Hold the list last returned by the skill or interest selector. Each is set just before its
     * save request is sent.
     */
    List<User.SkillsBean> skills;
    List<User.InterestsBean> interests;
    LocalBroadcastManager localBroadcastManager;
    IntentFilter filter;
    BroadcastReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_personal);

        ButterKnife.bind(this);

        title.setLeftImage(R.drawable.back);
        title.setCenterText("个人主页");
        title.setOnClickLeftListener(new MyPersonalFinishClickListener(this));

        refreshProfileView();

        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        filter = new IntentFilter();
        filter.addAction("android.intent.action.CHANGE_COMMUNITY");
        filter.addAction("android.intent.action.REFRESH_USER_INFO");
        receiver = new PersonalRefreshReceiver(this);
        localBroadcastManager.registerReceiver(receiver, filter);
    }

    public void onViewClicked() {


    }

    /**
     * Routes a tap by view id. Request codes 3 to 7 mark the sex, name, skills, interests and
     * bind-phone screens, and onActivityResult matches those codes.
     */
    public void onClick(View view) {

        Intent intent;

        switch (view.getId()) {

            case R.id.header_container:
                // The picker result is matched in onActivityResult against Dictionaries.pageSize,
                // the last argument here.
                app.picker.PicturePickerHelper.openPickerFromActivity(this,
                  1, Dictionaries.pageSize);
                break;

            case R.id.name_container:
                intent = new Intent(this, TipsInputActivity.class);
                intent.putExtra("title", "名字");
                intent.putExtra("tipshint", "请输入您的名字");
                startActivityForResult(intent, 4);
                break;


            case R.id.sex_container:
                // The option order matters: the selector returns a 0-based position, and
                // onActivityResult adds 1 to it. So "男" becomes sex "1" and "女" becomes sex "2",
                // the same codes refreshProfileView reads.
                ArrayList<String> data = new ArrayList<>();
                data.add("男");
                data.add("女");
                intent = new Intent(this, IdentitySelectActivity.class);
                intent.putExtra("data",data);
                intent.putExtra("title","请选择性别");
                startActivityForResult(intent, 3);

                break;

            case R.id.address_container:
                startActivity(new Intent(this, AddressListActivity.class));
                break;


            case R.id.bind_phone_container:
                startActivityForResult(new Intent(this, BindPhoneActivity.class), 7);
                break;

            case R.id.phone_number_container:
                startActivity(new Intent(this, MyPhoneActivity.class));
                break;

            case R.id.skills_container:

                intent = new Intent(this, SkillSelectNewActivity.class);
                intent.putExtra("title","请选择职业技能");
                intent.putExtra("othertips", "请输入职业技能");
                intent.putExtra("skills",(Serializable)User.getInstance().getSkills());
                startActivityForResult(intent,5);
                break;

            case R.id.interssts_container:
                intent = new Intent(this, IntristsSelectNewActivity.class);
                intent.putExtra("title","请选择兴趣爱好");
                intent.putExtra("othertips", "请输入兴趣爱好");
                // Interests are sent under the "skills" extra key, and onActivityResult reads them
                // back under that same key.
                intent.putExtra("skills",(Serializable)User.getInstance().getInterests());
                startActivityForResult(intent,6);
                break;

            case 2131297676:
                startActivity(new Intent(this, PrivateSettingActivity.class));
                break;
        }
    }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == 5 && resultCode == RESULT_OK) {

      // Each selected skill becomes an object with "id" and "des", and the objects are collected
      // under "skills" in the request body.
      skills = (List<User.SkillsBean>) data.getSerializableExtra("skills");

      JSONObject jsonObject = new JSONObject();
      try {

        JSONArray tagArray = new JSONArray();

        int tagCount = skills.size();

        for (int i = 0; i < tagCount; i++) {
          JSONObject obj = new JSONObject();

          obj.put("id", skills.get(i).getId());
          obj.put("des", skills.get(i).getDes());

          tagArray.put(obj);
        }

        jsonObject.put("skills", tagArray);
        Log.d("nfnf", jsonObject.toString());
      } catch (JSONException e) {
        e.printStackTrace();
      }

      SyrorixHttpClient client = new SyrorixHttpClient();
      // Both skills and interests are posted to the same modify path. Only the top-level key,
      // "skills" or "interests", differs.
      client.postJson(this, "/xilin/user/skillsAndInterests/modify/", jsonObject, new SkillsSaveHandler(this
      ));
    }

    if (requestCode == 6 && resultCode == RESULT_OK) {

      interests = (List<User.InterestsBean>) data.getSerializableExtra("skills");

      JSONObject jsonObject = new JSONObject();
      try {

        JSONArray tagArray = new JSONArray();

        int tagCount = interests.size();

        for (int i = 0; i < tagCount; i++) {
          JSONObject obj = new JSONObject();
          obj.put("id", interests.get(i).getId());
          obj.put("des", interests.get(i).getDes());
          tagArray.put(obj);
        }

        jsonObject.put("interests", tagArray);
        Log.d("nfnf", jsonObject.toString());
      } catch (JSONException e) {
        e.printStackTrace();
      }

      SyrorixHttpClient client = new SyrorixHttpClient();
      client.postJson(this, "/xilin/user/skillsAndInterests/modify/", jsonObject, new InterestsSaveCallback(this
      ));
    }

    if (requestCode == Dictionaries.pageSize & resultCode == RESULT_OK) {
      // Only the first picked path is cropped.
      List<String> picPaths = app.picker.PicturePickerHelper.getPickedPaths(data);

      if (picPaths.size() > 0) {
        // The crop frame and output are square, each side the screen width minus 100 pixels, with
        // a circular style.
        com.lzy.imagepicker.ImagePicker.getInstance().setFocusWidth(AppUtils.getScreenWidth(this) - 100);
        com.lzy.imagepicker.ImagePicker.getInstance().setFocusHeight(AppUtils.getScreenWidth(this) - 100);
        com.lzy.imagepicker.ImagePicker.getInstance().setOutPutX(AppUtils.getScreenWidth(this) - 100);
        com.lzy.imagepicker.ImagePicker.getInstance().setOutPutY(AppUtils.getScreenWidth(this) - 100);
        com.lzy.imagepicker.ImagePicker.getInstance().setStyle(CropImageView.Style.CIRCLE);

        Intent intent = new Intent(MyPersonalActivity.this, ImageCropActivity.class);
        intent.putExtra("imgpath", picPaths.get(0));
        // The crop screen's reply comes back under Dictionaries.statusCodeStart with result code
        // 1004, which the next branch checks for.
        startActivityForResult(intent, Dictionaries.statusCodeStart);

      }
    } else if (requestCode == Dictionaries.statusCodeStart & resultCode == 1004) {                  //剪切完成返回
      if (data != null) {
        // The crop screen returns items under "extra_result_items". A null list or a null first
        // item ends the method without feedback.
        ArrayList<com.lzy.imagepicker.bean.ImageItem> images = (ArrayList<com.lzy.imagepicker.bean.ImageItem>) data.getSerializableExtra("extra_result_items");

        if (images == null) {
          return;
        }

        com.lzy.imagepicker.bean.ImageItem ib = images.get(0);
        if (ib == null) {
          return;
        }

        // The first cropped image is compressed at gear 3 before the callback takes over with the
        // image list.
        me.shaohui.advancedluban.Luban compressor = me.shaohui.advancedluban.Luban.compress(this, new File(images.get(0).path));
        compressor.putGear(3);
        compressor.launch(new AvatarCompressCallback(this, images));

      } else {
        // A crop reply that carries no intent only shows a toast.
        Toast.makeText(MyPersonalActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
      }
    } else if (requestCode == 3 && resultCode == RESULT_OK) {
      JSONObject jsonObject = new JSONObject();
      try {
        // The position is converted to the 1-based sex code. Example: position 1 ("女") is sent as
        // "2".
        jsonObject.put("sex", "" + (data.getIntExtra("position", 0) + 1));
      } catch (JSONException e) {
        e.printStackTrace();
      }

      SyrorixHttpClient client = new SyrorixHttpClient();
      client.postJson(this, "/xilin/user/modify/", jsonObject, new MyPersonalSexResponseHandler(this, data
      ));

    } else if (requestCode == 4 && resultCode == RESULT_OK) {
      JSONObject jsonObject = new JSONObject();
      try {
        // The new name comes from the "tips" extra of the text input screen. The handler receives
        // the whole result intent.
        jsonObject.put("name", data.getStringExtra("tips"));
      } catch (JSONException e) {
        e.printStackTrace();
      }

      SyrorixHttpClient client = new SyrorixHttpClient();
      client.postJson(this, "/xilin/user/modify/", jsonObject, new NameChangeCallback(this, data
      ));
    }
  }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Fills every profile view from the User singleton and the current community. It runs once in
     * onCreate.
     */
    public void refreshProfileView() {

        // Exactly one of the two rows is visible: the phone row when a number exists, the
        // bind-phone row otherwise, each with its separator.
        if (AppUtils.hasPhoneNumber()) {
            phoneNumberContainer.setVisibility(View.VISIBLE);
            phoneNumberSep.setVisibility(View.VISIBLE);
            bindPhoneContainer.setVisibility(View.GONE);
            bindPhoneNumberSep.setVisibility(View.GONE);

        } else {
            phoneNumberContainer.setVisibility(View.GONE);
            phoneNumberSep.setVisibility(View.GONE);
            bindPhoneContainer.setVisibility(View.VISIBLE);
            bindPhoneNumberSep.setVisibility(View.VISIBLE);
        }

        ImageLoader2.loadAvatar(this, User.getInstance().getAvator(), headerImg);
        name.setText(User.getInstance().getName());

        // A sex value other than "0", "1" or "2" leaves the label text unchanged.
        if ("1".equals(User.getInstance().getSex())) {
            sex.setText("男");
        } else if ("2".equals(User.getInstance().getSex())) {
            sex.setText("女");
        } else if ("0".equals(User.getInstance().getSex())) {
            sex.setText("未知");
        }

        // The value "0" shows the full number. Any other value keeps the first three characters
        // and everything from index 8 on. Example: "12345678901" becomes "123*****901".
        if ("0".equals(User.getInstance().getPhoneNumberPublic())) {
            if (!TextUtils.isEmpty(User.getInstance().getPhoneNumber())) {
                phoneNumber.setText(User.getInstance().getPhoneNumber());
            } else {
                phoneNumber.setText("");
            }
        } else {
            if (!TextUtils.isEmpty(User.getInstance().getPhoneNumber())) {
                phoneNumber.setText(User.getInstance().getPhoneNumber().substring(0, 3)
                  + "*****" + User.getInstance().getPhoneNumber().substring(8));
            } else {
                phoneNumber.setText("");
            }
        }

        invitaion.setText(User.getInstance().getInviter().getName());

        // When isPublic is "0", the address is shown as building-house, for example "3-101".
        // Otherwise only the building is shown, followed by "***", for example "3***". An empty
        // building number shows nothing in either case.
        if (TextUtils.equals("0", AppUtils.getCurrentCommunity().getIsPublic())) {
            if (TextUtils.isEmpty(AppUtils.getCurrentCommunity().getBuildingNo())) {
                confirmAddress.setText("");
            } else {
                confirmAddress.setText(
                  AppUtils.getCurrentCommunity().getBuildingNo() + "-" + AppUtils.getCurrentCommunity().getHouseNo()
                );
            }
        } else {
            if (TextUtils.isEmpty(AppUtils.getCurrentCommunity().getBuildingNo())) {
                confirmAddress.setText("");
            } else {
                confirmAddress.setText(AppUtils.getCurrentCommunity().getBuildingNo() + "***");
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The receiver is unregistered before super.onDestroy(), matching its registration in
        // onCreate.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }
}
