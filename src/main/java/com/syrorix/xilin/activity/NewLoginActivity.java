/*
 * Runs the login screen, where a user signs in with a phone number and password, through QQ, or
 * through WeChat. Each route builds a JSON body and hands it to requestLogin, which posts it with
 * ApiClient to a route-specific path and passes a type tag (1, 2 or 3) to the shared
 * NewLoginResponseHandler. The QQ result arrives through the IUiListener callbacks after
 * onActivityResult forwards the data to the QQ SDK. The WeChat result arrives through onResp,
 * because onCreate registers this activity in WXEntryActivity.eventHandlers and onDestroy removes
 * it. onCreate also pre-fills the last phone number, user name and avatar saved in SpUtil.
 */
package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.ButterKnife;

import com.syrorix.xilin.util.ApiClient;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.ImageLoader2;
import com.syrorix.xilin.util.RsaEncryptor;
import com.syrorix.xilin.util.SpUtil;
import com.syrorix.xilin.wxapi.WXEntryActivity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;
import com.syrorix.xilin.R;
import android.app.Activity;

public class NewLoginActivity extends BaseProgressActivity implements IUiListener, IWXAPIEventHandler {
    /**
     * Static, so saveTencentToken can use it without an instance, and it is replaced on every
     * onCreate. Until the first onCreate it is null.
     */
    public static Tencent tencent;
    RelativeLayout useridContainer;
    EditText userid;
    EditText password;
    ImageView clearPhone;
    ImageView closeEye;
    TextView loginNow;
    TextView forgotPassword;
    RoundedImageView headerLogo;
    TextView userName;
    View phoneSep;
    ImageView qqLogin;
    ImageView weixinLogin;
    LinearLayout thirdPartLoginContainer;
    LinearLayout outerContainer;
    TextView xilinProtocol;
    TextView xilinPrivateProtocol;
    LinearLayout protocolContainer;
    LinearLayout registContainer;
    TextView regist;
    LocalBroadcastManager localBroadcastManager;
    IntentFilter intentFilter;
    BroadcastReceiver wechatLoginReceiver;
    /**
     * Listener given to tencent.login. It is separate from this activity's own IUiListener
     * methods, which receive results forwarded in onActivityResult.
     */
    IUiListener qqLoginListener = new NewLoginQqAuthListener(this);
    /**
     * Stays null until onCreate creates it, so the WeChat button only works after onCreate has
     * run.
     */
    IWXAPI wxApi = null;

    /**
     * The type tag tells the response handler which route was used: 1 for phone and password, 2
     * for QQ and 3 for WeChat, as passed by the callers in this class.
     */
    public void requestLogin(JSONObject object, String url, int type) {
        ApiClient client = new ApiClient();
        client.postJson(this, url, object, new NewLoginResponseHandler(this, type));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Another screen started with request code 52 that returns RESULT_OK ends the login
        // screen. The data is still forwarded to the QQ SDK below.
        if (requestCode == 52 && resultCode == Activity.RESULT_OK) {
            finish();
        }
        // Passes this activity as the listener, so a QQ result delivered here reaches onComplete,
        // onError or onCancel of this class.
        Tencent.onActivityResultData(requestCode, resultCode, data, this);
    }

    @Override // com.tencent.tauth.IUiListener
    public void onCancel() {
        Log.d("nfnf", "login cancel");
    }

