/*
 * Lets a user create an account with a phone number, an SMS code and a password, or sign in
 * through QQ or WeChat instead. onClick checks the three inputs, RSA-encrypts the phone number and
 * password, and posts them with the code to /xilin/register/. QQ results reach this activity's
 * IUiListener methods through onActivityResult, and WeChat responses reach onResp because onCreate
 * adds the activity to WXEntryActivity.eventHandlers and onDestroy removes it. Both third-party
 * paths end in postToServer, with loginType 2 for QQ and 3 for WeChat. The static tencent field is
 * shared with saveAuthToken, so onCreate must have run before saveAuthToken is called.
 */
package com.syrorix.xilin.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.syrorix.xilin.util.ApiClient;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.RsaEncryptor;
import com.syrorix.xilin.wxapi.WXEntryActivity;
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

public class NewRegistActivity extends AuthBaseActivity implements IUiListener, IWXAPIEventHandler {

    public static Tencent tencent;

    /**
     * These view fields are null until ButterKnife.bind in onCreate runs
     * NewRegistActivity_ViewBinding, which assigns them.
     */
    ImageView clearPhone;
    EditText phoneNumber;
    EditText verifyCode;
    TextView getVerifyCode;
    ImageView closeEye;
    EditText password;
    TextView registnow;
    TextView xilinProtocol;
    TextView loginNow;
    ImageView qqLogin;
    ImageView weixinLogin;
    /**
     * Created in onCreate; a WeChat tap before that would dereference null.
     */
    IWXAPI wxApi = null;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Tencent sees every result first, with this activity as the listener, so QQ results reach
        // onComplete, onError or onCancel even when the branch below finishes the screen.
        Tencent.onActivityResultData(requestCode, resultCode, data, this);
        if (requestCode == 52 && resultCode == Activity.RESULT_OK) {
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The handler is bound to the main looper, so countdownTask and anything else posted to it
     * runs on the UI thread and may touch views.
     */
    int countdownSeconds = 60;
    Handler handler = new Handler(Looper.getMainLooper());
    Runnable countdownTask = new NewRegistVerifyCodeCountdown(this);

    /**
     * The checks run in order and stop at the first failure. For example, "13800000000" passes the
     * phone check, while "1380000000" (10 digits) or "23800000000" is rejected. The code and the
     * password are only checked for a minimum length of 6, so longer input is accepted.
     */
    public void onClick() {
        if (!phoneNumber.getText().toString().startsWith("1") || phoneNumber.getText().toString().length() != 11) {
            AppUtils.showToast(NewRegistActivity.this, "请输入正确的手机号！");
            return;
        }

        if (verifyCode.getText().toString().length() < 6) {
            AppUtils.showToast(NewRegistActivity.this, "请输入6位验证码！");
            return;
        }
        /**
         * 密码至少需要6位，不足六位时提示
         */
        if (password.getText().toString().length() < 6) {
            AppUtils.showToast(NewRegistActivity.this, "请设置6-15位密码！");
            return;
        }

        JSONObject infoJson = new JSONObject();
        try {
            infoJson.put("verificationCode", verifyCode.getText().toString());
            // For example, phone 13800000000 and password abc123 give "13800000000#abc123#android"
            // before encryption. The verification code is sent unencrypted next to it.
            String registryStr = phoneNumber.getText().toString() + "#" + password.getText().toString() + "#android";
            String encryptedLoginStr = RsaEncryptor.encrypt(registryStr);
            infoJson.put("registerInfo", encryptedLoginStr);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("applog", e.getMessage());
        }
        ApiClient httpClient = new ApiClient();
        httpClient.postJson(this, "/xilin/register/", infoJson, new NewRegistCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The content view must be set before binding, because the binding finds views in it. The
        // listeners below must be attached after binding, because the fields are null until then.
        setContentView(R.layout.activity_new_regist);
        ButterKnife.bind(this);
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        getVerifyCode.setOnClickListener(new RegistVerifyCodeClickListener(this));
        // Must stay paired with the removal in onDestroy. Otherwise the static list would keep
        // routing WeChat responses to a destroyed activity.
        WXEntryActivity.eventHandlers.add(this);
        clearPhone.setOnClickListener(new NewRegistClearListener(this));
        closeEye.setOnClickListener(new NewRegistPasswordToggleListener(this));
        phoneNumber.addTextChangedListener(new PhoneTextWatcher(this));
    }

    /**
     * Dispatches on the clicked view's id. Going to login finishes this screen, so Back does not
     * return to registration. A WeChat tap only sends the auth request; the answer arrives later
     * in onResp. The web cases pass title and url extras to XilinWebviewActivity.
     */
    public void onloginClick(View param) {
        Intent intent;
        switch (param.getId()) {
            case R.id.login_now:
                Intent toLogin = new Intent(this, NewLoginActivity.class);
                startActivity(toLogin);
                this.finish();
                break;
            case R.id.qq_login:
                tencent.login(this, "all", qqLoginListener);
                break;
            case R.id.weixin_login:
                Log.d("nfnf", "aaaaaaa weixin");
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                wxApi.sendReq(req);
                break;
            case R.id.xilin_protocol:
                intent = new Intent(this, XilinWebviewActivity.class);
                intent.putExtra("title", "喜邻用户协议");
                intent.putExtra("url", "http://www.app.example/illustration/agreement.html");
                startActivity(intent);
                break;
            case 2131297673:
                intent = new Intent(this, XilinWebviewActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", "http://file.app.example/docs/privacy_agreement.html");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Field initializers run at construction, so this listener exists before onCreate and can be
     * passed to tencent.login.
     */
    IUiListener qqLoginListener = new QqLoginListener(this);

    /**
     * getString throws JSONException when any of the three keys is missing. The empty catch then
     * leaves tencent unchanged. Even with all keys present, the token and openId are set only when
     * none of them is empty.
     */
    public static void saveAuthToken(JSONObject jsonObject) {
        try {
            String accessToken = jsonObject.getString("access_token");
            String expires = jsonObject.getString("expires_in");
            String openId = jsonObject.getString("openid");
            if (!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(expires)
                    && !TextUtils.isEmpty(openId)) {
                tencent.setAccessToken(accessToken, expires);
                tencent.setOpenId(openId);
            }

        } catch (Exception e) {
        }
    }

    @Override
    public void onComplete(Object o) {
        // Expects o to be a JSONObject; any other type causes a ClassCastException. optString
        // turns a missing nickname or avatar into "". openId comes from the shared tencent
        // instance rather than from o.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("openId", tencent.getOpenId());
            jsonObject.put("name", ((JSONObject) o).optString("nickname"));
            jsonObject.put("avator", ((JSONObject) o).optString("figureurl_qq_2"));
            jsonObject.put("type", 2);
            jsonObject.put("clientType", "android");
            postToServer(jsonObject, "/xilin/thirdPartyLogin/", 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * onComplete drops a null or empty JSON response and passes anything else to handleResult. A
     * subclass must override handleResult, because the base body throws a NullPointerException.
     */
    class JsonUiListener implements IUiListener {

        @Override
        public void onComplete(Object response) {
            if (null == response) {
                return;
            }
            JSONObject jsonResponse = (JSONObject) response;
            if (null != jsonResponse && jsonResponse.length() == 0) {
                return;
            }
            handleResult(jsonResponse);
        }

        protected void handleResult(JSONObject response) {
            throw null;
        }

        @Override
        public void onError(UiError e) {

        }

        @Override
        public void onCancel() {

        }
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    /**
     * Only ERR_OK does real work. A SendAuth.Resp carries the auth code, which becomes part of the
     * path: code "abc" gives "/xilin/wxThirdPartyLogin/abc", posted with an empty body. Other
     * ERR_OK response types besides auth and share do nothing. Every non-OK code only shows a
     * toast.
     */
    @Override
    public void onResp(BaseResp response) {
        String result;
        switch (response.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result = "拒绝";
                Toast.makeText(this, result, Toast.LENGTH_LONG).show();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result = "取消";
                Toast.makeText(this, result, Toast.LENGTH_LONG).show();
                break;
            case BaseResp.ErrCode.ERR_OK:
                if (response instanceof SendAuth.Resp) {
                    String code = ((SendAuth.Resp) response).code;
                    Log.d("nfnf", "code received");
                    postToServer(new JSONObject(), "/xilin/wxThirdPartyLogin/{code}".replace("{code}", code), 3);
                } else if (response instanceof SendMessageToWX.Resp) {
                    Toast.makeText(this, "分享成功", Toast.LENGTH_LONG).show();
                }
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                result = "不支持";
                Toast.makeText(this, result, Toast.LENGTH_LONG).show();
                break;
            default:
                result = "未知错误";
                Toast.makeText(this, result, Toast.LENGTH_LONG).show();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Removing before super.onDestroy keeps the static list from holding the activity once
        // teardown starts.
        WXEntryActivity.eventHandlers.remove(this);
        super.onDestroy();
    }

    @Override
    public void onError(UiError uiError) {

    }

    @Override
    public void onCancel() {

    }

    /**
     * loginType tells NewRegistLoginResponseHandler which login produced the response: 2 for QQ, 3 for
     * WeChat.
     */
    public void postToServer(JSONObject jsonObject, String target, int loginType)
    {
        // Each call uses a new ApiClient. The path is passed without a base URL, as in onClick.
        ApiClient httpClient = new ApiClient();
        httpClient.postJson(this,
                target,
                jsonObject, new NewRegistLoginResponseHandler(this, loginType));
    }

}
