/*
 * Shows the community's buildings in a four-column grid with swipe-to-refresh, and
 * BuildingNoSpanSizeLookup decides how many columns each row takes. onCreate turns the spinner on,
 * starts loadBuildings and only then sets the refresh listener. Each loadBuildings sends one
 * request whose reply goes to BuildingNoListCallback. That callback holds this activity, and the
 * pick and delete listeners read community through it, so community stays null until something
 * sets it.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.BuildingNoManagementAdapter;
import com.syrorix.xilin.bean.BuildingListBean;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.SyrorixHttpClient;

/**
 * Building numbers of the current community: pick one (result "buildingNoId"/"buildingNo"), add one
 * through the tail row, or, with the "type" extra 1, manage the list (edit mode deletes).
 * The head row shows the "buildingno" and "username" extras of the household being confirmed.
 */
public class BuildingNoManagementActivity extends AuthBaseActivity {

    CustTitle title;
    RecyclerView buildingnoList;
    SwipeRefreshLayout swipeContainer;

    BuildingListBean community = null;

    BuildingNoManagementAdapter adapter;

    int currentPage = 0;

    public void loadBuildings() {
        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        params.put("buildingNo", "");
        new SyrorixHttpClient().request(this, ServerConfig.apiBase + "/xilin/user/community/buildings/list/", params, new BuildingNoListCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_no_management);
        title = findViewById(R.id.title);
        buildingnoList = findViewById(R.id.buildingno_list);
        swipeContainer = findViewById(R.id.swipeContainer);

        title.setLeftImage(R.drawable.ic_close_white_24dp);
        title.setCenterText("楼栋管理");
        title.setOnClickLeftListener(new BuildingNoBackListener(this));

        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setSpanSizeLookup(new BuildingNoSpanSizeLookup(this));
        buildingnoList.setLayoutManager(layoutManager);

        // Turned on by hand because SwipeRefreshLayout shows the spinner by itself only for a
        // user's pull, and the first load starts without one.
        swipeContainer.setRefreshing(true);
        loadBuildings();
        swipeContainer.setOnRefreshListener(new BuildingNoRefreshListener(this));
    }
}
