/*
 * Signs a user in by phone and password, by QQ or by WeChat, and sends each kind of login to the
 * server through sendRequest, which tags the reply handler with the login type. onCreate fills the
 * screen from saved SpUtil values and creates the QQ and WeChat SDK objects. It also registers
 * this activity for local WECHAT_LOGIN_CODE broadcasts and in WXEntryActivity.eventHandlers, and
 * onDestroy removes both registrations. QQ results come back through onActivityResult into this
 * activity's onComplete, onError and onCancel, while WeChat replies are handled in onResp.
 */
package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.ButterKnife;

import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.utils.HttpUtil;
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

public class LoginActivity extends BaseProgressActivity implements IUiListener, IWXAPIEventHandler {
	/**
	 * Static so that the static setQqAuth can reach it; onCreate replaces it each time the
	 * activity is created, and it is null before the first creation.
	 */
	public static Tencent tencent;
	ImageView clearPhone;
	ImageView closeEye;
	LocalBroadcastManager localBroadcastManager;
	IntentFilter loginFilter;
	BroadcastReceiver loginReceiver;
	TextView forgotPassword;
	RoundedImageView headerLogo;
	TextView loginNow;
	EditText password;
	View phoneSep;
	ImageView qqLogin;
	TextView regist;
	LinearLayout thirdPartLoginContainer;
	TextView userName;
	EditText userid;
	RelativeLayout useridContainer;
	ImageView weixinLogin;
	IWXAPI wxApi = null;
	/**
	 * Only tencent.login uses this listener; Tencent.onActivityResultData is given the activity
	 * itself as its listener.
	 */
	IUiListener qqListener = new LoginQqAuthListener(this);

	/**
	 * loginType is handed to LoginActivityResponseHandler: 1 for phone and password, 2 for QQ, 3 for
	 * WeChat.
	 */
	public void sendRequest(JSONObject params, String path, int loginType) {
		(new HttpUtil()).postJson(this, path, params, new LoginActivityResponseHandler(this, loginType));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Passing this activity as the listener routes the QQ login result to its onComplete,
		// onError or onCancel.
		Tencent.onActivityResultData(requestCode, resultCode, data, this);
	}

	@Override
	public void onCancel() {
		Log.d("nfnf", "login cancel");
	}

	public void onClick(View view) {
		int viewId = view.getId();
		if(viewId != R.id.forgot_password) {
			if(viewId != R.id.header_logo) {
				if(viewId != R.id.login_now) {
					if(viewId != R.id.qq_login) {
						if(viewId != R.id.regist) {
							if(viewId == R.id.weixin_login) {
								// Asks WeChat for an auth code with user-info scope; the answer is
								// handled later in onResp, not here.
								SendAuth.Req req = new SendAuth.Req();
								req.scope = "snsapi_userinfo";
								req.state = "wechat_sdk_demo_test";
								this.wxApi.sendReq(req);
							}
						} else {
							this.startActivity(new Intent(this, NewRegistActivity.class));
							this.finish();
						}
					} else {
						tencent.login(this, "all", this.qqListener);
					}
				} else if(!this.userid.getText().toString().startsWith("1") || this.userid.getText().toString().length() != 11) {
					AppUtils.showToast(this, "请输入正确的手机号！");
				} else if(this.password.getText().length() != 0 && this.password.getText().length() >= 6) {
					JSONObject params = new JSONObject();

					try {
						// Phone, password, the literal "android" and the current Unix time in
						// seconds are joined with "#". For example, 1234567890 ms gives
						// "13912345678#secret1#android#1234567". Only the RSA-encrypted result is
						// sent, as "password", with no separate phone field.
						StringBuilder credentials = new StringBuilder();
						credentials.append(this.userid.getText().toString());
						credentials.append("#");
						credentials.append(this.password.getText().toString());
						credentials.append("#");
						credentials.append("android");
						credentials.append("#");
						credentials.append(System.currentTimeMillis() / 1000L);
						String encrypted = RsaEncryptor.encrypt(credentials.toString());
						params.put("password", encrypted);
						this.sendRequest(params, "/xilin/login/", 1);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				} else {
					AppUtils.showToast(this, "请输入6-15位密码！");
				}
			} else {
				// Tapping the logo shows the phone input again, hides the saved user name and
				// clears both inputs, so a different number can be typed.
				this.useridContainer.setVisibility(View.VISIBLE);
				this.phoneSep.setVisibility(View.VISIBLE);
				this.userName.setVisibility(View.GONE);
				this.userid.setText("");
				this.password.setText("");
			}
		} else {
			this.startActivity(new Intent(this, ResetPasswordActivity.class));
			this.finish();
		}

	}

	@Override
	public void onComplete(Object response) {
		Log.d("nfnf", "login complete");
		// Builds the QQ login body from two sources: openId from the shared tencent instance, and
		// nickname and avatar URL from the QQ reply. It also sets type 2 and clientType "android".
		JSONObject params = new JSONObject();

		try {
			params.put("openId", tencent.getOpenId());
			params.put("name", ((JSONObject) response).optString("nickname"));
			params.put("avator", ((JSONObject) response).optString("figureurl_qq_2"));
			params.put("type", 2);
			params.put("clientType", "android");
			this.sendRequest(params, "/xilin/thirdPartyLogin/", 2);
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_login);
		ButterKnife.bind(this);
		// A saved last phone number hides the phone input and its separator; with none saved, both
		// are shown.
		if(TextUtils.isEmpty(SpUtil.getString(this, "lastloginphonenum", ""))) {
			this.useridContainer.setVisibility(View.VISIBLE);
			this.phoneSep.setVisibility(View.VISIBLE);
		} else {
			this.useridContainer.setVisibility(View.GONE);
			this.phoneSep.setVisibility(View.GONE);
		}

		EditText phoneInput = this.userid;
		String lastPhone = SpUtil.getString(this, "lastloginphonenum", "");
		// The saved number fills the input even while it is hidden, so a password login still
		// sends that number.
		phoneInput.setText(lastPhone);
		this.userName.setText(SpUtil.getString(this, "username", ""));
		// The avatar URL is stored under a key equal to the phone number; with no stored URL the
		// bundled logo is shown.
		if(!TextUtils.isEmpty(SpUtil.getString(this, this.userid.getText().toString(), ""))) {
			ImageLoader2.loadImageUrl(this, SpUtil.getString(this, this.userid.getText().toString(), ""), this.headerLogo);
		} else {
			this.headerLogo.setImageResource(R.drawable.logonew180);
		}

		if(this.userid.getText().toString().length() > 0) {
			this.clearPhone.setVisibility(View.VISIBLE);
		} else {
			this.clearPhone.setVisibility(View.GONE);
		}

		tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this.getApplicationContext());
		this.wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
		// Registers WechatLoginReceiver for the local WECHAT_LOGIN_CODE action and joins
		// WXEntryActivity.eventHandlers. onDestroy must undo both, or the static list would keep
		// holding this activity.
		this.localBroadcastManager = LocalBroadcastManager.getInstance(this);
		this.loginFilter = new IntentFilter();
		this.loginFilter.addAction("android.intent.action.WECHAT_LOGIN_CODE");
		this.loginReceiver = new WechatLoginReceiver(this);
		LocalBroadcastManager broadcastManager = this.localBroadcastManager;
		BroadcastReceiver receiver = this.loginReceiver;
		IntentFilter filter = this.loginFilter;
		broadcastManager.registerReceiver(receiver, filter);
		WXEntryActivity.eventHandlers.add(this);
		this.clearPhone.setOnClickListener(new LoginClearClickListener(this));
		this.closeEye.setOnClickListener(new LoginPasswordToggleListener(this));
		this.userid.addTextChangedListener(new LoginPhoneTextWatcher(this));
	}

