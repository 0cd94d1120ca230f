/*
 * Books a visit. The user picks a visitor from other screens, which return a result, sets arrival
 * and departure times on wheel pickers, chooses a unit from a grid, and enters the visited
 * person's phone, either typed or taken from the contacts app. onCreate binds the views, wires the
 * listeners, sets the default times (now and now plus four hours), starts the visitor-list and
 * unit-list requests, and registers a local receiver for visitor delete and edit broadcasts;
 * onDestroy unregisters that receiver. Contact picking runs checkContactsPermission, then
 * startContactPicker, then onActivityResult, then queryContactPhones. The time pickers are tagged
 * "come" or "leave", and onDateSet uses that tag to decide which time it updates.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.UnitsGridAdapter;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.bean.UnitListResponse;
import com.syrorix.xilin.bean.VisitorListResponse2;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.Dictionaries;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.syrorix.xilin.util.ImageLoader2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements OnDateSetListener so that both time picker dialogs built in onViewClicked report back
 * to onDateSet.
 */
public class VisitorRegistActivity  extends AuthBaseActivity implements com.jzxiang.pickerview.listener.OnDateSetListener {
    CustTitle title;
    TextView comeTime;
    TextView leaveTime;
    ImageView userHeader;
    TextView name;
    TextView phoneNum;

    RelativeLayout visitorInformationContainer;
    TextView inviteNow;
    TextView carNum;
    LinearLayout comeTimeContainer;
    LinearLayout leaveTimeContainer;
    TextView communityName;
    TextView phoneTips;
    ImageView contactorsSelect;
    EditText visitedPhone;
    TextView visitorTypeTips;
    RecyclerView visitorTypeList;
    TextView addVisitors;
    com.jzxiang.pickerview.TimePickerDialog datePickerDialog;
    /**
     * Filled in onActivityResult from the visitor returned by the selection or add screen.
     */
    VisitorListResponse2.VisitorInfo visitorInfo;
    RelativeLayout phoneContainer;
    TextView idNumberTips;
    EditText idNumber;
    LinearLayout idNumberContainer;


    List<String> nameList = new ArrayList<>();
    List<String> phoneList = new ArrayList<>();

    int selectedIndex = -1;
    boolean submitted = false;