    public void onClick(View v) {
        JSONObject object = new JSONObject();
        switch (v.getId()) {
            case R.id.forgot_password:
                startActivity(new Intent(this, ResetPasswordActivity.class));
                finish();
                return;
            case R.id.header_logo:
                this.useridContainer.setVisibility(View.VISIBLE);
                this.phoneSep.setVisibility(View.VISIBLE);
                this.userName.setVisibility(View.GONE);
                this.userid.setText("");
                this.password.setText("");
                return;
            case R.id.login_now:
                // The phone must begin with "1" and be exactly 11 characters. For example,
                // "13800000000" passes, while "23800000000" and "1380000000" (10 characters) show
                // the toast.
                if (!this.userid.getText().toString().startsWith("1") || this.userid.getText().toString().length() != 11) {
                    AppUtils.showToast(this, "请输入正确的手机号！");
                    return;
                } else if (this.password.getText().length() < 6) {
                    AppUtils.showToast(this, "请输入6-15位密码！");
                    return;
                } else {
                    // phone#password#platform#seconds, encrypted before it is sent
                    String nonce = this.userid.getText().toString() + "#" + this.password.getText().toString() + "#android#" + (System.currentTimeMillis() / 1000);
                    // Only the "password" key is sent. The phone number travels inside the
                    // ciphertext, and the Unix time in seconds is appended after "#android#". A
                    // JSONException is printed and nothing is sent.
                    try {
                        String encrypted = RsaEncryptor.encrypt(nonce);
                        object.put("password", encrypted);
                        requestLogin(object, "/xilin/login/", 1);
                        return;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }
                }
            case R.id.qq_login:
                // The QQ SDK reports back to qqLoginListener, and through onActivityResult to this
                // activity.
                tencent.login(this, "all", this.qqLoginListener);
                return;
            case R.id.regist:
                startActivity(new Intent(this, NewRegistActivity.class));
                finish();
                return;
            case R.id.weixin_login:
                // The request asks for the snsapi_userinfo scope with a fixed state string. On
                // success the authorization code comes back in onResp.
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                this.wxApi.sendReq(req);
                return;
            default:
                return;
        }
    }

