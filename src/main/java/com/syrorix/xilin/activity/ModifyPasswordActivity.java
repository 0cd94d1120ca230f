/*
 * Screen for changing the logged-in user's password. onCreate binds the views, sets up the title
 * bar and shows the account phone number. onClick checks that the two new-password fields match
 * before posting the encrypted old and new passwords, with the reply handled by
 * ModifyPasswordCallback.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.AppHttpClient;
import com.syrorix.xilin.util.RsaEncryptor;

import org.json.JSONException;
import org.json.JSONObject;
import com.syrorix.xilin.R;

public class ModifyPasswordActivity extends AuthBaseActivity {
    TextView account;
    EditText newPassword;
    EditText oldPassword;
    CustTitle title;
    EditText repeatNewPassword;

    public void onClick() {
        if (TextUtils.equals(newPassword.getText().toString(), repeatNewPassword.getText().toString())) {
            JSONObject jSONObject = new JSONObject();
            try {
                // Both passwords travel in one RSA-encrypted string, old then new joined by '#';
                // for old "abc" and new "xyz" the plaintext is "abc#xyz". A JSONException here is
                // only logged, and the request is sent anyway.
                jSONObject.put("password", RsaEncryptor.encrypt(oldPassword.getText().toString() + "#" + newPassword.getText().toString()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            new AppHttpClient().postJson(this, "/xilin/user/password/modify/", jSONObject, new ModifyPasswordCallback(this));
            return;
        }
        Toast.makeText(this, "新密码不一致！", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_modify_password);
        ButterKnife.bind(this);
        title.setLeftImage(2131230937);
        title.setCenterText("修改密码");
        title.setOnClickLeftListener(new ModifyPasswordFinishClickListener(this));
        account.setText("账号：" + User.getInstance().getPhoneNumber());
    }
}
