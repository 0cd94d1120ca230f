/*
 * Bank-card binding step where the user confirms the phone number tied to the card and enters a
 * verification code. onCreate binds the views, then wires the privacy, back, get-code, clear-phone
 * and text-change listeners. onClick checks the input and posts the code, the name and card number
 * taken from the launching intent, and the phone number to the card-add endpoint. The countdown
 * fields give the get-code flow a 60-second start value and a main-thread Handler to post to.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.ApiClient;
import com.syrorix.xilin.util.AppUtils;

import org.json.JSONObject;
import com.syrorix.xilin.R;

//绑定银行卡手机号验证界面
public class ValidateBankCardPhoneActivity extends AuthBaseActivity {
    /**
     * Start value of the verification-code countdown, in seconds.
     */
    int countdownSeconds = 60;
    /**
     * Bound to the main looper, so anything posted through it may touch views.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());
    Runnable countdownRunnable = new VerifyCodeCountdown(this);

    CustTitle title;

    // 手机号码区域
    TextView phoneNumberTips;
    EditText phoneNumber;

    ImageView clearPhone;

    // 验证码区域
    TextView validateTips;

    EditText verifyCode;

    TextView getVerifyCode;

    // 同意协议
    ImageView agreeProtocal;

    TextView nextStep;

    TextView agreeProtocalTips;

    /**
     * The next-step view's listener, installed by the view binding, is what triggers this submit
     * path.
     */
    public void onClick() {

        // The number must start with "1" and be exactly 11 characters, so "12345678901" passes
        // while a 10-digit number is rejected with a toast.
        if (!(phoneNumber.getText().toString().startsWith("1") && phoneNumber.getText().toString().length() == 11)) {
            AppUtils.showToast(this, "请输入正确的手机号！");
            return;
        }
        // A code shorter than 6 characters stops the submit after a toast; longer codes are sent
        // as typed.
        if (verifyCode.getText().toString().length() < 6) {
            AppUtils.showToast(this, "");
            return;
        }
        JSONObject obj = new JSONObject();
        try {
            obj.put("verificationCode", verifyCode.getText().toString());
            // "name" and "cardnum" come from the intent that opened this screen, so the caller
            // must supply them.
            obj.put("name", getIntent().getStringExtra("name"));
            obj.put("cardNumber", getIntent().getStringExtra("cardnum"));
            obj.put("phoneNumber", phoneNumber.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("acmedebug", e.getMessage());
        }
        // The reply goes to ValidateBankCardResponseHandler, which is given this activity.
        new ApiClient().postJson(this, "/xilin/pay/card/add", obj, new ValidateBankCardResponseHandler(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_validate_bank_card_phone);
        // Binding has to follow setContentView because the view lookups search the inflated
        // layout; every listener below needs the bound fields to be non-null.
        ButterKnife.bind(this);

        agreeProtocalTips.setOnClickListener(new PrivacyPolicyClickListener(this));

        title.setLeftImage(2131230937);
        title.setCenterText("");
        title.setOnClickLeftListener(new BankCardPhoneBackListener(this));

        getVerifyCode.setOnClickListener(new ValidateBankCardGetCodeListener(this));

        clearPhone.setOnClickListener(new BankCardPhoneClearListener(this));

        // The watcher reacts to each edit of the phone field.
        phoneNumber.addTextChangedListener(new PhoneNumberWatcher(this));
    }
}
