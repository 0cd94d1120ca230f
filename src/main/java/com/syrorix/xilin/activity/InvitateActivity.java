/*
 * Runs the invite screen, which spreads an invitation in two ways. Social sharing sends a fixed
 * title, summary, link and logo to QQ friends, Qzone, WeChat chats or the WeChat timeline. Direct
 * invites take a phone number, typed or picked from the contacts with a runtime permission check,
 * and post it to the server. Both paths start in onViewClicked. QQ results return through
 * onActivityResult to qqListener. WeChat results come back through onResp, because onCreate adds
 * this activity to WXEntryActivity.eventHandlers and onDestroy removes it.
 */
package com.syrorix.xilin.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.ApiClient;
import com.syrorix.xilin.util.PermissionChecker;
import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class InvitateActivity extends AuthBaseActivity implements IWXAPIEventHandler {
    CustTitle title;
    ImageView weixinFriends;
    RelativeLayout weixinFriendsContainer;
    ImageView qqFriends;
    RelativeLayout qqFriendsContainer;
    ImageView weixinZone;
    RelativeLayout weixinZoneContainer;
    EditText phoneNumber;
    ImageView contactorsSelect;
    TextView sendVerifyCode;
    /**
     * Static, so it holds the most recently created instance across all invite screens. It is
     * reassigned in each onCreate.
     */
    public static Tencent tencent;
    IWXAPI wxApi = null;
    /**
     * Built when the activity is constructed and shared by shareToQQ, shareToQzone and the result
     * forwarding in onActivityResult.
     */
    IUiListener qqListener = new InvitateShareListener(this);

    /**
     * Expects the cursor to sit on a contacts row. It looks up that contact's phone rows by ID and
     * keeps the number from the last row. The result has spaces removed and a leading +86
     * stripped. It returns an empty string when the contact has no phone number.
     */
    private String getPhoneFromCursor(Cursor cursor) {
        String super_cursors = "";

        // HAS_PHONE_NUMBER is 0 for contacts without numbers, so the phone query is skipped and
        // super_cursors stays "".
        if (cursor.getInt(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)) > 0) {
            String phoneContactID = cursor.getString(cursor
                    .getColumnIndex(ContactsContract.Contacts._ID));

            Cursor phones = getContentResolver().query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "="
                            + phoneContactID, null, null);

            if (phones.moveToFirst()) {
                // 取该联系人的最后一个号码
                while (phones.isAfterLast() == false) {
                    int ncolName;
                    ncolName = phones
                            .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    phones.getInt(phones
                            .getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));
                    // Each pass overwrites the value, so only the last number in the cursor
                    // survives the loop.
                    super_cursors = phones.getString(ncolName);
                    phones.moveToNext();
                }
                if (!phones.isClosed()) {
                    phones.close();
                }
            }
        }

        // For example, "+86 123 4567 8901" becomes "+8612345678901" here and then "12345678901"
        // after the prefix is cut.
        String phone = super_cursors.replace(" ", "");
        // 判断前缀是否是“+86”，若是则截取手机号、
        if (phone.startsWith("+86")) {
            phone = phone.substring(3);// 其中的“3”是要截取的字符串的起始位
        }

        return phone;
    }

    /**
     * Request codes that tell the contact picker's result and the permission answer apart from the
     * QQ results that share the same callbacks.
     */
    private static final int PHONE_EDITOR_REQUESTCODE = 1911;
    private static final int PERMISSIONS_REQUEST_READ_CONTACTS = 2184;

    private void startContactPicker() {
        Intent reqCode = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(reqCode, PHONE_EDITOR_REQUESTCODE);
    }

    private void shareToQzone() {
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", "邻居们都在用喜邻，赶紧来加入我们！");
        params.putString("summary", "分享社区信息，邻里互助服务，成立业委会，监督物业服务，邻居们都在喜邻，打造安全美好社区！");
        params.putString("targetUrl",  "http://www.community.example");
        ArrayList<String> imageUrls = new ArrayList<String>();
        imageUrls.add("http://www.community.example/img/system/icon/logonew180.png");
        params.putStringArrayList("imageUrl", imageUrls);
        tencent.shareToQzone(InvitateActivity.this, params, qqListener);
    }

    /**
     * Before Android 6 the permission is granted at install, so the picker opens directly. From 6
     * on, a granted permission opens it at once. If a rationale is due, a dialog is shown and its
     * dismissal is handled by ContactPermissionDismissListener. Otherwise the system request is
     * made and its answer arrives in onRequestPermissionsResult.
     */
    public void requestContactsPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            switch (ContextCompat.checkSelfPermission(InvitateActivity.this, Manifest.permission.READ_CONTACTS)) {
                case PackageManager.PERMISSION_GRANTED:
                    startContactPicker();
                    break;
                default:
                    if (ActivityCompat.shouldShowRequestPermissionRationale(InvitateActivity.this,
                            Manifest.permission.READ_CONTACTS)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle("Contacts access needed");
                        builder.setPositiveButton(android.R.string.ok, null);
                        builder.setMessage("please confirm Contacts access");

                        builder.setOnDismissListener(new ContactPermissionDismissListener(this));
                        builder.show();

                    } else {
                        ActivityCompat.requestPermissions(InvitateActivity.this, new String[]{Manifest.permission.READ_CONTACTS},
                                PERMISSIONS_REQUEST_READ_CONTACTS);
                    }
                    break;
            }
        } else {
            startContactPicker();
        }
    }

    /**
     * Shares the same text, link and logo as the Qzone share. Here the image goes as a single URL
     * string, whereas Qzone takes a list under "imageUrl".
     */
    public void shareToQQ() {
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", "邻居们都在用喜邻，赶紧来加入我们！");
        params.putString("summary", "分享社区信息，邻里互助服务，成立业委会，监督物业服务，邻居们都在喜邻，打造安全美好社区！");
        params.putString("targetUrl", "http://www.community.example");
        params.putString("imageUrl", "http://www.community.example/img/system/icon/logonew180.png");
        tencent.shareToQQ(InvitateActivity.this,params,qqListener);
    }

    public void sendInvite(){
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("inviteePhonenumber",phoneNumber.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new ApiClient().postJson(this, "/xilin/user/invite/",jsonObject,new InvitateCallback(this));
    }
    /**
     * 联系人 联系方式
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result is handled here. Every other request code or result,
        // including a cancelled picker, is handed to Tencent so QQ share outcomes reach
        // qqListener.
        if(requestCode == PHONE_EDITOR_REQUESTCODE && resultCode == RESULT_OK) {
            //获得通信录信息
            Cursor cursor = managedQuery(data.getData(), null, null, null, null);
            // Moves to the picked contact's row, which getPhoneFromCursor needs before it reads
            // the columns.
            cursor.moveToFirst();
            //对从通信录获得的信息整理，得到手机号码
            String phone = getPhoneFromCursor(cursor);
            //最后在phone这个文本框中显示
            phoneNumber.setText(phone);
            // Puts the cursor after the last character so further typing appends to the filled-in
            // number.
            phoneNumber.setSelection(phoneNumber.getText().toString().length());
        } else {
            Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite);
        ButterKnife.bind(this);
        title.setLeftImage(R.drawable.icon_back_green);
        title.setCenterText("邀请");
        title.setOnClickLeftListener(new InvitateCloseListener(this));
        //初始化QQ和微信api
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
        wxApi=WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // Registration must be matched by the removal in onDestroy. Otherwise the static list
        // would keep a destroyed activity and keep sending it WeChat responses.
        WXEntryActivity.eventHandlers.add(this);
    }

    @Override
    protected void onDestroy() {
        WXEntryActivity.eventHandlers.remove(this);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSIONS_REQUEST_READ_CONTACTS:
                // An empty grantResults array, as when the request is interrupted, falls into the
                // denial branch and shows the toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startContactPicker();
                } else {
                    Toast.makeText(this, "No Permissions ", Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The two WeChat entries differ only in the scene constant passed on: chat sessions or
            // the timeline.
            case R.id.weixinFriendsContainer:
                shareToWeixin(SendMessageToWX.Req.WXSceneSession);
                break;
            case R.id.qqFriendsContainer:
                shareToQQ();
                break;
            case R.id.weixinZoneContainer:
                shareToWeixin(SendMessageToWX.Req.WXSceneTimeline);
                break;
            case R.id.contactorsSelect:
                requestContactsPermission();
                break;
            case R.id.sendVerifyCode:
                // Needs exactly 11 digits starting with 1; for example "13912345678" passes and
                // "2391234567" fails. A valid number still needs the invite right, otherwise
                // showAuthStatusDialog is shown with the role status instead of sending.
                if (AppUtils.matchesRegex("^1\\d{10}$", phoneNumber.getText().toString())) {
                    if(PermissionChecker.getRight(PermissionChecker.INVITE_RIGHT) != RoleType.HAS_RIGHT) {
                        showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.INVITE_RIGHT));
                    }else{
                        sendInvite();
                    }
                }else{
                    AppUtils.showToast(this,"请填写正确的手机号！");
                }
                break;
            case R.id.qqZoneContainer:
                shareToQzone();
                break;
            }
    }
    private String buildTransactionId(final String type) {
        // Gives a tag such as "webpage" followed by the current millisecond count, so each request
        // gets a distinct transaction string.
        return ((type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis());
    }
    public void shareToWeixin(int flag){
        WXWebpageObject webpage=new WXWebpageObject();
        webpage.webpageUrl="http://www.community.example";
        WXMediaMessage msg=new WXMediaMessage(webpage);
        msg.title="邻居们都在用喜邻，赶紧来加入我们！";
        msg.description="分享社区信息，邻里互助服务，成立业委会，监督物业服务，邻居们都在喜邻，打造安全美好社区！";
        // The logo is scaled to 150 by 150 and the full-size decode is recycled at once. The
        // scaled copy is then recycled inside compressBitmap, so neither bitmap may be used after
        // this point.
        Bitmap thumb = BitmapFactory.decodeResource(this.getResources(), R.drawable.logonew180);
        Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, 150, 150, true);
        thumb.recycle();
        msg.thumbData = compressBitmap(thumbBmp, true);
        SendMessageToWX.Req req=new SendMessageToWX.Req();
        req.transaction = buildTransactionId("webpage");
        req.message = msg;
        req.scene=flag;
        wxApi.sendReq(req);
    }
    /**
     * Encodes as PNG, which is lossless, so the quality value of 100 has no effect on the output.
     * When needRecycle is true the caller's bitmap is recycled after encoding and must not be
     * touched again.
     */
    public static byte[] compressBitmap(final Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG,100, output);
        if (needRecycle) {
            bitmap.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        String result;

        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                result = "分享成功";
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result = "取消";
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result = "拒绝";
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                result = "不支持";
                break;
            default:
                result = "未知错误";
                break;
        }
        Toast.makeText(this, result, Toast.LENGTH_LONG).show();
    }
}
