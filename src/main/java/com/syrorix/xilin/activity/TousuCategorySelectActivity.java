/*
 * Opens a complaint-category picker whose title comes from the "title" extra and whose list is
 * filled on refresh. onCreate stores the "type" extra, sets up a vertical list and starts a
 * refresh that runs the listener given this activity.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.ComplaintCategory;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFRefreshLayout;
import com.syrorix.xilin.R;

public class TousuCategorySelectActivity extends AuthBaseActivity {
    ComplaintCategory courtResponse;
    CustTitle title;
    RecyclerView courtList;
    NFRefreshLayout refreshLayout;

    int categoryType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_identity_select);
        ButterKnife.bind(this);

        title.setLeftImage(2131230937);
        title.setCenterText(getIntent().getStringExtra("title"));
        title.setOnClickLeftListener(new TousuCategoryCloseListener(TousuCategorySelectActivity.this));

        // Defaults to 0 when the extra is absent.
        categoryType = getIntent().getIntExtra("type", 0);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        courtList.setLayoutManager(layoutManager);

        // Only refresh is used; load-more is turned off.
        refreshLayout.setEnableLoadmore(false);

        refreshLayout.setOnRefreshListener(new ComplaintCategoryRefreshListener(TousuCategorySelectActivity.this));

        // Starts a refresh at once, so the list fills as the screen opens.
        refreshLayout.startRefresh();
    }
}
