/*
 * Lets a user fill in profile details (avatar, sex, skills and a name) and posts them to the
 * server. onClick starts a picker or selector activity for each field, each with its own request
 * code. onActivityResult routes the results: a picked image goes on to a circular crop, the crop
 * result sets avatarPath, and the sex and skill choices set sexCode, skills and skillText. On
 * submit, an avatar path first goes through a Luban compression whose callback receives this
 * activity; without one, submitInfo posts the JSON right away.
 */
package com.syrorix.xilin.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.ImageFile;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.Dictionaries;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.syrorix.xilin.util.ImageLoader2;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageCropActivity;
import com.lzy.imagepicker.view.CropImageView;

import app.picker.PicturePickerHelper;

import me.shaohui.advancedluban.Luban;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CompleteInfoActivity extends AuthBaseActivity {

    CustTitle title;
    ImageView logo;
    TextView sex;
    TextView skill;
    EditText userName;

    public void submitInfo() {
        // The body has the keys avator, name, sex and, only when skills is non-null, skills as an
        // array of {id, des}. With no avatarInfo, avator is sent as an empty string.
        JSONObject object = new JSONObject();
        try {
            object.put("avator", null == avatarInfo ? "" : avatarInfo.getBigPath());
            object.put("name", userName.getText().toString());
            // sexCode stays 0 until a sex is picked, then it is 1 or 2.
            object.put("sex", sexCode);
            JSONArray jsonArray = new JSONArray();
            if (null != skills) {
                for (int i = 0, n = skills.size(); i < n; i++) {
                    JSONObject temp = new JSONObject();
                    temp.put("id", skills.get(i).getId());
                    temp.put("des", skills.get(i).getDes());
                    jsonArray.put(temp);
                }
                object.put("skills", jsonArray);
                Log.d("nfnf", object.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        SyrorixHttpClient httpClient = new SyrorixHttpClient();
        httpClient.postJson(CompleteInfoActivity.this, "/xilin/user/update/",
                object, new CompleteInfoResponseHandler(this)
        );
    }

    /**
     * skills stays null until the skill selector returns. It is handed back to that selector as
     * the "skills" extra.
     */
    List<User.SkillsBean> skills;
    /**
     * avatarInfo starts null, and submitInfo reads its big path only when it has been set.
     */
    ImageFile avatarInfo = null;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results come in three stages. Request code Dictionaries.pageSize with RESULT_OK is the
        // image picker. Dictionaries.statusCodeStart with result 1004 is the crop screen. Codes 3
        // and 4 with RESULT_OK are the sex and skill selectors. Any other combination returns
        // without effect.
        if (!(requestCode == Dictionaries.pageSize
                & resultCode == Activity.RESULT_OK)) {
            if (!(requestCode == Dictionaries.statusCodeStart
                    & resultCode == 1004)) {//回传输入头像信息
                if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
                    // The selector returns a position: 0 shows 男 and stores sexCode 1, while 1
                    // shows 女 and stores 2.
                    sex.setText(data.getIntExtra("position", 0) == 0 ? "男" : "女");
                    sexCode = data.getIntExtra("position", 0) + 1;
                } else if (requestCode == 4 && resultCode == Activity.RESULT_OK) {
                    skills = (ArrayList<User.SkillsBean>) data.getSerializableExtra("skills");
                    skillText = "";
                    // Descriptions are joined with "/", so A, B, C gives "A/B/C". An empty list
                    // leaves skillText empty.
                    for (User.SkillsBean skillsBean : skills) {
                        if (skillText.length() > 0) {
                            skillText += "/" + skillsBean.getDes();
                        } else {
                            skillText += skillsBean.getDes();
                        }
                    }
                    skill.setText(skillText);
                }
                return;
            } else if (data != null) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                ArrayList<String> imgPaths = new ArrayList<>();
                for (int i = 0; i < images.size(); i++) {
                    imgPaths.add(images.get(i).path);
                }
                // Only the first cropped path is kept. It is shown in the logo and is the file
                // compressed on submit.
                avatarPath = imgPaths.get(0);
                ImageLoader2.loadCircleUri(this, Uri.fromFile(new File(imgPaths.get(0))), logo);
            } else {
                Toast.makeText(CompleteInfoActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
            }
            return;
        } else {
            List<String> paths = PicturePickerHelper.getPickedPaths(data);
            if (paths.size() > 0) {
                // The crop box and output are square, each side the screen width minus 100: a
                // width of 1080 gives 980 by 980.
                ImagePicker.getInstance().setFocusWidth(AppUtils.getScreenWidth(this) - 100);
                ImagePicker.getInstance().setFocusHeight(AppUtils.getScreenWidth(this) - 100);
                ImagePicker.getInstance().setOutPutX(AppUtils.getScreenWidth(this) - 100);
                ImagePicker.getInstance().setOutPutY(AppUtils.getScreenWidth(this) - 100);
                ImagePicker.getInstance().setStyle(CropImageView.Style.CIRCLE);
                Intent intent = new Intent(CompleteInfoActivity.this, ImageCropActivity.class);
                intent.putExtra("imgpath", paths.get(0));
                // The crop result comes back under Dictionaries.statusCodeStart and is handled by
                // the middle branch above.
                startActivityForResult(intent, Dictionaries.statusCodeStart);
            }
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.logo:
                // Opens the picker for one image under request code Dictionaries.pageSize.
                PicturePickerHelper.openPickerFromActivity(this, 1, Dictionaries.pageSize);
                break;
            case R.id.sexContainer:
                ArrayList<String> sexes = new ArrayList<>();
                sexes.add("男");
                sexes.add("女");
                Intent intent = new Intent(CompleteInfoActivity.this, IdentitySelectActivity.class);
                intent.putExtra("data", sexes);
                intent.putExtra("title", "请选择性别");

                startActivityForResult(intent, 3);
                break;
            case R.id.skillContainer:
                Intent intent3 = new Intent(CompleteInfoActivity.this, SkillSelectNewActivity.class);
                intent3.putExtra("title", "请选择职业技能");
                intent3.putExtra("othertips", "请输入职业技能");
                intent3.putExtra("skills", (Serializable) skills);
                startActivityForResult(intent3, 4);
                break;
            case R.id.submitButton: {//修改后信息提交
                // Names shorter than 2 characters stop the submit with a toast. No other length
                // check happens here.
                if (userName.getText().toString().length() < 2) {
                    AppUtils.showToast(CompleteInfoActivity.this, "请输入2-16位用户名！");
                    return;
                }
                // A null or empty avatarPath skips compression.
                if (!TextUtils.isEmpty(avatarPath)) {
                    Luban imageCompressor = Luban.compress(CompleteInfoActivity.this, new File(avatarPath));
                    imageCompressor.putGear(3);
                    imageCompressor.launch(new CompleteInfoImageUploadCallback(this));
                } else {
                    submitInfo();
                }
            }
            break;
        }
    }

    /**
     * These are filled by onActivityResult, and their defaults mean nothing has been chosen yet.
     */
    int sexCode;
    String avatarPath = null;
    String skillText = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_info);
        ButterKnife.bind(this);
        title.setLeftImage(2131230937);
        title.setOnClickLeftListener(new CompleteInfoFinishClickListener(this));
        title.setCenterText("完善信息");
    }
}
