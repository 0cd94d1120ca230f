/*
 * Sets up the title and a vertical list in onCreate, then asks the buildings endpoint for the
 * current community's buildings. The reply goes to BuildingsSelectCallback, which gets this
 * activity. The community field starts null and nothing here sets it.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.BuildingListBean;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.SyrorixHttpClient;

/**
 * Picks one building of the current community and returns "buildingNoId" and "buildingNo".
 */
public class BuidingsSelectActivity extends AuthBaseActivity {

    CustTitle title;
    RecyclerView courtList;

    BuildingListBean community = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_court_select);
        title = findViewById(R.id.title);
        courtList = findViewById(R.id.court_list);

        title.setLeftImage(R.drawable.title_back);
        title.setCenterText("选择楼栋");
        title.setOnClickLeftListener(new BuidingsSelectCloseListener(this));
        courtList.setLayoutManager(new LinearLayoutManager(this));

        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        // An empty buildingNo is sent, the same request that BuildingNoListActivity and
        // BuildingNoManagementActivity make.
        params.put("buildingNo", "");
        new SyrorixHttpClient().request(this, ServerConfig.apiBase + "/xilin/user/community/buildings/list/", params, new BuildingsSelectCallback(this));
    }
}
