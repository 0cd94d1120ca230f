/*
 * Shows a vertical RecyclerView list inside a refresh layout whose load-more is turned off. The
 * generated binding fills the package-private view fields during ButterKnife.bind, and
 * IdentitySelectRefreshHandler does the loading, which starts at once through an immediate
 * refresh.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.CommentListResponse;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFRefreshLayout;
import com.syrorix.xilin.R;

public class IdentitySelectActivity extends AuthBaseActivity {
    CustTitle title;
    RecyclerView courtList;
    NFRefreshLayout refreshLayout;
    CommentListResponse courtInfo;
    int type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identity_select);
        // Must come after setContentView, because binding looks up the title, list and refresh
        // layout in the inflated layout.
        ButterKnife. bind(this);
        title.setLeftImage(2131230937);
        title.setCenterText(getIntent().getStringExtra("title"));
        title.setOnClickLeftListener(new IdentitySelectFinishListener(this));
        // Defaults to 0 when the intent carries no "type" extra.
        type=getIntent().getIntExtra("type",0);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        courtList.setLayoutManager(linearLayoutManager);
        refreshLayout.setEnableLoadmore(false);

        refreshLayout.setOnRefreshListener(new IdentitySelectRefreshHandler(this));

        // Triggers the refresh listener right away, so the first load needs no pull from the user.
        refreshLayout.startRefresh();
    }

}
