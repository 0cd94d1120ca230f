/*
 * Screen for editing a remark. onCreate binds the views, sets the hint and wires the title's left
 * image to ModifyRemarksFinishListener and its right text to ModifyRemarksClickListener.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.AppHttpClient;

import org.json.JSONException;
import org.json.JSONObject;
import com.syrorix.xilin.R;

public class ModifyRemarksActivity extends AuthBaseActivity {
    EditText tipsInput;
    CustTitle title;

    /**
     * The endpoint path comes from the caller, while the body always holds the current text of
     * tipsInput under "remarks". A JSONException is only logged, and the request is still sent.
     */
    public void submitRemarks(String str) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("remarks", tipsInput.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new AppHttpClient().postJson(this, str, jSONObject, new ModifyRemarksCallback(this));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_reason_input);
        ButterKnife.bind(this);
        title.setLeftImage(2131230937);
        title.setOnClickLeftListener(new ModifyRemarksFinishListener(this));
        title.setCenterText("修改备注");
        title.setRightText("确定");
        tipsInput.setHint("请输入备注");
        title.setOnClickRightListener(new ModifyRemarksClickListener(this));
    }
}