    // 返回列表依次为号码、姓名
    private List<String> queryContactPhones(Cursor cursor) {

        String contactId;
        String phoneNumber;
        String phoneName;//联系人姓名
        int typePhone;


        // Reads from the cursor's current row, so the caller must already have moved the cursor
        // onto the picked contact.
        int hasPhone = cursor.getInt(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
        List<String> lNumber = new ArrayList<>();

        if (hasPhone > 0) {  //判断该联系人是否有号码 ,hasPhone ；等于1就是有电话号码   =0 就没有
            // The contact id becomes the only selection argument of the phone query below.
            contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));

            //以联系人ID为条件得到该联系人的电话号码的cursor;
            Cursor phones = getContentResolver().query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", new String[]{contactId}, null);

            // Each phone row appends a number followed by that row's name, so the list grows in
            // pairs. For example, a contact with two numbers gives [n1, name, n2, name].
            if (phones.moveToFirst()) {
                while (!phones.isAfterLast()) {
                    int PhoneNumIndex = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);//获取CONTENT_URI表中存放联系人电话号码列的索引值。
                    int nameInfo = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);//获取CONTENT_URI表中存放联系人姓名列的索引值。
                    //得到联系人的电话类型
                    typePhone = phones.getInt(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));
                    // Spaces are removed before the prefix check, so "+86 139 1234 5678" becomes
                    // "+8613912345678" and then "13912345678".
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
        // Empty when the contact has no phone number, and callers check isEmpty before reading
        // index 0.
        return lNumber;
    }

    /**
     * Request code 1911 is the one onActivityResult matches to read the picked contact.
     */
    private void startContactPicker() {
        startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), 1911);
    }

    /**
     * From API 23 on, READ_CONTACTS is a runtime permission. If it is missing, the code either
     * shows a rationale dialog, whose dismiss listener receives this activity, or requests the
     * permission with code 2184. Below API 23 the permission comes with installation, so the
     * picker opens at once.
     */
    public void checkContactsPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            //检查通讯录读取权限
            if (ContextCompat.checkSelfPermission(VisitorRegistActivity.this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {

                if (ActivityCompat.shouldShowRequestPermissionRationale(VisitorRegistActivity.this, Manifest.permission.READ_CONTACTS)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(VisitorRegistActivity.this);
                    builder.setTitle("Contacts access needed");
                    builder.setPositiveButton(android.R.string.ok, null);
                    builder.setMessage("please confirm Contacts access");//TODO put real question
                    builder.setOnDismissListener(new VisitorRegistDismissListener(this));
                    builder.show();

                } else {
                    // No explanation needed, we can request the permission.

                    ActivityCompat.requestPermissions(VisitorRegistActivity.this, new String[]{Manifest.permission.READ_CONTACTS}, 2184);
                }
            } else {
                startContactPicker();
            }
        } else {
            //系统低于6.0直接执行
            startContactPicker();
        }
    }

    public void loadUnits() {
        SyrorixHttpClient syrorixHttpClient = new SyrorixHttpClient();
        // The communityId extra, defaulting to 0, is substituted into the path. For example, id 12
        // gives ".../xilin/dict/community/12/units/list/".
        syrorixHttpClient.postJson(VisitorRegistActivity.this, ServerConfig.apiBase + "/xilin/dict/community/{id}/units/list/".replace("{id}", "" + getIntent().getIntExtra("communityId", 0)), new VisitorTypeHandler(VisitorRegistActivity.this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both visitor branches fill the same card and hide the add button. They differ only in
        // the request code and the extra name, "selectedVisitors" or "visitorInfo".
        if (requestCode == Dictionaries.statusCodeThree & resultCode == RESULT_OK) {
            visitorInfo = (VisitorListResponse2.VisitorInfo) data.getSerializableExtra("selectedVisitors");
            visitorInformationContainer.setVisibility(View.VISIBLE);
            addVisitors.setVisibility(View.GONE);
            ImageLoader2.loadPlaceholderUrl(VisitorRegistActivity.this, visitorInfo.getAvatarUrl(), userHeader);
            name.setText(visitorInfo.getName());
            // An empty name is hidden rather than shown as a blank line.
            if (TextUtils.isEmpty(visitorInfo.getName())) {
                name.setVisibility(View.GONE);
            } else {
                name.setVisibility(View.VISIBLE);
            }
            phoneNum.setText(visitorInfo.getPhone());
            carNum.setText(visitorInfo.getCarNumber());
        } else if (requestCode == Dictionaries.statusCodeTwo & resultCode == RESULT_OK) {
            visitorInfo = (VisitorListResponse2.VisitorInfo) data.getSerializableExtra("visitorInfo");
            visitorInformationContainer.setVisibility(View.VISIBLE);
            addVisitors.setVisibility(View.GONE);
            ImageLoader2.loadPlaceholderUrl(VisitorRegistActivity.this, visitorInfo.getAvatarUrl(), userHeader);
            name.setText(visitorInfo.getName());
            if (TextUtils.isEmpty(visitorInfo.getName())) {
                name.setVisibility(View.GONE);
            } else {
                name.setVisibility(View.VISIBLE);
            }
            phoneNum.setText(visitorInfo.getPhone());
            carNum.setText(visitorInfo.getCarNumber());
        }
        // Checked separately from the visitor branches, so a contact pick is handled whichever
        // visitor code came before.
        if (requestCode == 1911 & resultCode == VisitorRegistActivity.this.RESULT_OK) {
            Cursor c = managedQuery(data.getData(), null, null, null, null);
            // managedQuery returns the single picked contact; moveToFirst puts the cursor on it
            // before queryContactPhones reads it.
            c.moveToFirst();
            List<String> contactList = queryContactPhones(c);
            if (!contactList.isEmpty()) {
                // Only the first number is used here; the paired name at index 1 is ignored on
                // this screen.
                visitedPhone.setText(contactList.get(0));
                // Puts the caret after the inserted number.
                visitedPhone.setSelection(visitedPhone.getText().toString().length());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visitor_regist);
        // Must run before any view field is used, because the generated binding assigns those
        // fields.
        ButterKnife.bind(VisitorRegistActivity.this);
        title.setLeftImage(2131230937);
        title.setCenterText("拜访预约");
        title.setOnClickLeftListener(new VisitorRegistCloseListener(this));
        communityName.setText(getIntent().getStringExtra("communityName"));
        contactorsSelect.setOnClickListener(new VisitorRegistClickListener(this));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(VisitorRegistActivity.this, 3);
        visitorTypeList.setLayoutManager(gridLayoutManager);
        // The adapter starts with no data, and the selection listener receives this activity.
        unitsGridAdapter = new UnitsGridAdapter(null, new VisitorRegistTypeSelectListener(this));
        visitorTypeList.setAdapter(unitsGridAdapter);
        // The visitor list and the unit list are requested in parallel, and each response goes to
        // its own handler.
        loadVisitors(false);
        loadUnits();


        addVisitors.setOnClickListener(new AddVisitorsClickListener(this));

        visitorInformationContainer.setOnClickListener(new OpenVisitorInfoEditClickListener(this));

        inviteNow.setOnClickListener(new VisitorRegistSubmitListener(this));

        comeTimeMillis = System.currentTimeMillis();
        // 86400000 / 6 = 14,400,000 ms, i.e. four hours, so arrival now at 09:00 gives departure
        // 13:00.
        leaveTimeMillis = System.currentTimeMillis() + 86400000 / 6;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date dateCome = new Date(comeTimeMillis);
        Date dateLeave = new Date(leaveTimeMillis);
        String strCome = simpleDateFormat.format(dateCome);
        String strLeave = simpleDateFormat.format(dateLeave);

        comeTime.setText(strCome);
        leaveTime.setText(strLeave);
        // The receiver listens for the two visitor actions on the app-local broadcast bus; it must
        // be unregistered in onDestroy.
        localBroadcastManager = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this);
        intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.DELETE_VISITOR");
        intentFilter.addAction("android.intent.action.EDIT_VISITOR");
        visitorChangeReceiver = new VisitorChangeReceiver(this);
        localBroadcastManager.registerReceiver(visitorChangeReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver registered in onCreate, so that it no longer holds the
        // destroyed activity.
        localBroadcastManager.unregisterReceiver(visitorChangeReceiver);
        super.onDestroy();
    }

    IntentFilter intentFilter;
    androidx.localbroadcastmanager.content.LocalBroadcastManager localBroadcastManager;

    BroadcastReceiver visitorChangeReceiver;
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Only the contacts request made in checkContactsPermission is handled here.
            case 2184: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startContactPicker();
                } else {
                    Toast.makeText(VisitorRegistActivity.this, "No Permissions ", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }

    /**
     * Called by the click listeners the view binding installs on the two time containers.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.come_time_container:
                com.jzxiang.pickerview.TimePickerDialog.Builder buildercome = new com.jzxiang.pickerview.TimePickerDialog.Builder();
                buildercome.setCallBack(VisitorRegistActivity.this);
                buildercome.setCancelStringId("取消");
                buildercome.setSureStringId("确定");
                buildercome.setTitleStringId("选择时间");
                buildercome.setYearText("年");
                buildercome.setMonthText("月");
                buildercome.setDayText("日");
                buildercome.setHourText("时");
                buildercome.setMinuteText("分");
                buildercome.setCyclic(false);
                // Arrival can't be set in the past; the picker starts at the current moment.
                buildercome.setMinMillseconds(System.currentTimeMillis());
                buildercome.setCurrentMillseconds(System.currentTimeMillis());
                buildercome.setThemeColor(getResources().getColor(2131099970));
                buildercome.setType(com.jzxiang.pickerview.data.Type.ALL);
                buildercome.setWheelItemTextNormalColor(getResources().getColor(2131099973));
                buildercome.setWheelItemTextSelectorColor(getResources().getColor(2131099972));
                buildercome.setWheelItemTextSize(12);
                datePickerDialog = buildercome.build();
                // The tag "come" is what onDateSet checks to know which time was picked.
                datePickerDialog.show(getSupportFragmentManager(),"come");
                break;
            case R.id.leave_time_container:
                com.jzxiang.pickerview.TimePickerDialog.Builder builderleave = new com.jzxiang.pickerview.TimePickerDialog.Builder();
                builderleave.setCallBack(VisitorRegistActivity.this);
                builderleave.setCancelStringId("取消");
                builderleave.setSureStringId("确定");
                builderleave.setTitleStringId("选择时间");
                builderleave.setYearText("年");
                builderleave.setMonthText("月");
                builderleave.setDayText("日");
                builderleave.setHourText("时");
                builderleave.setMinuteText("分");
                builderleave.setCyclic(false);
                // Departure is limited to the 24 hours after arrival and defaults to four hours
                // later. For example, arrival 09:00 allows 09:00 to 09:00 the next day and starts
                // at 13:00.
                builderleave.setMinMillseconds(comeTimeMillis);
                builderleave.setCurrentMillseconds(comeTimeMillis+86400000/6);
                builderleave.setMaxMillseconds(comeTimeMillis+86400000);
                builderleave.setThemeColor(getResources().getColor(2131099970));
                builderleave.setType(com.jzxiang.pickerview.data.Type.ALL);
                builderleave.setWheelItemTextNormalColor(getResources().getColor(2131099973));
                builderleave.setWheelItemTextSelectorColor(getResources().getColor(2131099972));
                builderleave.setWheelItemTextSize(12);
                datePickerDialog = builderleave.build();

                // The tag "leave" routes the result to the departure branch of onDateSet.
                datePickerDialog.show(getSupportFragmentManager(),"leave");
                break;
        }
    }


    /**
     * Both times are epoch milliseconds, set in onCreate and updated in onDateSet; comeTimeMillis
     * also bounds the leave picker.
     */
    long comeTimeMillis = 0;
    long leaveTimeMillis = 0;

    public void loadVisitors(boolean loading) {
        com.loopj.android.http.RequestParams requestParams = new com.loopj.android.http.RequestParams();
        // The logged-in user's id is sent as a string query parameter.
        requestParams.put("userId", "" + User.getInstance().getId());
        SyrorixHttpClient syrorixHttpClient = new SyrorixHttpClient();
        // The loading flag is only passed on to the response handler.
        syrorixHttpClient.get(VisitorRegistActivity.this, ServerConfig.apiBase + "/xilin/visitor/list/", requestParams, new VisitorRegistResponseHandler(this, loading));
    }

    VisitorListResponse2 visitorListResponse;

    @Override
    public void onDateSet(com.jzxiang.pickerview.TimePickerDialog picker, long selectDateTime) {
        if("come".equals(picker.getTag())){
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date date = new Date(selectDateTime);
            String strCome = simpleDateFormat.format(date);
            comeTime.setText(strCome);
            // A new arrival resets the departure label to a prompt, since the leave picker's range
            // is computed from the new comeTimeMillis.
            leaveTime.setText("请选择");
            comeTimeMillis = selectDateTime;
        }else if("leave".equals(picker.getTag())){
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date date = new Date(selectDateTime);
            String strCome = simpleDateFormat.format(date);
            leaveTime.setText(strCome);
            leaveTimeMillis = selectDateTime;
        }

    }

    UnitListResponse unitListResponse = null;
    UnitsGridAdapter unitsGridAdapter;

    int unitIndex = 0;

    /** The visitors of the user (VisitorRegistResponseHandler); loadFinished once that request ended. */
    VisitorListResponse2 visitorResponse;
    boolean loadFinished = false;
    /** The unit picked in the grid: 0 (住户) finds the visited person by phone, else by ID number. */
    int communityUnitId = 0;

    /** The contact button next to the visited person's phone. */
    public void handleClick() {
        // Goes through the permission check first; the picker opens directly only when access is
        // already granted.
        checkContactsPermission();
    }
}
