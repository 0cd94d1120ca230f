/*
 * Lists the committee formation steps as five rows with a back button in the title bar. A tap on
 * any row opens the in-app web page at one fixed address, and the page title is that row's own
 * label text.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;

public class YeweihuiChengliLiuchengActivity extends AuthBaseActivity {
    CustTitle title;
    TextView liucheng1;
    RelativeLayout liucheng1Container;
    TextView liucheng2;
    RelativeLayout liucheng2Container;
    TextView liucheng3;
    RelativeLayout liucheng3Container;
    TextView liucheng4;
    RelativeLayout liucheng4Container;
    TextView liucheng5;
    RelativeLayout liucheng5Container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yeweihui_chengli_liucheng);
        ButterKnife.bind(this);

        title.setLeftImage(2131230937);
        title.setCenterText("业委会成立流程");
        title.setOnClickLeftListener(new YeweihuiChengliBackListener(this));
    }

    /**
     * The view binding attaches the row listeners; all five rows open the same address and differ
     * only in the "title" extra.
     */
    public void onClick(View v) {
        Intent intent = new Intent(this, XilinWebviewActivity.class);
        intent.putExtra("url", "http://www.neighborhood.example/illustration/agreement.html");
        // An id outside the five cases adds no title, but the page still opens.
        switch (v.getId()) {
            case R.id.liucheng1_container:
                intent.putExtra("title", liucheng1.getText().toString());
                break;
            case R.id.liucheng2_container:
                intent.putExtra("title", liucheng2.getText().toString());
                break;
            case R.id.liucheng3_container:
                intent.putExtra("title", liucheng3.getText().toString());
                break;
            case R.id.liucheng4_container:
                intent.putExtra("title", liucheng4.getText().toString());
                break;
            case R.id.liucheng5_container:
                intent.putExtra("title", liucheng5.getText().toString());
                break;
        }
        startActivity(intent);
    }

}
