/*
 * Collects a free-text reason and posts it as JSON to a URL the caller supplies. onCreate sets up
 * the title with a back arrow and a "确定" right button whose click goes to
 * ReasonInputClickListener. submitReason reads the input at call time and sends it under the key
 * notpassReason, with ReasonInputResponseHandler taking the reply.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.SyrorixHttpClient;

import org.json.JSONException;
import org.json.JSONObject;
import com.syrorix.xilin.R;

public class ReasonInputActivity extends AuthBaseActivity {
    CustTitle title;
    EditText tipsInput;
    public void submitReason(String url){
        JSONObject jsonObject=new JSONObject();
        try{
            jsonObject.put("notpassReason",tipsInput.getText().toString());
        }catch (JSONException e){
            // A failed put only prints the stack trace; the post below still goes out, then with
            // an empty object.
            e.printStackTrace();
        }
        SyrorixHttpClient client=new SyrorixHttpClient();
        client.postJson(this,url,jsonObject,new ReasonInputResponseHandler(this));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reason_input);
        ButterKnife.bind(this);
        title.setLeftImage(2131230937);
        title.setOnClickLeftListener(new CustTitle.OnClickLeftListener() {
            @Override
            public void onClickLeft() {
                finish();
            }
        });
        title.setCenterText("请输入原因");
        title.setRightText("确定");
        tipsInput.setHint("请输入原因");
        title.setOnClickRightListener(new ReasonInputClickListener(this));
    }
}
