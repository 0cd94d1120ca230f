/*
 * Lists the current community's buildings with pull-to-refresh. onCreate wires the title, layout
 * manager and refresh listener, then calls loadBuildings. loadBuildings is public and sends one
 * request whose reply goes to BuildingNoListResponseHandler, so each call, from onCreate or a
 * refresh, fetches the whole list again. community starts null and is not set here.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.BuildingListBean;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.SyrorixHttpClient;

/**
 * Community settings: the buildings of the current community; a tap opens the house numbers of
 * that building (HouseNoManagementActivity).
 */
public class BuildingNoListActivity extends AuthBaseActivity {

    CustTitle title;
    XRecyclerView neighberList;

    BuildingListBean community = null;

    public void loadBuildings() {
        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        params.put("buildingNo", "");
        // A new client is made per call, and nothing cancels a pending load, so a refresh during a
        // load sends a second request.
        new SyrorixHttpClient().request(this, ServerConfig.apiBase + "/xilin/user/community/buildings/list/", params, new BuildingNoListResponseHandler(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_member_select);
        title = findViewById(R.id.title);
        neighberList = findViewById(R.id.neighberList);

        title.setLeftImage(R.drawable.ic_close_white_24dp);
        title.setCenterText("楼栋房号");
        title.setOnClickLeftListener(new BuildingNoListCloseListener(this));

        neighberList.setLayoutManager(new LinearLayoutManager(this));
        // Loading more is off, and the request carries no page parameter.
        neighberList.setLoadingMoreEnabled(false);
        neighberList.setLoadingListener(new BuildingNoListRefreshListener(this));
        loadBuildings();
    }
}