	@Override
	protected void onDestroy() {
		this.localBroadcastManager.unregisterReceiver(this.loginReceiver);
		WXEntryActivity.eventHandlers.remove(this);
		super.onDestroy();
	}

	@Override
	public void onError(UiError error) {
		StringBuilder messageLog = new StringBuilder();
		messageLog.append("login error:");
		messageLog.append(error.errorMessage);
		Log.d("nfnf", messageLog.toString());
		StringBuilder detailLog = new StringBuilder();
		detailLog.append("login error:");
		detailLog.append(error.errorDetail);
		Log.d("nfnf", detailLog.toString());
		StringBuilder codeLog = new StringBuilder();
		codeLog.append("login error:");
		codeLog.append(error.errorCode);
		Log.d("nfnf", codeLog.toString());
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		String reason;
		int errCode;
		// The labelled block picks a toast text for each failure code; -5, -4 and -2 match the
		// WeChat SDK's unsupported, denied and cancelled codes, and any other non-zero code gets
		// the unknown-error text. Code 0 returns early, so none of these toasts appears on
		// success.
		failure: {
			errCode = resp.errCode;
			if(errCode != -5) {
				if(errCode != -4) {
					if(errCode != -2) {
						if(errCode == 0) {
							// An auth reply carries the code for the server login, and a share
							// reply only shows a success toast. Any other reply type with code 0
							// does nothing.
							if(resp instanceof SendAuth.Resp) {
								String code = ((SendAuth.Resp)resp).code;
								// the auth code is a credential, so only its arrival is logged
								Log.d("nfnf", "code received");
								JSONObject params = new JSONObject();
								StringBuilder path = new StringBuilder();
								// The code goes into the path, so code "abc" gives
								// "/xilin/wxThirdPartyLogin/abc", sent with an empty JSON body.
								path.append("/xilin/wxThirdPartyLogin/{code}".replace("{code}", code));
								path.append("");
								this.sendRequest(params, path.toString(), 3);
							} else if(resp instanceof SendMessageToWX.Resp) {
								Toast.makeText(this, "分享成功", Toast.LENGTH_LONG).show();
							}

							return;
						}

						reason = "未知错误";
						break failure;
					}

					reason = "取消";
				} else {
					reason = "拒绝";
				}
			} else {
				reason = "不支持";
			}
		}

		Toast.makeText(this, reason, Toast.LENGTH_LONG).show();
	}

	public void onViewClicked(View view) {
		view.getId();
	}

	/**
	 * Sets the token and open id on the shared tencent instance only when all three values are
	 * non-empty. A missing key throws before anything is set, and the exception is swallowed.
	 */
	public static void setQqAuth(JSONObject values) {
		try {
			String accessToken = values.getString("access_token");
			String expiresIn = values.getString("expires_in");
			String openId = values.getString("openid");
			if(!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(expiresIn) && !TextUtils.isEmpty(openId)) {
				tencent.setAccessToken(accessToken, expiresIn);
				tencent.setOpenId(openId);
			}
		} catch (Exception e) {
		}

	}

	/**
	 * Passes each non-null, non-empty JSON reply to handleResult; cancel and error callbacks do
	 * nothing.
	 */
	class BaseUiListener implements IUiListener {
		@Override
		public void onCancel() {
		}

		@Override
		public void onComplete(Object response) {
			if(response != null) {
				JSONObject values = (JSONObject)response;
				if(values == null || values.length() != 0) {
					this.handleResult(values);
				}
			}
		}

		protected void handleResult(JSONObject values) {
			throw null;
		}

		@Override
		public void onError(UiError error) {
		}
	}
}
