/*
 * Collects a visitor's name, phone number and optional vehicle plate, and posts them as JSON to
 * the visitor add path. When the launching intent sets isMySelf, the phone field is filled from
 * the User singleton and locked, the contact icon is hidden, and submitVisitor also sends the
 * user's id. Otherwise checkContactsPermission either opens the picker at once or asks for
 * READ_CONTACTS with code 2184, and onRequestPermissionsResult opens it on grant. The picker
 * returns under code 1911 to onActivityResult, which copies the first number and name that
 * parseContacts finds into the form.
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.SyrorixHttpClient;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddInformationSecondStepActivity extends AuthBaseActivity {

    /**
     * ButterKnife.bind in onCreate assigns these package-visible view fields through
     * AddInformationSecondStepActivity_ViewBinding, so they are null before that call and after
     * unbind.
     */
    CustTitle title;
    TextView addVisitorNow;
    EditText userName;
    EditText phoneNum;
    EditText carNum;
    TextView nameTips;
    ImageView contactorsSelect;

    /**
     * onActivityResult checks for 1911, so this request code and that check must change together.
     */
    private void pickContact() {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, 1911);
    }

    // Returns phone number and display name alternately for each phone entry of the contact.
    private List<String> parseContacts(Cursor cursor) {

        // Reads from the row the caller already positioned. A contact with no number gives an
        // empty list, and onActivityResult then leaves the form as it is.
        int hasPhoneNumberColum = cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER);
        int hasPhoneNumber = cursor.getInt(hasPhoneNumberColum);
        List<String> result = new ArrayList<>();
        if (hasPhoneNumber > 0) {
            int idColum = cursor.getColumnIndex(ContactsContract.Contacts._ID);
            String contactId = cursor.getString(idColum);
            // The contact id is concatenated into the selection, so this query returns every phone
            // row of the picked contact.
            Cursor cs = getContentResolver()
                    .query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactId,
                            null, null);

            if (cs.moveToFirst()) {
                while (!cs.isAfterLast()) {
                    int PhoneNumberColum = cs.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    int PhoneNameColum = cs.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                    int phoneTypeColum = cs.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE);
                    cs.getInt(phoneTypeColum);

                    // Spaces are removed and a leading +86 is cut off, so "+86 12 34" becomes
                    // "1234".
                    String number = cs.getString(PhoneNumberColum).replace(" ", "");
                    if (number.startsWith("+86")) {
                        number = number.substring(3);
                    }
                    // For each row the number is added before the name, so index 0 is the first
                    // number and index 1 is its display name. onActivityResult relies on that
                    // order.
                    result.add(number);
                    String name = cs.getString(PhoneNameColum);
                    result.add(name);
                    cs.moveToNext();
                }
                if (!cs.isClosed()) {
                    cs.close();
                }
            }
        }
        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the 1911 pick is handled, so a cancelled pick changes
        // nothing.
        if (requestCode == 1911 && resultCode == RESULT_OK) {
            Uri contactData = data.getData();
            // managedQuery ties the cursor to the activity's lifecycle. moveToFirst puts it on the
            // picked contact before parseContacts reads its columns.
            Cursor cursor = managedQuery(contactData, null, null, null, null);
            cursor.moveToFirst();
            List<String> list = parseContacts(cursor);

            // Only the first phone entry is used. Fewer than two items means the contact has no
            // number. The selection is then moved to the end of the number so typing continues
            // after it.
            if (list.size() >= 2) {
                phoneNum.setText(list.get(0));
                userName.setText(list.get(1));
                phoneNum.setSelection(phoneNum.getText().toString().length());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_information_second_step);
        ButterKnife.bind(this);
        wang.relish.widget.vehicleedittext.VehicleKeyboardHelper.bind(carNum);
        title.setLeftImage(R.mipmap.ic_arro_return_baise);
        title.setCenterText("访客信息录入");
        title.setOnClickLeftListener(new AddInfoFinishListener(this));
        // The same isMySelf extra is read again in submitVisitor to decide whether userId is sent,
        // so both places depend on it.
        if (getIntent().getBooleanExtra("isMySelf", false)) {
            contactorsSelect.setVisibility(View.GONE);
            phoneNum.setText(User.getInstance().getPhoneNumber());
            phoneNum.setEnabled(false);
        } else {
            contactorsSelect.setVisibility(View.VISIBLE);
            phoneNum.setEnabled(true);
        }
        contactorsSelect.setOnClickListener(new SecondStepClickListener(this));
        addVisitorNow.setOnClickListener(new AddInfoSubmitListener(this));
    }

    public void submitVisitor(String p) {
        String url = "/xilin/visitor/add/";
        SyrorixHttpClient httpClient = new SyrorixHttpClient();
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("name", userName.getText().toString());
            jsonObject.put("phoneNumber", phoneNum.getText().toString());
            // vehicleNumber is sent only for a non-empty plate, so an empty field leaves out the
            // key instead of sending "".
            if (!TextUtils.isEmpty(carNum.getText().toString())) {
                jsonObject.put("vehicleNumber", carNum.getText().toString());

            }
            if (getIntent().getBooleanExtra("isMySelf", false)) {
                jsonObject.put("userId", User.getInstance().getId());
            }
            // face is added only when p is non-empty, and p is also passed on to
            // ApplyResultResponseHandler.
            if (!TextUtils.isEmpty(p)) {
                jsonObject.put("face", p);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        httpClient.postJson(this, url, jsonObject, new ApplyResultResponseHandler(this, p));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        // Results for other codes are ignored. 2184 is the code checkContactsPermission uses for
        // its request.
        if (requestCode != 2184) {
            return;
        }
        // Only the first entry is checked, because the request holds just READ_CONTACTS. An empty
        // array, as from an interrupted request, counts as denied.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            pickContact();
        } else {
            Toast.makeText(this, "No Permissions ", Toast.LENGTH_SHORT).show();
        }
    }

    public void checkContactsPermission() {
        // Runtime permission checks apply only from Android M. Older versions grant permissions at
        // install, so the picker opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasContactPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS);
            if (hasContactPermission != PackageManager.PERMISSION_GRANTED) {
                // When a rationale is due, this branch only shows the dialog and hands its
                // dismissal to ContactsPermissionDismissListener. It makes no permission request
                // itself.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS)) {
                    AlertDialog.Builder builder= new AlertDialog.Builder(this);
                    builder.setTitle("Contacts access needed");
                    builder.setPositiveButton(android.R.string.ok,null);
                    builder.setMessage("please confirm Contacts access");
                    builder.setOnDismissListener(new ContactsPermissionDismissListener(this));
                    builder.show();

                } else {
                    // No explanation needed, we can request the permission.
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.READ_CONTACTS},
                            2184);
                }
            } else {
                // Permission has already been granted
                pickContact();
            }
        } else {
            pickContact();
        }
    }
}
