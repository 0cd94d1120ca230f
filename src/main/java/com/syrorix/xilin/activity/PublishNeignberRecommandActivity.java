/*
 * Form for publishing a neighbour recommendation, with category, location, contact phone,
 * description and up to nine photos. onCreate binds the views, applies the optional "id" and
 * "catName" extras, wires the title buttons and the image grid, and requests the category list.
 * Pickers are launched with request codes that onActivityResult dispatches on: 3 for category, 1
 * for location, 1911 for contact, Dictionaries.pageSize for picked images, and 1003 for image
 * preview. Runtime permissions for contacts (2184) and coarse location (137) go through
 * onRequestPermissionsResult, which resumes the picker once the permission is granted.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.ButterKnife;

import com.baidu.mapapi.search.core.PoiInfo;
import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFNineGridEditView;
import com.syrorix.xilin.util.AppHttpClient;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.Dictionaries;
import com.hyphenate.easeui.ui.LocationActivity;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

public class PublishNeignberRecommandActivity extends AuthBaseActivity {
    CustTitle title;
    LinearLayout categoryContainer;
    TextView categorySelect;
    EditText address;
    EditText nickInput;
    EditText phone;
    EditText description;
    NFNineGridEditView imgGrid;
    TextView selectedPicCount;

    com.syrorix.xilin.bean.CategoryListResponse2 recommendData;
    /**
     * categoryList and categoryNames are both read at the same index on a category pick, so they
     * must stay in the same order.
     */
    List<com.syrorix.xilin.bean.CategoryListResponse2.CategoryGroup.CategoryEntry> categoryList = new ArrayList<>();
    List<String> categoryNames = new ArrayList<>();
    /**
     * Reallocated to one slot per selected path each time the image selection changes, so its
     * length always follows the current photo count.
     */
    com.syrorix.xilin.bean.ImageFile[] imageSlots = null;
    int adCode = 0;
    PoiInfo poiInfo = null;
    /**
     * selectedImages is the source list, and selectedImagePaths is rebuilt from it after every
     * change so the grid and the count label show the same set.
     */
    ArrayList<ImageItem> selectedImages = new ArrayList<>();
    ArrayList<String> selectedImagePaths = new ArrayList<>();
    int selectedCount = 0;
    int uploadCount = 0;
    /**
     * Request code 1911 is the one onActivityResult uses to recognise the contact pick.
     */
    private void openContactPicker() {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, 1911);
    }

    /**
     * After a successful publish it announces the change by local broadcast, then opens the new
     * recommendation's detail using the id from the response, and finishes so that back navigation
     * does not return to the filled form.
     */
    public void onPublishResult(com.syrorix.xilin.bean.UserResponse response) {
        Intent intent = new Intent("android.intent.action.PUBLISHED_TUIJIAN");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

        Intent detailIntent = new Intent(this, NeignberRecommandDetailActivity.class);
        detailIntent.putExtra("id", response.getValue());
        startActivity(detailIntent);
        this.finish();
    }

    /**
     * On Android 6.0 and later, READ_CONTACTS is checked at runtime. If it is missing, the method
     * either requests it under code 2184 or shows a rationale dialog, and it returns without
     * opening the picker. The picker then opens only from the 2184 branch of
     * onRequestPermissionsResult once the permission is granted. Before 6.0 the permission is
     * granted at install, so the picker opens directly.
     */
    public void checkContactsPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            int hasReadContactsPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS);

            if (hasReadContactsPermission != PackageManager.PERMISSION_GRANTED) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS)) {
                    ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.READ_CONTACTS}, 2184);
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("Contacts access needed");
                    builder.setPositiveButton(android.R.string.ok, null);
                    builder.setMessage("please confirm Contacts access");
                    builder.setOnDismissListener(new PublishNeighberPermissionListener(this));
                    builder.show();
                }

                return;
            } else {
                openContactPicker();
            }
        } else {
            openContactPicker();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A category pick reads the chosen position, defaulting to 0, and uses it both for the
        // label and for recommendId. It returns early so none of the branches below run.
        if(requestCode==3 && resultCode == RESULT_OK){
            categorySelect.setText(categoryNames.get(data.getIntExtra("position", 0)));
            recommendId = categoryList.get(data.getIntExtra("position", 0)).getId();
            return;
        }
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // A location pick stores the area code and the POI. The POI address fills the address
            // field and its name fills the nickname field.
            adCode = data.getIntExtra("adCode", 0);
            poiInfo = data.getParcelableExtra("position");
            address.setText(poiInfo.address);
            nickInput.setText(poiInfo.name);
        }
        else if (requestCode == 1911 && resultCode == RESULT_OK) {
            String[] contact;
            Uri contactData = data.getData();
            // The cursor is moved to the picked contact's row before readContact, which expects to
            // be positioned on a row. The phone field gets the number, and the cursor is placed
            // after the last character.
            Cursor cursor =  managedQuery(contactData, null, null, null, null);
            cursor.moveToFirst();
            contact = readContact(cursor);
            phone.setText(contact[1]);
            phone.setSelection(phone.getText().toString().length());
        }
        else if (requestCode == Dictionaries.pageSize && resultCode == RESULT_OK) {
            // Newly picked images are appended to the existing selection, and then the path list
            // is rebuilt from the whole list. For example, with 2 photos already chosen and 3
            // picked now, there are 5 paths, imageSlots gets length 5 and the label reads "5/9".
            // An empty pick only shows a toast.
            List<String> list = app.picker.PicturePickerHelper.getPickedPaths(data);
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); ++i) {
                    ImageItem item = new ImageItem();
                    item.path = list.get(i);
                    selectedImages.add(item);
                }
                selectedImagePaths.clear();
                for (int i = 0; i < selectedImages.size(); ++i) {
                    selectedImagePaths.add(selectedImages.get(i).path);
                    Log.d("nfnf", "bbb:" + selectedImages.get(i).path);
                }
                imageSlots = new com.syrorix.xilin.bean.ImageFile[selectedImagePaths.size()];

                imgGrid.setImageList(selectedImagePaths);
                selectedPicCount.setText(selectedImagePaths.size() + "/9 图片");
            } else {
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
        else if (requestCode == 1003 && resultCode == 1005) {
            if (data != null) {
                // The preview result replaces the whole selection rather than appending, so
                // removals made in the preview carry over. A null intent leaves the current
                // selection unchanged.
                selectedImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                selectedImagePaths.clear();
                for (int i = 0; i < selectedImages.size(); ++i) {
                    selectedImagePaths.add(selectedImages.get(i).path);
                }
                imageSlots = new com.syrorix.xilin.bean.ImageFile[selectedImagePaths.size()];

                imgGrid.setImageList(selectedImagePaths);
                selectedPicCount.setText(selectedImagePaths.size() + "/9 图片");
            }
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.category_container:
                checkContactsPermission();
                break;
            case R.id.address:
                // Without coarse location it requests the permission under code 137 and stops. The
                // location search then opens from onRequestPermissionsResult once access is
                // granted.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.ACCESS_COARSE_LOCATION}, 137);
                    return;
                }
                Intent searchIntent = new Intent(this, LocationActivity.class);
                searchIntent.putExtra("titlehint", "搜索");
                startActivityForResult(searchIntent, 1);
                break;
        }
    }

    /**
     * Starts from the "id" extra, defaulting to 0, and is overwritten whenever a category is
     * picked.
     */
    int recommendId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_publish_neignber_recommand);
        ButterKnife.bind(this);

        recommendId = getIntent().getIntExtra("id", 0);
        if(!TextUtils.isEmpty(getIntent().getStringExtra("catName"))){
            categorySelect.setText(getIntent().getStringExtra("catName"));
        }


        title.setLeftImage(R.mipmap.ic_back);
        title.setCenterText("发布推荐");
        title.setOnClickLeftListener(new PublishNeignberFinishListener(this));

        title.setRightText("发布");

        // The grid is sized from the screen width with 5 dp spacing and allows at most 9 images,
        // which matches the "/9" shown in the count label.
        imgGrid.setData(AppUtils.getScreenWidth(this),
                AppUtils.dpToPx(this, 5), null, 9, new PublishNeignberImageListener(this));

        title.setOnClickRightListener(new PublishRecommendSubmitListener(this));

        // Requests the category dictionary with version "1.0". The reply goes to
        // PublishRecommandResponseHandler, which is bound to this activity.
        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        params.put("version", "1.0");
        AppHttpClient httpClient = new AppHttpClient();
        httpClient.get(this, ServerConfig.apiBase + "/xilin/dict/recommendation/category/list/", params, new PublishRecommandResponseHandler(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // The contact picker opens only when the first grant result is PERMISSION_GRANTED, and
            // an empty result array counts as denied.
            case 2184:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openContactPicker();
                } else {
                    Toast.makeText(this,  "No Permissions " , Toast.LENGTH_SHORT).show();
                }
                break;
            case 137:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent searchIntent = new Intent(this, LocationActivity.class);
                    searchIntent.putExtra("titlehint", "搜索");
                    startActivityForResult(searchIntent, 1);
                }
                else {
                    Toast.makeText(this, "权限获取失败！", Toast.LENGTH_SHORT).show();
                    finish();
                }
                break;
        }
    }

    /**
     * Returns a two-element array holding the display name and the phone number, and it expects
     * the cursor to be on a contact row. A contact without a phone number gives both entries as
     * null. Every phone row of the contact is visited and each one overwrites the array, so the
     * last row wins. Numbers lose their spaces and a leading "+86", so "+86 123 4567" becomes
     * "1234567".
     */
    private String[] readContact(Cursor cursor) {
        int hasNumber = cursor.getInt(cursor
                .getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
        String[] contact = new String[2];
        if (hasNumber > 0) {
            String id = cursor.getString(cursor
                    .getColumnIndex(ContactsContract.Contacts._ID));
            // Phone numbers are stored in a separate table, so this query selects the rows whose
            // CONTACT_ID equals the picked contact's _ID.
            Cursor phones = getContentResolver().query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "="
                            + id, null, null);
            if (phones.moveToFirst()) {
                while (!phones.isAfterLast()) {
                    int phoneFieldColumnIndex = phones
                            .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    int nameFieldColumnIndex = phones
                            .getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                    int typeFieldColumnIndex = phones
                            .getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE);
                    int phoneType = phones.getInt(typeFieldColumnIndex);
                    String phoneNumber = phones.getString(
                            phoneFieldColumnIndex);
                    phoneNumber = phoneNumber.replace(" ","");
                    // strip the +86 country prefix
                    if (phoneNumber.startsWith("+86")) {
                        phoneNumber = phoneNumber.substring(3);
                    }

                    contact[0] = phones.getString(nameFieldColumnIndex);
                    contact[1] = phoneNumber;
                    phones.moveToNext();
                }
                if (!phones.isClosed()) {
                    phones.close();
                }
            }
        }
        return contact;
    }
}
