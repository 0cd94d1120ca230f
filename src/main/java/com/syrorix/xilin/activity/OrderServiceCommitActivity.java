/*
 * Lets the user write and submit an evaluation, together with the zan checkbox. onClick rejects
 * empty text with a toast, then builds a JSON body and posts it to one of two endpoints chosen by
 * the intent's "flag" extra. Each branch has its own callback class.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.SyrorixHttpClient;

import org.json.JSONException;
import org.json.JSONObject;
import com.syrorix.xilin.R;

public class OrderServiceCommitActivity extends AuthBaseActivity {

    CustTitle title;
    CheckBox zan;
    EditText commitContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_order_service_commit);
        ButterKnife.bind(this);
        title.setLeftImage(2131230937);
        title.setCenterText("发布评价");
        title.setOnClickLeftListener(new OrderServiceCommitFinishClickListener(this));
    }


    /**
     * Called from the submit button's binding. Nothing is sent when the text is empty.
     */
    public void onClick() {
        if (TextUtils.isEmpty(commitContent.getText().toString())) {
            AppUtils.showToast(this, "评论不能为空！");
            return;
        }


        // Flag 1 evaluates a seek-help response and puts the id into the URL path, so id 42 gives
        // /xilin/responseSeekHelp/42/evaluate/. Any other flag sends the id as orderId in the body
        // instead.
        if (getIntent().getIntExtra("flag", 0) == 1) {

            JSONObject jsonObject1 = new JSONObject();
            try {

                jsonObject1.put("content", commitContent.getText().toString());
                // The value is inverted against the checkbox: checked sends "0" and unchecked
                // sends "1".
                jsonObject1.put("reliable", zan.isChecked() ? "0" : "1");


            } catch (JSONException e) {
                e.printStackTrace();
            }


            new SyrorixHttpClient().postJson(this, "/xilin/responseSeekHelp/{id}/evaluate/".replace("{id}", getIntent().getIntExtra("id", 0) + ""), jsonObject1, new OrderEvaluateCallback(this));

        } else {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("orderId", getIntent().getIntExtra("id", 0));
                jsonObject.put("content", commitContent.getText().toString());
                jsonObject.put("reliable", zan.isChecked() ? "0" : "1");

            } catch (JSONException e) {
                e.printStackTrace();
            }
            new SyrorixHttpClient().postJson(OrderServiceCommitActivity.this, "/xilin/orderMutualHelp/evaluate/", jsonObject, new OrderServiceCommitCallback(this));
        }
    }
}
