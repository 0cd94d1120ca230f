/*
 * Shows the door-opening QR code screen along with the face and vehicle registration state.
 * onCreate binds the views and sets up the title and click listeners. It then fills the face and
 * car labels from the User singleton's ID number and owner information, requests the user detail,
 * and registers a local broadcast receiver that onDestroy unregisters. refreshQrcode checks the
 * door-open right and ID registration before it posts a refresh request whose reply goes to
 * QrCodeHandler. Owner information in state 4 marks the code as expired and disables both
 * registration buttons. running is true from onCreate until onDestroy.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.OwnerInfoResponse;
import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.customview.NewTitleCustTitle;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.syrorix.xilin.util.PermissionChecker;

import org.json.JSONObject;

public class DynamicQRcodeActivity extends BaseTitleActivity {
    NewTitleCustTitle title;
    TextView registFace;
    TextView registCar;
    LinearLayout qrcodeContainer;
    ImageView dynamicQrcodeImg;
    TextView activateQrcodeTips;

    /**
     * Tied to the main looper, so anything posted to it runs on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    boolean running = false;
    /**
     * Created when the activity is constructed, before onCreate binds any views, and holds a
     * reference back to this activity.
     */
    Runnable qrcodeRunnable = new QrRefreshTask(this);

    OwnerInfoResponse cachedOwner;


    BroadcastReceiver receiver;
    IntentFilter filter;
    androidx.localbroadcastmanager.content.LocalBroadcastManager broadcastManager;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == RESULT_OK) {
            activateQrcodeTips.setVisibility(View.GONE);
            refreshQrcode(1);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setStatusBarStyle(false, this);
        setContentView(R.layout.n_new2_activity_my_dynamic_qrcode);
        // Must come before any view access below, because every bound field is null until binding
        // runs.
        ButterKnife.bind(this);
        running = true;
        title.setLeftImage(R.drawable.n_back_white);
        title.setCenterText("开门");
        title.setTitleBackgroundColor(getResources().getColor(R.color.colorPrimary));
        title.setCenterTextColor(Color.parseColor("#ffffff"));
        title.setSepVisible(true);
        title.setOnClickLeftListener(new DynamicQRBackListener(this));

        registFace.setOnClickListener(new DynamicQRcodeClickListener(this));
        qrcodeContainer.setOnClickListener(new QrcodeRealNameClickListener(this));
        registCar.setOnClickListener(new QrcodeRegistCarClickListener(this));
        Log.d("nfnf", "User.getInstance().getOwnerInformation():" + User.getInstance().getOwnerInformation());
        // A non-empty ID number hides the activation tip. Each label then reads "立即设置" when owner
        // information is null or lacks vehicles or a face, and "已启用" otherwise.
        if (!TextUtils.isEmpty(User.getInstance().getIdnumber())) {
            activateQrcodeTips.setVisibility(View.GONE);
            if (User.getInstance().getOwnerInformation() == null) {
                registCar.setText("立即设置");
                registCarTipsDes.setText("如果您有汽车,请登记车辆信息,登记后可以车牌识别进小区。具体进门要求请参照小区物业管理规定。");
            } else {
                // Only reached with non-null owner information. An empty vehicle list is treated
                // the same as having no owner information.
                if (User.getInstance().getOwnerInformation().getVehicles().size() <= 0) {
                    registCar.setText("立即设置");
                    registCarTipsDes.setText("如果您有汽车,请登记车辆信息,登记后可以车牌识别进小区。具体进门要求请参照小区物业管理规定。");
                } else {
                    registCar.setText("已启用");
                    registCarTipsDes.setText("已登记车辆信息，可以车牌识别进入小区，具体进门要求请参照小区物业管理规定。");
                }
            }
            if (User.getInstance().getOwnerInformation() == null) {
                registFace.setText("立即设置");
                registFaceTipsDes.setText("您可以拍摄或者上传您的人脸照片,从此刷脸开门,方便快捷,进入小区无干扰。");
            } else {
                if (TextUtils.isEmpty(User.getInstance().getOwnerInformation().getFace())) {
                    registFace.setText("立即设置");
                    registFaceTipsDes.setText("您可以拍摄或者上传您的人脸照片,从此刷脸开门,方便快捷,进入小区无干扰。");
                } else {
                    registFace.setText("已启用");
                    registFaceTipsDes.setText("在小区出入口抬头看一眼摄像头，门就开啦");
                }
            }
        } else {
            // Without an ID number, the placeholder image and the activation tip are shown, and
            // the two registration labels keep their layout text.
            activateQrcodeTips.setVisibility(View.VISIBLE);
            dynamicQrcodeImg.setImageResource(R.drawable.dynamic_qrcode_default);
            contentContainer.setVisibility(View.VISIBLE);
        }

        // The reply to this request is handled by DynamicQrcodeCallback, which receives this
        // activity.
        loadUserDetail();
        broadcastManager = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this);
        filter = new IntentFilter();
        // The receiver listens for these two actions through the in-app local broadcast manager.
        // onDestroy unregisters it with the same manager.
        filter.addAction("android.intent.action.CONFIRM_INFORMATION_CHANGE");
        filter.addAction("android.intent.action.NOTIFICATION_INFORMATION_UNREGIST");
        receiver = new QrcodeStateReceiver(this);
        broadcastManager.registerReceiver(receiver, filter);
        // Runs after the label setup above, so the expired texts override it. Disabling both
        // buttons here also blocks the automatic face-registration click below.
        if (User.getInstance().getOwnerInformation() != null && User.getInstance().getOwnerInformation().getState() == 4) {
            activateQrcodeTips.setText("二维码已失效");
            activateQrcodeTips.setVisibility(View.VISIBLE);
            dynamicQrcodeImg.setImageResource(R.drawable.dynamic_qrcode_default);
            registCar.setText("已失效");
            qrcodeTipsDetail.setVisibility(View.VISIBLE);
            stateImg.setImageResource(R.drawable.ico_status_expire);
            registFace.setText("已失效");
            registFace.setEnabled(false);
            registCar.setEnabled(false);

        }
        // Opened through a link: go straight to face registration
        Uri uri = getIntent().getData();
        // A URI with a non-empty scheme triggers the face registration click, but only while
        // registFace is still enabled. When owner state is 4, that click does not happen.
        if(uri!=null) {
            if (!TextUtils.isEmpty(uri.getScheme())) {
                if(registFace.isEnabled()) {
                    registFace.performClick();
                }
            }
        }
    }

    /**
     * Posts with no body to an absolute URL built from ServerConfig.apiBase, whereas refreshQrcode
     * passes a relative path.
     */
    final void loadUserDetail() {
        SyrorixHttpClient syrorixHttpClient = new SyrorixHttpClient();
        syrorixHttpClient.postJson(this, ServerConfig.apiBase + "/xilin/user/detail/", new DynamicQrcodeCallback(this));
    }

    /**
     * Picks one of three outcomes: a no-right tip, an ID registration dialog, or the refresh
     * request. retry is passed unchanged to QrCodeHandler.
     */
    void refreshQrcode(int retry) {
        // Shown before any check, so the container is visible in all three outcomes.
        contentContainer.setVisibility(View.VISIBLE);
        // getRight is called a second time for the tip, and that second result is what is shown.
        if (PermissionChecker.getRight(PermissionChecker.OPEN_DOOR) != RoleType.HAS_RIGHT) {
            showNoRightTips(PermissionChecker.getRight(PermissionChecker.OPEN_DOOR));
        } else {
            // Having the door-open right is not enough on its own. Without an ID number, a dialog
            // is shown whose positive button goes to RealNameDialogListener, and whose negative
            // button has no callback.
            if (TextUtils.isEmpty(User.getInstance().getIdnumber())) {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(DynamicQRcodeActivity.this);
                builder.title("登记身份证信息");
                builder.content("您还没有登记身份证信息，请先登记身份证信息？");
                builder.positiveText("去登记");
                builder.negativeText("暂不登记");
                builder.onPositive(new RealNameDialogListener(this));
                builder.show();
            } else {
                JSONObject jsonObject = new JSONObject();
                SyrorixHttpClient syrorixHttpClient = new SyrorixHttpClient();
                // The body is an empty JSON object; QrCodeHandler receives this activity and the
                // retry count.
                syrorixHttpClient.postJson(this, "/xilin/visitor/refreshEWM/", jsonObject, new QrCodeHandler(this, retry));
            }
        }


    }

    /**
     * Sends empty RequestParams, not a JSONObject, to the personnel detail URL; the reply goes to
     * DynamicQrcodeRequestHandler.
     */
    final void loadPersonnelInformation() {
        com.loopj.android.http.RequestParams requestParams = new com.loopj.android.http.RequestParams();
        SyrorixHttpClient syrorixHttpClient = new SyrorixHttpClient();
        syrorixHttpClient.postJson(this, ServerConfig.apiBase + "/xilin/personnelInformation/detail/", requestParams, new DynamicQrcodeRequestHandler(this));
    }

    /**
     * Bound by DynamicQRcodeActivity_ViewBinding together with the view fields declared above.
     */
    ImageView stateImg;
    LinearLayout stateContainer;
    TextView registFaceTipsDes;
    TextView registCarTipsDes;
    TextView qrcodeTipsDetail;
    LinearLayout contentContainer;

    @Override
    protected void onDestroy() {
        // Clears running and unregisters the receiver that onCreate registered, so the broadcast
        // manager no longer holds it after this activity is destroyed.
        running = false;
        broadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }



}
