/*
 * Runs the sign-up screen and its QQ and WeChat sign-in shortcuts. Phone sign-up goes through
 * onClick, which validates the form and posts an RSA-encrypted payload to /xilin/register/. QQ
 * sign-in starts in onloginClick, returns through onActivityResult to this activity's onComplete
 * and ends in postThirdPartyLogin with type 2. WeChat sign-in sends an auth request; since
 * onCreate adds this activity to WXEntryActivity.eventHandlers, onResp receives the code and posts
 * it with type 3. The static tencent instance is shared with saveQqToken, and a main-thread
 * handler drives the verification-code countdown.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.SyrorixHttpClient;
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

public class RegistActivity extends AuthBaseActivity implements IUiListener,IWXAPIEventHandler {

    /**
     * Static so that saveQqToken, which has no instance, can set the token and open id on it;
     * every onCreate replaces it.
     */
    public static Tencent tencent;

    TextView xilinProtocol;
    ImageView qqLogin;
    ImageView weixinLogin;
    IWXAPI wxApi=null;
    EditText phoneNumber;
    EditText verifyCode;
    TextView getVerifyCode;
    EditText password;
    TextView registnow;
    ImageView clearPhone;
    TextView loginNow;
    ImageView closeEye;
    public void onClick() {
        // The phone must start with "1" and be exactly 11 characters, so "13800000000" passes and
        // "2380000000" fails. The code check and then the password check run only after that, each
        // stopping at its first failure with a toast.
        if(phoneNumber.getText().toString().startsWith("1")&&phoneNumber.getText().toString().length()==11){
            if(verifyCode.getText().toString().length()<6){
                AppUtils.showToast(this,"请输入6位验证码！");
                return;
            }
            if(password.getText().toString().length()<6)   {
                AppUtils.showToast(this,"请设置6-15位密码！");
                return;
            }
            JSONObject jsonObject=new JSONObject();
            try {
                jsonObject.put("verificationCode",verifyCode.getText().toString());
                // Phone and password are joined as phone#password#android, e.g.
                // "13800000000#abc123#android", and only the encrypted result is sent. If
                // encryption throws, the request still goes out carrying verificationCode alone.
                jsonObject.put("registerInfo",RsaEncryptor.encrypt(phoneNumber.getText().toString()+"#"+password.getText().toString()+"#android"));
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("grandlynnn",e.getMessage());
            }
            SyrorixHttpClient client=new SyrorixHttpClient();
            client.postJson(this, "/xilin/register/",jsonObject,new RegisterCallback(this));
        }else{
            AppUtils.showToast(this,"请输入正确的手机号！");
        }
    }
    // Hands non-empty JSON responses from the QQ SDK to handleJson.
    abstract class JsonUiListener implements IUiListener {

        @Override
        public void onComplete(Object response) {
            if (null == response) {
                return;
            }
            // A response that is not a JSONObject throws ClassCastException here, and an empty
            // object is dropped just like null.
            JSONObject jsonResponse = (JSONObject) response;
            if (null != jsonResponse && jsonResponse.length() == 0) {
                return;
            }
            handleJson(jsonResponse);
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onError(UiError e) {

        }

        protected abstract void handleJson(JSONObject jsonObject);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is passed to the Tencent SDK with this activity as listener, so a QQ reply
        // lands in this class's onComplete, onCancel or onError.
        Tencent.onActivityResultData(requestCode, resultCode, data, this);
    }
    @Override
    public void onComplete(Object response) {
        // Builds the third-party payload: openId from the shared tencent instance, nickname and
        // figureurl_qq_2 via optString (which yields "" for an absent key), type 2 and clientType
        // android. Only JSONException is caught, so a non-JSON reply still throws at the cast.
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("openId",tencent.getOpenId());
            jsonObject.put("name",((JSONObject) response).optString("nickname"));
            jsonObject.put("avator",((JSONObject) response).optString("figureurl_qq_2"));
            jsonObject.put("type",2);
            jsonObject.put("clientType","android");
            postThirdPartyLogin(jsonObject,"/xilin/thirdPartyLogin/",2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist);
        ButterKnife.bind(this);
        tencent=Tencent.createInstance("YOUR_QQ_APP_ID", this.getApplicationContext());
        wxApi= WXAPIFactory.createWXAPI(this,"YOUR_WECHAT_APP_ID");
        getVerifyCode.setOnClickListener(new GetVerifyCodeClickListener(this));
        // Registering here is what routes WeChat responses into onResp; onDestroy must remove it
        // again, or the list keeps this finished activity and still delivers to it.
        WXEntryActivity.eventHandlers.add(this);
        clearPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phoneNumber.setText("");
            }
        });
        closeEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The switch matches only the two exact input-type values; any other flag
                // combination falls to default, and the eye does nothing.
                switch (password.getInputType()){
                    case InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD:
                        password.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_NORMAL);
                        closeEye.setImageResource(R.mipmap.open_eye);
                        break;
                    case InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_NORMAL:
                        password.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        closeEye.setImageResource(R.mipmap.close_eye);
                        break;
                    default:
                        break;
                }
            }
        });
        phoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while the phone field has text.
                if(phoneNumber.getText().toString().length()>0)clearPhone.setVisibility(View.VISIBLE);else{
                    clearPhone.setVisibility(View.GONE);
                }
            }
        });
    }
    /**
     * loginType is 2 on the QQ path and 3 on the WeChat path in this class, and it travels to
     * LoginCallback with the request.
     */
    public void postThirdPartyLogin(JSONObject json, String url, final int loginType){
        SyrorixHttpClient client=new SyrorixHttpClient();
        client.postJson(this,url,json,new LoginCallback(this,loginType));
    }
    @Override
    protected void onDestroy() {
        WXEntryActivity.eventHandlers.remove(this);
        super.onDestroy();
    }

    /**
     * getString throws on any missing key, and the catch drops that silently; the token and open
     * id are set only when all three values are non-empty.
     */
    public static void saveQqToken(JSONObject response){
        try {
            String accessToken = response.getString("access_token");
            String expires = response.getString("expires_in");
            String openId = response.getString("openid");
            if (!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(expires)
                    && !TextUtils.isEmpty(openId)){
                tencent.setAccessToken(accessToken, expires);
                tencent.setOpenId(openId);
            }
        }catch (Exception e){}
    }
    /**
     * Dispatches by view id. Login now opens LoginActivity and finishes this screen, so Back does
     * not return here; the protocol entry passes title and url extras to the web view screen.
     */
    public void onloginClick(View v){
        switch (v.getId()){
        case R.id.weixin_login:
            Log.d("nfnf","aaaaaaa weixin");
            // The answer to this auth request does not come back here; it arrives through
            // WXEntryActivity in onResp.
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            wxApi.sendReq(req);
        break;
        case R.id.login_now:
            startActivity(new Intent(this,LoginActivity.class));
            finish();
        break;
        case R.id.xilin_protocol:{
            Intent intent=new Intent(RegistActivity.this,XilinWebviewActivity.class);
            intent.putExtra("title", "喜邻用户协议");
            intent.putExtra("url","http://www.neighbor.example/illustration/agreement.html");
            startActivity(intent);
        }
        break;
        case R.id.qq_login:
            tencent.login(this, "all", qqLoginListener);
        break;
        default:
        break;
        }
    }
    /**
     * Seconds left on the resend button; the runnable resets it to 60 once it reaches 0.
     */
    int countdownSeconds=60;
    Handler handler=new Handler(Looper.getMainLooper());
    Runnable countdownRunnable=new Runnable() {
        @Override
        public void run() {
            // Once posted, each run reposts itself one second later, shows the current count,
            // disables the button and decrements. The label therefore counts from 60 down to 1,
            // and the 61st run re-enables the button and restores its text.
            if(countdownSeconds!=0){
                handler.postDelayed(countdownRunnable,1000);
                getVerifyCode.setText("重新获取("+countdownSeconds+")");
                getVerifyCode.setEnabled(false);
                countdownSeconds--;
            }else{
                handler.removeCallbacks(countdownRunnable);
                getVerifyCode.setEnabled(true);
                getVerifyCode.setText("获取验证码");
                countdownSeconds=60;
            }
        }
    };
    IUiListener qqLoginListener=new RegistQqAuthCallback(this);

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        String result;
        switch (baseResp.errCode){
            case BaseResp.ErrCode.ERR_OK://分享成功，登陆成功
                if(baseResp instanceof SendAuth.Resp){
                    // On success an auth reply's code is spliced into the path, e.g. code "abc"
                    // gives /xilin/wxThirdPartyLogin/abc, and posted with an empty body as type 3;
                    // the return skips the failure toast below.
                    String code=((SendAuth.Resp)baseResp).code;
                    Log.d("nfnf","code received");
                    JSONObject jsonObject=new JSONObject();
                    String url="/xilin/wxThirdPartyLogin/{code}".replace("{code}",code);
                    postThirdPartyLogin(jsonObject,url,3);
                }else if(baseResp instanceof SendMessageToWX.Resp){//分享
                    Toast.makeText(this,"分享成功",Toast.LENGTH_LONG).show();
                }
                return;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                result = "不支持";
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL://用户点击取消/返回键取消
                result = "取消";
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result="拒绝";
                break;
            default:
                result = "未知错误";
                break;
        }
        Toast.makeText(this,result,Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onError(UiError uiError) {

    }
}
