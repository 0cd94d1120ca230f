/*
 * Lets a user confirm ownership of a community home with an SMS code sent to their phone. onCreate
 * shows the phone number passed in the intent, the current community name and a custom title bar,
 * then wires the button handlers. sendVerifyCode asks the server to send a code, and
 * submitVerifyCode posts the typed code for validation; each passes its result to a response
 * handler given this activity. countdownSeconds, handler and countdownRunnable hold the state for
 * a countdown task that is created with this activity.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrorix.xilin.customview.NewTitleCustTitle;
import com.syrorix.xilin.util.ApiClient;
import com.syrorix.xilin.util.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;
import com.syrorix.xilin.R;

public class NewPhoneNumCheckActivity extends BaseTitleActivity {
    NewTitleCustTitle title;
    EditText verifyCode;
    TextView getVerifyCode;
    TextView nextStep;
    TextView tips;
    TextView whyConfirm;
    TextView phoneNum;
    TextView communityName;
    /**
     * Starts at 60 and is shared with the countdown task, which is constructed with this activity.
     */
    int countdownSeconds = 60;
    /**
     * Bound to the main looper, so anything it runs can touch views.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    Runnable countdownRunnable = new VerifyCodeCountdownTask(this);

    /**
     * Sends the text typed into verifyCode as validateCode. An empty field is still sent as an
     * empty string.
     */
    public void submitVerifyCode() {
        JSONObject data = new JSONObject();
        try {
            data.put("validateCode", this.verifyCode.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiClient client = new ApiClient();
        client.postJson(this, "/xilin/user/validate/ownerCode/", data, new PhoneNumCheckResponseHandler(this));
    }

    /**
     * Sends an empty JSON body, so the server has to know the phone number from the session or
     * elsewhere.
     */
    public void sendVerifyCode() {
        JSONObject object = new JSONObject();
        ApiClient client = new ApiClient();
        client.postJson(this, "/xilin/user/validate/owner/sendMessage/", object, new PhoneVerifyCodeHandler(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_phone_num_check);
        ButterKnife.bind(this);
        // Reads the "phoneNum" extra from the launching intent; with no such extra the field gets
        // null.
        this.phoneNum.setText(getIntent().getStringExtra("phoneNum"));
        this.title.setLeftImage(2131230937);
        this.title.setCenterText("业主认证");
        this.title.setRightText("暂不认证");
        this.title.setOnClickLeftListener(new NewPhoneNumBackListener(this));
        this.communityName.setText(AppUtils.getCurrentCommunity().getName());
        // The next-step and get-code buttons get their own listener objects, each holding this
        // activity so it can call the methods above.
        this.nextStep.setOnClickListener(new PhoneNumCheckListener(this));
        this.getVerifyCode.setOnClickListener(new NewPhoneNumCheckClickListener(this));
    }
}
