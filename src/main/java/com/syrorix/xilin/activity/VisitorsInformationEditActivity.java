/*
 * Edits one visitor's name, phone, car number and face photo, then saves them to the server.
 * onCreate requires the "visitorInfo" extra to fill the form; the "isMySelf" extra locks the phone
 * field and adds the user id when saving. Tapping the header opens the picture picker,
 * onActivityResult sends the first picked image to a crop screen sized to the screen width, and
 * the crop result sets faceUrl and the preview. Contact picking works as on the booking screen but
 * fills both phone and name. saveVisitor builds the JSON body and posts it with a handler that
 * also receives the face.
 */
package com.syrorix.xilin.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.bean.VisitorListResponse2;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.Dictionaries;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.syrorix.xilin.util.ImageLoader2;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageCropActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends AuthBaseActivity like the booking screen, which receives the edited visitor back through
 * the "visitorInfo" extra.
 */
public class VisitorsInformationEditActivity extends AuthBaseActivity {

    CustTitle title;
    ImageView headerImg;
    FrameLayout headerContainer;
    TextView nameTips;
    EditText userName;
    EditText phoneNum;
    EditText carNum;

    TextView commit;
    ImageView contactorsSelect;
    /**
     * Read from the intent in onCreate; its id is sent back in saveVisitor so that the save refers
     * to this visitor.
     */
    VisitorListResponse2.VisitorInfo visitorInfo;
    // 返回列表依次为号码、姓名
    private List<String> queryContactPhones(Cursor cursor) {

        String contactId;
        String phoneNumber;
        String phoneName;//联系人姓名
        int typePhone;
        // The caller must have positioned the cursor on the picked contact's row before this read.
        int hasPhone = cursor.getInt(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
        List<String> lNumber = new ArrayList<>();

        if (hasPhone > 0) {  //判断该联系人是否有号码 ,hasPhone ；等于1就是有电话号码   =0 就没有
            contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));

            //以联系人ID为条件得到该联系人的电话号码的cursor;
            Cursor phones = getContentResolver().query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", new String[]{contactId}, null);

            // Each phone row adds a number and then its name, so pairs follow each other: [n1,
            // name, n2, name].
            if (phones.moveToFirst()) {
                while (!phones.isAfterLast()) {
                    int PhoneNumIndex = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);//获取CONTENT_URI表中存放联系人电话号码列的索引值。
                    int nameInfo = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);//获取CONTENT_URI表中存放联系人姓名列的索引值。
                    //得到联系人的电话类型
                    typePhone = phones.getInt(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));
                    // Spaces are removed, then a leading "+86" is cut. For example, "+86 139 1234
                    // 5678" gives "13912345678".
                    phoneNumber = phones.getString(PhoneNumIndex).replace(" ", "");
                    if (phoneNumber.startsWith("+86")) {
                        phoneNumber = phoneNumber.substring(3);
                    }
                    lNumber.add(phoneNumber);
                    phoneName = phones.getString(nameInfo);
                    lNumber.add(phoneName);
                    phones.moveToNext();
                }
                if (!phones.isClosed()) {
                    phones.close();
                }
            }


        }
        // An empty list means the contact has no phone number.
        return lNumber;
    }

    private void startContactPicker() {
        // Request code 1911 is the one handled by the contact branch of onActivityResult.
        startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), 1911);
    }

    /**
     * Same permission flow as the booking screen: rationale dialog or a request with code 2184 on
     * API 23 and above, and a direct picker below that.
     */
    public void checkContactsPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            //检查通讯录读取权限
            if (ContextCompat.checkSelfPermission(VisitorsInformationEditActivity.this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {

                if (ActivityCompat.shouldShowRequestPermissionRationale(VisitorsInformationEditActivity.this, Manifest.permission.READ_CONTACTS)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(VisitorsInformationEditActivity.this);
                    builder.setTitle("Contacts access needed");
                    builder.setPositiveButton(android.R.string.ok, null);
                    builder.setMessage("please confirm Contacts access");//TODO put real question
                    builder.setOnDismissListener(new VisitorsPermissionDismissListener(this));
                    builder.show();

                } else {
                    // No explanation needed, we can request the permission.

                    ActivityCompat.requestPermissions(VisitorsInformationEditActivity.this, new String[]{Manifest.permission.READ_CONTACTS}, 2184);
                }
            } else {
                startContactPicker();
            }
        } else {
            //系统低于6.0直接执行
            startContactPicker();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dictionaries.pageSize serves as the picker's request code, matching the one passed in
        // onViewClicked.
        if (requestCode == Dictionaries.pageSize & resultCode == RESULT_OK) {
            List<String> selectedImages = app.picker.PicturePickerHelper.getPickedPaths(data);
            if (selectedImages.size() > 0) {
                // The crop frame is the screen width wide and four thirds of it tall. For example,
                // width 1080 gives 1080 by 1440, and the output size is the same.
                ImagePicker.getInstance().setFocusWidth(AppUtils.getScreenWidth(VisitorsInformationEditActivity.this));
                ImagePicker.getInstance().setFocusHeight((int)(4.0*AppUtils.getScreenWidth(VisitorsInformationEditActivity.this)/3.0));
                ImagePicker.getInstance().setOutPutX(AppUtils.getScreenWidth(VisitorsInformationEditActivity.this));
                ImagePicker.getInstance().setOutPutY((int)(4.0*AppUtils.getScreenWidth(VisitorsInformationEditActivity.this)/3.0));
                ImagePicker.getInstance().setStyle(CropImageView.Style.RECTANGLE);
                Intent intent = new Intent(VisitorsInformationEditActivity.this, ImageCropActivity.class);
                // Only the first picked path is cropped.
                intent.putExtra("imgpath", selectedImages.get(0));
                startActivityForResult(intent, Dictionaries.statusCodeStart);
            }
        } else if (requestCode == Dictionaries.statusCodeStart & resultCode == 1004) {
            if (data != null) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                List<String> imagePaths = new ArrayList<>();
                for (int i = 0; i < images.size(); i++) {
                    imagePaths.add(images.get(i).path);
                }
                // faceUrl holds the local path of the cropped file, which saveVisitor later puts
                // in the "face" field.
                faceUrl = imagePaths.get(0);
                ImageLoader2.loadUri(VisitorsInformationEditActivity.this, Uri.fromFile(new File(imagePaths.get(0))), headerImg);
            } else {
                Toast.makeText(VisitorsInformationEditActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
            }

        } else if (requestCode == 1911 & resultCode == VisitorsInformationEditActivity.this.RESULT_OK) {
            // The picked contact's URI is queried, and the cursor is moved onto its single row
            // before reading.
            Cursor c = managedQuery(data.getData(), null, null, null, null);
            c.moveToFirst();
            List<String> contactList = queryContactPhones(c);
            if (!contactList.isEmpty()) {
                phoneNum.setText(contactList.get(0));
                // Index 0 is the first number and index 1 its contact's name, so both fields come
                // from the same phone row.
                userName.setText(contactList.get(1));
                phoneNum.setSelection(phoneNum.getText().toString().length());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visitors_information_edit);
        // Binding has to happen before the view fields are used below.
        ButterKnife.bind(VisitorsInformationEditActivity.this);
        // Attaches the library's vehicle keyboard helper to the car number field.
        wang.relish.widget.vehicleedittext.VehicleKeyboardHelper.bind(carNum);
        title.setLeftImage(2131230937);
        title.setCenterText("访客信息编辑");
        title.setOnClickLeftListener(new VisitorsEditFinishListener(this));
        // When editing the user's own entry, the phone can't be changed.
        if(getIntent().getBooleanExtra("isMySelf",false)){
            phoneNum.setEnabled(false);
        }else{
            phoneNum.setEnabled(true);
        }
        contactorsSelect.setOnClickListener(new VisitorsInfoEditClickListener(this));
        // This value is overwritten a few lines below by the visitor's own phone.
        phoneNum.setText(User.getInstance().getPhoneNumber());
        commit.setOnClickListener(new VisitorInfoSubmitListener(this));
        // The "visitorInfo" extra is required; the calls after this read from it directly.
        visitorInfo = (VisitorListResponse2.VisitorInfo) getIntent().getSerializableExtra("visitorInfo");
        userName.setText(visitorInfo.getName());
        phoneNum.setText(visitorInfo.getPhone());
        carNum.setText(visitorInfo.getCarNumber());
        // Shows the saved avatar until a new crop replaces it.
        ImageLoader2.loadPlaceholderUrl(this, visitorInfo.getAvatarUrl(), headerImg);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Only the contacts permission request from checkContactsPermission is handled.
            case 2184: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startContactPicker();
                } else {
                    Toast.makeText(VisitorsInformationEditActivity.this, "No Permissions ", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }


    /**
     * Null until a crop result arrives; after that, the local path of the cropped image.
     */
    String faceUrl;

    /** Saves the visitor with the given face (the saved one, or the one just uploaded). */
    public void submit(String face) {
        // saveVisitor does all the work; an empty face is left out of the request.
        saveVisitor(face);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_container:
            case R.id.header_img:
                // Tapping either the header frame or the image opens the picker with request code
                // Dictionaries.pageSize.
                app.picker.PicturePickerHelper.openPickerFromActivity(VisitorsInformationEditActivity.this, 1, Dictionaries.pageSize);
                break;
        }
    }

    public void saveVisitor(String faceUrl) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The existing visitor's id is included with the edited fields.
            jsonObject.put("id",visitorInfo.getId());
            jsonObject.put("name", userName.getText().toString());
            jsonObject.put("phoneNumber", phoneNum.getText().toString());
            // The vehicle number is added only when typed, so an empty field is omitted rather
            // than sent as "".
            if (!TextUtils.isEmpty(carNum.getText().toString())) {
                jsonObject.put("vehicleNumber", carNum.getText().toString());

            }
            // Only the user's own visitor entry carries the user id.
            if(getIntent().getBooleanExtra("isMySelf",false)){
                jsonObject.put("userId", User.getInstance().getId());
            }
            if (!TextUtils.isEmpty(faceUrl)) {
                jsonObject.put("face", faceUrl);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        SyrorixHttpClient syrorixHttpClient = new SyrorixHttpClient();
        // The handler also receives the face value used in this save.
        syrorixHttpClient.postJson(VisitorsInformationEditActivity.this, "/xilin/visitor/add/",jsonObject, new VisitorInfoEditResponseHandler(VisitorsInformationEditActivity.this, faceUrl));
    }

}
