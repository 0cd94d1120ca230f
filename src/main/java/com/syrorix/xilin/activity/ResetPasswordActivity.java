/*
 * Password reset screen: the user asks for a verification code for a phone number, then submits
 * the code with a new password. onClick handles both buttons. Requesting a code disables its
 * button and posts the number; submitting checks the phone, code and password before posting an
 * RSA-encrypted phone and password pair. A main-thread handler, a counter starting at 60 and a
 * countdown runnable given this activity are held as state. The back key returns to the login
 * screen.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.ApiHttpClient;
import com.syrorix.xilin.util.RsaEncryptor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 密码重置Activity
 */
public class ResetPasswordActivity extends AuthBaseActivity {
    CustTitle title;
    EditText phoneNumber;
    EditText newPassword;
    EditText verifyCode;
    TextView getVerifyCode;
    ImageView clearPhone;
    ImageView closeEye;
    TextView commit;

    /**
     * Handler bound to the main looper, so tasks posted to it run on the UI thread and may touch
     * views.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    int countdownSeconds = 60;
    Runnable countdownTask = new CountdownRunnable(this);

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.getVerifyCode:
                // The button is disabled before the request so repeated taps cannot start a second
                // one; ResetPasswordCodeHandler gets this activity to react to the reply.
                getVerifyCode.setEnabled(false);
                getVerifyCode.setText("获取中...");
                JSONObject param = new JSONObject();
                try {
                    param.put("phoneNumber", phoneNumber.getText().toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                new ApiHttpClient().postJson(this, "/xilin/resetPassword/verificationCode/", param, new ResetPasswordCodeHandler(this));
                break;
            case R.id.commit:
                // The number must start with 1 and be exactly 11 characters, so a 10-digit number
                // starting with 1 fails, and so does any number starting with 2.
                if (!phoneNumber.getText().toString().startsWith("1")||phoneNumber.getText().toString().length()!=11) {
                    AppUtils.showToast(this, "请输入正确的手机号！");
                    return;
                }
                // Only a lower bound of 6 is checked, so longer codes pass.
                if (verifyCode.getText().toString().length() < 6) {
                    AppUtils.showToast(this, "请输入6位验证码！");
                    return;
                }
                if (newPassword.getText().toString().length() < 6) {
                    AppUtils.showToast(this, "请设置6-15位密码！");
                    return;
                }
                JSONObject param2 = new JSONObject();
                try {
                    // Phone and new password are joined with # and encrypted as one string:
                    // password abcdef gives the plaintext phone#abcdef.
                    param2.put("password", RsaEncryptor.encrypt(phoneNumber.getText().toString()+"#"+newPassword.getText().toString()));
                    param2.put("verificationCode", verifyCode.getText().toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                new ApiHttpClient().postJson(this, "/xilin/user/password/reset/", param2, new ResetPasswordResponseHandler(this));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        ButterKnife.bind(this);
        title.setLeftImage(R.drawable.jiantou_zuo);
        title.setCenterText("密码重置");
        title.setOnClickLeftListener(new BackToLoginClickListener(this));

        clearPhone.setOnClickListener(new ResetPasswordClearListener(this));
        closeEye.setOnClickListener(new TogglePasswordVisibilityListener(this));
        phoneNumber.addTextChangedListener(new ResetPasswordPhoneTextWatcher(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the login screen and finishes this one; returning false skips the default
        // back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(new Intent(this,NewLoginActivity.class));
            finish();
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }
}
