/*
 * Shows a list screen for choosing an option and passes the choice back to the activity that
 * opened it. The "title" extra sets the header and the "type" extra selects what is loaded; for
 * type 0 it requests the repair category list at creation. It then starts a refresh through
 * GeneralSelectRefreshListener. When a child screen opened with request code 1 returns OK, its
 * category id and name are forwarded, together with position, as this screen's own result, and the
 * screen closes.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.OptionListResponse;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFRefreshLayout;
import com.syrorix.xilin.util.SyrorixHttpClient;

import com.loopj.android.http.RequestParams;
import com.syrorix.xilin.R;
import android.app.Activity;

public class GeneralSelectActivity extends AuthBaseActivity {
    //类型，0：物业报修类型

    CustTitle title;
    RecyclerView courtList;
    NFRefreshLayout refreshLayout;
    int position = 0;
    int type;
    OptionListResponse court;
    /** The categories listed by a type-1 screen (OptionListCallback); rows follow its order. */
    OptionListResponse optionList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identity_select);
        // ButterKnife.bind must run after setContentView and before title, courtList or
        // refreshLayout are touched, since it fills those fields from the inflated layout.
        ButterKnife.bind(this);
        title.setLeftImage(2131230937);
        title.setCenterText(getIntent().getStringExtra("title"));
        title.setOnClickLeftListener(new GeneralSelectClickListener(this));
        type = getIntent().getIntExtra("type", 0);
        // Only type 0 issues a request here; any other type makes no call in this method.
        if (type == 0) {
            RequestParams params = new RequestParams();
            String url = ServerConfig.apiBase + "/xilin/dict/repair/category/list";
            new SyrorixHttpClient().get(this, url, params, new GeneralSelectResponseHandler(this, "categories"));
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        courtList.setLayoutManager(layoutManager);
        // Load-more is turned off, so only pull-to-refresh applies to this list.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new GeneralSelectRefreshListener(this));
        refreshLayout.startRefresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if((requestCode) == 1 && resultCode == Activity.RESULT_OK){
            Intent intent = new Intent();
            intent.putExtra("position", position);
            // Missing extras fall back to 0 for categoryId and null for categoryName.
            intent.putExtra("categoryId",data.getIntExtra("categoryId",0));
            intent.putExtra("categoryName",data.getStringExtra("categoryName"));
            setResult(RESULT_OK,intent);
            this.finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
