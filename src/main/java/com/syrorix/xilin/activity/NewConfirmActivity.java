/*
 * Collects an identity document type and number for owner verification and sends them to the
 * server. onCreate fills three identity-type labels, seeds identityForm with an empty ResidentInfo
 * and wires the title-bar and next-step listeners. submitIdentity validates mainland ID-card
 * numbers, copies the values into identityForm and posts them. ConfirmCheckCallback receives the
 * result.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.InformationResponse;
import com.syrorix.xilin.customview.NewTitleCustTitle;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.syrorix.xilin.util.IdCardValidator;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import com.syrorix.xilin.R;

public class NewConfirmActivity extends BaseTitleActivity {
    TextView communityName;
    /**
     * Read from the "channelflag" intent extra, defaulting to 0.
     */
    int channelFlag;
    EditText idNum;
    TextView identityType;
    LinearLayout iidentityTypeContainer;
    TextView nextStep;
    TextView tips;
    NewTitleCustTitle title;
    TextView whyConfirm;
    List<String> identityTypes = new ArrayList<>();
    /**
     * The selected document type sent as idnumberType. It starts at 1, which is the only value
     * that triggers ID-card validation.
     */
    int identityTypeIndex = 1;
    /**
     * Its information object is set in onCreate, so submitIdentity must not run before onCreate.
     */
    InformationResponse identityForm = new InformationResponse();

    /**
     * Validates only when identityTypeIndex is 1. The same number and type are written into
     * identityForm and sent in the request body.
     */
    public void submitIdentity() {
        if (identityTypeIndex == 1) {
            new IdCardValidator();
            // masked numbers are not validated
            if (!idNum.getText().toString().contains("*") && !IdCardValidator.isValid(idNum.getText().toString())) {
                Toast.makeText(NewConfirmActivity.this, "请输入正确的身份证号", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        identityForm.getInformation().setIdNumber(idNum.getText().toString());
        identityForm.getInformation().setIdNumberType(identityTypeIndex);
        JSONObject object = new JSONObject();
        try {
            object.put("idnumberType", identityTypeIndex);
            object.put("idnumber", idNum.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SyrorixHttpClient client = new SyrorixHttpClient();
        client.post(NewConfirmActivity.this, "/xilin/user/query/msgByIdNumber/", object
                , new ConfirmCheckCallback(NewConfirmActivity.this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_confirm);
        ButterKnife.bind(this);
        // Labels are added in the order ID card, Hong Kong/Macau/Taiwan pass, passport.
        identityTypes.add("身份证");
        identityTypes.add("港澳台通行证");
        identityTypes.add("护照");
        // Must run before submitIdentity, which writes into getInformation().
        identityForm.setInformation(new InformationResponse.ResidentInfo());
        title.setLeftImage(2131230937);
        identityType.setOnClickListener(new NewConfirmColorClickListener(NewConfirmActivity.this));
        title.setCenterText("业主认证");
        title.setRightText("暂不认证");
        communityName.setText(AppUtils.getCurrentCommunity().getName());
        channelFlag = getIntent().getIntExtra("channelflag", 0);
        title.setOnClickRightListener(new NewConfirmClickListener(NewConfirmActivity.this));
        title.setOnClickLeftListener(new NewConfirmFinishListener(NewConfirmActivity.this));
        nextStep.setOnClickListener(new SubmitIdentityClickListener(NewConfirmActivity.this));
    }
}
