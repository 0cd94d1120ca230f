/*
 * Asks for an invitation code and checks it locally before sending it to the server. The submit
 * button's click goes through onClick, where the text must be exactly eight ASCII letters or
 * digits. Otherwise a toast is shown and nothing is sent. A valid code is posted as form parameter
 * "code", and the answer is handled by InviInputCallback. The callback gets this activity and can
 * use communityResponse and channelFlag, which onCreate reads from the intent extra "channelflag"
 * (default 0).
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.CommunityResponse;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.ApiClient;

public class InviInputActivity extends AuthBaseActivity {
    CustTitle title;
    EditText inviCode;
    CommunityResponse communityResponse;
    int channelFlag;
    public void onClick(View view){
        if(view.getId()==R.id.submit) {
            // For example, "AB12cd34" passes, while "AB12cd3" (seven characters) or "AB12-d34" (a
            // hyphen) fails and stops here.
            if (!AppUtils.matchesRegex("^[0-9a-zA-Z]{8}$", inviCode.getText().toString())) {
                AppUtils.showToast(this, "请输入正确的邀请码！");
                return;
            }
            com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
            params.put("code",inviCode.getText().toString());
            // Sent as form parameters rather than JSON, unlike the interest and invite requests
            // elsewhere in the activity package.
            new ApiClient().postParams(this, ServerConfig.apiBase + "/xilin/invitation/detail/", params,new InviInputCallback(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invi_input);
        ButterKnife.bind(this);
        title.setLeftImage(R.drawable.icon_back_green);
        // The left back icon is given InviInputNextClickListener, so its behaviour comes from that
        // listener and not from a plain finish.
        title.setOnClickLeftListener(new InviInputNextClickListener(this));
        title.setCenterText("输入邀请码");
        channelFlag=getIntent().getIntExtra("channelflag",0);
    }
}
