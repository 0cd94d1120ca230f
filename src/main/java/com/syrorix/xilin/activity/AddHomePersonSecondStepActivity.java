/*
 * Second step of registering a co-resident: phone number, identity and face photo. The person
 * comes from the intent, either as a serialized UserProfile under "data" when editing, or as name,
 * idnumber and idnumberType extras for a new entry. An image picked with request code
 * Dictionaries.pageSize is sent to ImageCropActivity with a 3:4 frame. A crop result with code
 * 1004 then stores headerImagePath and shows a preview. submit posts the JSON with a face URL
 * supplied by its caller.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.UserProfile;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.Dictionaries;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.syrorix.xilin.util.ImageLoader2;
import com.lzy.imagepicker.ui.ImageCropActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.picker.PicturePickerHelper;
import com.syrorix.xilin.R;

public class AddHomePersonSecondStepActivity extends AuthBaseActivity {

    CustTitle title;
    ImageView header;
    TextView commitToConfirm;
    EditText phoneNum;
    TextView idCardType;
    RelativeLayout idCardTypeContainer;
    TextView tips;

    /**
     * The list index is identity - 1, so "家属" is at 0 and "租客" is at 1.
     */
    List<String> identityTypes = new ArrayList<>();

    /**
     * Local path of the cropped image, set only after a crop result; submit does not read it.
     */
    String headerImagePath;
    /**
     * Used both as the value sent to the server and as identityTypes.get(identity - 1), so it must
     * stay 1 or 2.
     */
    int identity = 1; // 身份，1表示家属，2表示租客
    /**
     * Null means a new registration; non-null means an existing person is being edited.
     */
    UserProfile person;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_home_person_second_step);
        ButterKnife.bind(this);
        person = (UserProfile) getIntent().getSerializableExtra("data");
        // The name shown comes from the "name" extra when no profile was passed, otherwise from
        // the profile.
        if (person == null) {
            tips.setText("您正在登记 " + getIntent().getStringExtra("name") + " 的个人信息");
        } else {
            tips.setText("您正在登记 " + person.getName() + " 的个人信息");
        }
        if (person != null) {
            phoneNum.setText(person.getPhoneNumber());
            // Any identity other than 1 or 2 leaves the default of 1.
            if (person.getIdentity() == 1) {
                idCardType.setText("家属");
                identity = 1;
            } else if (person.getIdentity() == 2) {
                idCardType.setText("租客");
                identity = 2;
            }
            // Shows the existing face image from its stored URL.
            ImageLoader2.loadUrl(this, person.getFace(), header);
        }

        title.setLeftImage(2131230937);
        title.setCenterText("登记同屋人员");
        title.setOnClickLeftListener(new AddHomePersonStepCloseListener(this));
        identityTypes.add("家属");
        identityTypes.add("租客");
        // Overwrites the label set above with the label plus an arrow. For example, identity 2
        // gives identityTypes.get(1) followed by "    >".
        idCardType.setText(identityTypes.get(identity - 1) + "    >");
        idCardTypeContainer.setOnClickListener(new SecondStepIdCardTypeClickListener(this));
        header.setOnClickListener(new HeaderImagePickClickListener(this));
        commitToConfirm.setOnClickListener(new AddHomePersonSubmitListener(this));
    }


    /**
     * For a new person it sends name, idnumber and idnumberType, with idnumberType defaulting to
     * 1. For an existing person it sends only the id. identity, phoneNumber and face are added in
     * both cases.
     */
    public void submit(String faceUrl) {
        JSONObject jsonObject = new JSONObject();
        try {
            if (person == null) {
                jsonObject.put("name", getIntent().getStringExtra("name"));
                jsonObject.put("idnumber", getIntent().getStringExtra("idnumber"));
                jsonObject.put("idnumberType", getIntent().getIntExtra("idnumberType", 1));
            } else {
                jsonObject.put("id", person.getId());
            }
            jsonObject.put("identity", identity);
            jsonObject.put("phoneNumber", phoneNum.getText().toString());
            jsonObject.put("face", faceUrl);
        } catch (JSONException e) {
            // A failed put is only printed; the request is still sent with the keys added so far.
            e.printStackTrace();
        }

        SyrorixHttpClient client = new SyrorixHttpClient();
        // New and existing persons go to the same add endpoint, distinguished only by which keys
        // the body holds.
        client.postJson(this, "/xilin/personnelInformation/add/", jsonObject, new AddHomePersonCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The picker result must carry request code Dictionaries.pageSize and RESULT_OK.
        boolean isPicValid = requestCode == Dictionaries.pageSize & resultCode == RESULT_OK;
        if (isPicValid) {
            List<String> pickedPaths = PicturePickerHelper.getPickedPaths(data);
            // An empty selection starts no crop.
            if (pickedPaths.size() > 0) {
                com.lzy.imagepicker.ImagePicker.getInstance().setFocusWidth(AppUtils.getScreenWidth(this));
                // The crop height is width / 3.0 * 4, truncated. For example, a 1080 width gives a
                // 1440 height, a 3:4 frame; the output size uses the same numbers.
                com.lzy.imagepicker.ImagePicker.getInstance().setFocusHeight((int) (AppUtils.getScreenWidth(this) / 3.0 * 4));
                com.lzy.imagepicker.ImagePicker.getInstance().setOutPutX(AppUtils.getScreenWidth(this));
                com.lzy.imagepicker.ImagePicker.getInstance().setOutPutY((int) (AppUtils.getScreenWidth(this) / 3.0 * 4));
                com.lzy.imagepicker.ImagePicker.getInstance().setStyle(CropImageView.Style.RECTANGLE);
                Intent intent = new Intent(this, ImageCropActivity.class);
                intent.putExtra("imgpath", pickedPaths.get(0));
                // The crop result comes back under Dictionaries.statusCodeStart and is handled in
                // the next branch.
                startActivityForResult(intent, Dictionaries.statusCodeStart);
            }
        } else if (requestCode == Dictionaries.statusCodeStart & resultCode == 1004) {
            // The crop screen reports success with result code 1004 and the items under
            // "extra_result_items".
            if (data != null) {
                ArrayList<com.lzy.imagepicker.bean.ImageItem> images =
                        (ArrayList<com.lzy.imagepicker.bean.ImageItem>) data.getSerializableExtra("extra_result_items");
                List<String> headerPhotos = new ArrayList<>();
                for (int i = 0; i < images.size(); i++) {
                    headerPhotos.add(images.get(i).path);
                }
                // Only the first path is used, even though all paths are collected.
                headerImagePath = headerPhotos.get(0);
                Log.d("nfnf", headerImagePath);
                ImageLoader2.loadUri(this, Uri.fromFile(new File(headerPhotos.get(0))), header);
            } else {
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
        // The superclass is called after the local handling, for every request code.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