    /**
     * Turns a successful QQ login into a third-party login request with type 2. The response must
     * be a JSONObject; nickname and figureurl_qq_2 become empty strings if absent, and the open ID
     * is read from the static tencent instance.
     */
    @Override // com.tencent.tauth.IUiListener
    public void onComplete(Object response) {
        Log.d("nfnf", "login complete");
        JSONObject object = new JSONObject();
        try {
            object.put("openId", tencent.getOpenId());
            object.put("name", ((JSONObject) response).optString("nickname"));
            object.put("avator", ((JSONObject) response).optString("figureurl_qq_2"));
            object.put("type", 2);
            object.put("clientType", "android");
            requestLogin(object, "/xilin/thirdPartyLogin/", 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_login);
        ButterKnife.bind(this);
        // From API 23 the outer container grows by the status bar height and its top padding grows
        // by the same amount. For example, a 200px container with a 60px status bar becomes 260px
        // with 60px more padding, so its content keeps its space below the bar.
        if (Build.VERSION.SDK_INT >= 23) {
            ViewGroup.LayoutParams layoutParams = this.outerContainer.getLayoutParams();
            layoutParams.height += AppUtils.getStatusBarHeight(this);
            this.outerContainer.setLayoutParams(layoutParams);
            LinearLayout linearLayout = this.outerContainer;
            linearLayout.setPadding(0, linearLayout.getPaddingTop() + AppUtils.getStatusBarHeight(this), 0, 0);
        }
        // With no saved phone number the phone input row and separator are shown. Otherwise they
        // are hidden, and the saved user name identifies the account.
        if (TextUtils.isEmpty(SpUtil.getString(this, "lastloginphonenum", ""))) {
            this.useridContainer.setVisibility(View.VISIBLE);
            this.phoneSep.setVisibility(View.VISIBLE);
        } else {
            this.useridContainer.setVisibility(View.GONE);
            this.phoneSep.setVisibility(View.GONE);
        }
        this.xilinProtocol.setOnClickListener(new UserAgreementClickListener(this));
        this.xilinPrivateProtocol.setOnClickListener(new NewLoginPrivacyPolicyClickListener(this));
        this.userid.setText(SpUtil.getString(this, "lastloginphonenum", ""));
        this.userName.setText(SpUtil.getString(this, "username", ""));
        // The avatar URL is stored in SpUtil under a key equal to the phone number. If there is no
        // URL for that number, the bundled logo is shown instead.
        if (!TextUtils.isEmpty(SpUtil.getString(this, this.userid.getText().toString(), ""))) {
            ImageLoader2.loadImageUrl(this, SpUtil.getString(this, this.userid.getText().toString(), ""), this.headerLogo);
        } else {
            this.headerLogo.setImageResource(R.drawable.logonew180);
        }
        if (this.userid.getText().toString().length() > 0) {
            this.clearPhone.setVisibility(View.VISIBLE);
        } else {
            this.clearPhone.setVisibility(View.GONE);
        }
        // Recreates the static instance each time the screen is built, so an earlier instance
        // stops being used by saveTencentToken.
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
        this.wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        this.localBroadcastManager = LocalBroadcastManager.getInstance(this);
        this.intentFilter = new IntentFilter();
        this.intentFilter.addAction("android.intent.action.WECHAT_LOGIN_CODE");
        this.wechatLoginReceiver = new NewLoginWechatReceiver(this);
        // The receiver and the eventHandlers entry are paired with the removals in onDestroy.
        // Without them the registry and broadcast manager would keep a reference to a destroyed
        // activity.
        this.localBroadcastManager.registerReceiver(this.wechatLoginReceiver, this.intentFilter);
        WXEntryActivity.eventHandlers.add(this);
        this.clearPhone.setOnClickListener(new NewLoginClearClickListener(this));
        this.closeEye.setOnClickListener(new NewLoginPasswordToggleListener(this));
        this.userid.addTextChangedListener(new NewLoginPhoneTextWatcher(this));
    }

    @Override
    protected void onDestroy() {
        // Undoes both registrations from onCreate before the superclass tears the activity down.
        WXEntryActivity.eventHandlers.remove(this);
        this.localBroadcastManager.unregisterReceiver(this.wechatLoginReceiver);
        super.onDestroy();
    }

    @Override // com.tencent.tauth.IUiListener
    public void onError(UiError e) {
        Log.d("nfnf", "login error:" + e.errorMessage);
        Log.d("nfnf", "login error:" + e.errorDetail);
        Log.d("nfnf", "login error:" + e.errorCode);
    }

    @Override // com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
    public void onReq(BaseReq baseReq) {
    }

    /**
     * Maps a WeChat SDK error code to a toast. Codes -3 and -1, and any code not listed, show the
     * same unknown-error text. Code 0 never reaches the toast, because every branch of case 0
     * returns.
     */
    @Override // com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
    public void onResp(BaseResp baseResp) {
        String result;
        switch (baseResp.errCode) {
            case -5:
                result = "不支持";
                break;
            case -4:
                result = "拒绝";
                break;
            case -3:
            default:
                result = "未知错误";
                break;
            case -2:
                result = "取消";
                break;
            case -1:
                result = "未知错误";
                break;
            // On success, an auth response sends its code as part of the URL path. For example,
            // code "abc" gives "/xilin/wxThirdPartyLogin/abc" with an empty JSON body and type 3.
            // A share response toasts, and any other success response is ignored.
            case 0:
                if (baseResp instanceof SendAuth.Resp) {
                    String code = ((SendAuth.Resp) baseResp).code;
                    Log.d("nfnf", "code:" + code);
                    JSONObject object = new JSONObject();
                    requestLogin(object, "/xilin/wxThirdPartyLogin/{code}".replace("{code}", code), 3);
                    return;
                } else if (baseResp instanceof SendMessageToWX.Resp) {
                    Toast.makeText(this, "分享成功", Toast.LENGTH_LONG).show();
                    return;
                } else {
                    return;
                }
        }
        Toast.makeText(this, result, Toast.LENGTH_LONG).show();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }

    /**
     * Applies a token only when access_token, expires_in and openid are all present and non-empty.
     * Any missing key, any JSON error, and any exception from the tencent instance (including null
     * before onCreate) is swallowed, leaving the previous token in place.
     */
    public static void saveTencentToken(JSONObject object) {
        try {
            String accessToken = object.getString("access_token");
            String expires = object.getString("expires_in");
            String openid = object.getString("openid");
            if (!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(expires) && !TextUtils.isEmpty(openid)) {
                tencent.setAccessToken(accessToken, expires);
                tencent.setOpenId(openid);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Base QQ listener that filters responses before handing them to handleJson. Cancel and error
     * are ignored.
     */
    class JsonUiListener implements IUiListener {
        protected void handleJson(JSONObject object) {
            throw null;
        }

        JsonUiListener() {
        }

        @Override // com.tencent.tauth.IUiListener
        public void onComplete(Object response) {
            // A null response and an empty JSONObject both return without calling handleJson. A
            // response that is not a JSONObject throws ClassCastException at the cast.
            if (response != null) {
                JSONObject object = (JSONObject) response;
                if (object != null && object.length() == 0) {
                    return;
                }
                handleJson((JSONObject) response);
                return;
            }
            return;
        }

        @Override // com.tencent.tauth.IUiListener
        public void onCancel() {
        }

        @Override // com.tencent.tauth.IUiListener
        public void onError(UiError e) {
        }
    }
}
