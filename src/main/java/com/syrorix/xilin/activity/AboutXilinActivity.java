/*
 * Shows an about screen: onCreate inflates the layout, binds its views, sets up the title bar and
 * fills a version label, and onClick opens XilinWebviewActivity with a title and a url chosen by
 * which of three views was tapped. ButterKnife.bind finds AboutXilinActivity_ViewBinding, which
 * fills the view fields and attaches the click listeners.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.AppUtils;

public class AboutXilinActivity extends AuthBaseActivity {
    CustTitle title;
    TextView appVersion;

    public void onClick(View v) {
        Intent intent = new Intent(AboutXilinActivity.this, XilinWebviewActivity.class);
        // Each case adds a title and a url passed through ServerConfig.api; an id outside the
        // three cases still starts the web view, with neither extra set.
        switch (v.getId()) {
            case R.id.instructions:
                intent.putExtra("title", "使用说明");
                intent.putExtra("url", ServerConfig.api("http://www.community-app.example/illustration/instructions.html"));

                break;
            case R.id.agreement:
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", ServerConfig.api("http://www.community-app.example/illustration/agreement.html"));
                break;
            case R.id.privacy:
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", ServerConfig.api("http://file.community-app.example/xilin/privacy_agreement.html"));
                break;
        }

        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_xilin);
        // Binding has to follow setContentView, because the views are looked up in the inflated
        // layout; title and appVersion stay null until this call.
        ButterKnife.bind(this);

        title.setLeftImage(2131230937);
        title.setCenterText("关于喜邻");

        title.setOnClickLeftListener(new AboutXilinCloseListener(this));

        appVersion.setText("版本号：" + AppUtils.getVersionName(this));

    }
}
