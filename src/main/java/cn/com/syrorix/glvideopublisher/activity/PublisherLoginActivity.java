/*
 * Collects a user id and password and stores them in ContextStore, where PublisherMainActivity
 * reads them to log in. It then replaces itself with the main screen.
 */
package cn.com.syrorix.glvideopublisher.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.ButterKnife;

import app.navigation.IntentBuilder;

import cn.com.obmenix.pm.common.ui.BaseActivity;
import cn.com.obmenix.pm.common.util.CodecUtils;
import cn.com.obmenix.pm.common.util.ContextStore;
import cn.com.obmenix.pm.common.util.DigestUtils;
import cn.com.obmenix.pm.common.util.StringUtils2;
import cn.com.syrorix.glvideopublisher.R;

public class PublisherLoginActivity extends BaseActivity {
    AppCompatEditText uidEditText;
    AppCompatEditText pwdEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_publisher_login);

        // ButterKnife finds PublisherLoginActivity_ViewBinding, which fills both edit-text fields
        // and wires the login button to onLogin.
        ButterKnife.bind(this);
    }

    /**
     * Stops at the first empty field with a toast, so nothing is stored until both fields are
     * filled.
     */
    void onLogin() {
        String uid = uidEditText.getEditableText().toString();
        if (StringUtils2.isEmpty(uid)) {
            showToast(R.string.publisher_login_uid_empty);
            return;
        }
        String pwd = pwdEditText.getEditableText().toString();
        if (StringUtils2.isEmpty(pwd)) {
            showToast(R.string.publisher_login_pwd_empty);
            return;
        }
        ContextStore.put("uid", uid);
        // The stored pwd is the MD5 digest of CodecUtils.encode applied to the password with a
        // fixed suffix appended. PublisherMainActivity sends this value, not the typed text, to
        // login.
        ContextStore.put("pwd", DigestUtils.md5(CodecUtils.encode(pwd + "*!!")));
        ContextStore.put("openPwd", pwd);
        IntentBuilder intentBuilder = new IntentBuilder(PublisherMainActivity.class);
        intentBuilder.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intentBuilder.launch();
        // Finishing keeps the login screen out of the back stack behind the main screen.
        finish();
    }
}
