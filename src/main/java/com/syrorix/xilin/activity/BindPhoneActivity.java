/*
 * Lets the user bind a phone number. Phone, verification code and password are read from three
 * EditTexts and checked locally in onClick. Phone and password are then RSA-encrypted into one
 * string and posted to the bindPhone endpoint, and BindPhoneHandler gets the reply. Helper
 * listeners and the countdown runnable are all built with this activity, so they reach its view
 * fields and state directly.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.utils.ApiClient;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.RsaEncryptor;

import org.json.JSONObject;
import com.syrorix.xilin.R;

public class BindPhoneActivity extends AuthBaseActivity{

  EditText phoneNumber;
  EditText verifyCode;
  TextView getVerifyCode;
  EditText password;
  TextView registnow;
  CustTitle title;
  ImageView clearPhone;
  ImageView closeEye;
  /**
   * Starts at 60 seconds. The handler is tied to the main looper, so anything posted to it runs on
   * the UI thread and may touch views.
   */
  int countdownSeconds = 60;
  Handler handler = new Handler(Looper.getMainLooper());
  Runnable countdownRunnable = new BindPhoneVerifyCodeCountdown(this);

  @Override
  public void onBackPressed() {
    // A positive "flag" extra just finishes this screen. With no extra (default 0) or a
    // non-positive one, the login screen is opened first.
    if(getIntent().getIntExtra("flag", 0) > 0 ){
      finish();
      return;
    }
    startActivity(new Intent(this, NewLoginActivity.class));
    finish();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_bind_phone);
    // Must follow setContentView, because binding finds views in the inflated layout. Every view
    // field is null until this call.
    ButterKnife.bind(this);
    title.setLeftImage(2131230937);
    // The button text falls back to "绑定" and the title to "绑定手机号" when the "optext" or "title"
    // extra is missing or empty.
    registnow.setText(TextUtils.isEmpty(getIntent().getStringExtra("optext")) ? "绑定" : (getIntent().getStringExtra("optext")));
    title.setCenterText(TextUtils.isEmpty(getIntent().getStringExtra("title")) ? "绑定手机号" : (getIntent().getStringExtra("title"))) ;
    title.setOnClickLeftListener(new BindPhoneBackClickListener(this));
    getVerifyCode.setOnClickListener(new BindPhoneVerifyListener(this));

    clearPhone.setOnClickListener(new BindPhoneClearListener(this));
    closeEye.setOnClickListener(new PasswordVisibilityClickListener(this));
    phoneNumber.addTextChangedListener(new PhoneNumberTextWatcher(this));
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  /**
   * The checks run in order and stop at the first failure, which shows one toast. The phone must
   * be 11 characters starting with "1": "13800000000" passes, but a 10-digit or "2…" number fails.
   * The code and the password must each be at least 6 characters.
   */
  public void onClick() {
    if (!phoneNumber.getText().toString().startsWith("1") || phoneNumber.getText().toString().length() != 11) {
      AppUtils.showToast(this, "请输入正确的手机号！");
    } else if (verifyCode.getText().toString().length() < 6) {
      AppUtils.showToast(this, "请输入6位验证码！");
    } else if (password.getText().toString().length() < 6) {
      AppUtils.showToast(this, "请设置6-15位密码！");
    } else {
      JSONObject jsonBody = new JSONObject();
      try {
        jsonBody.put("verificationCode",verifyCode.getText().toString());
        // Phone, password and the literal "android" are joined with "#" before encryption. For
        // example, 13800000000 and abcdef give "13800000000#abcdef#android".
        jsonBody.put("registerInfo", RsaEncryptor.encrypt(phoneNumber.getText().toString()+"#"+password.getText().toString()+"#android"));
      } catch (Exception e) {
        e.printStackTrace();
        Log.d("applog", e.getMessage());
      }
      new ApiClient().postJson(this,"/xilin/user/bindPhone/",jsonBody,new BindPhoneHandler(this));
    }
  }
}
