/*
 * Shows a selectable list of buildings, with a text field for a building number. onCreate binds
 * the views, sets up the title and list, attaches a text watcher to the field and sends a first
 * request with an empty number. loadBuildings posts the given number as buildingNo and hands the
 * reply to BuildingNoSelectResponseHandler.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.BuildingListBean;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.syrorix.xilin.R;

public class BuildingNoSelectActivity extends AuthBaseActivity {
    CustTitle title;
    RecyclerView courtList;
    EditText buildingno;
    BuildingListBean buildingListBean = null;

    public void loadBuildings(String number) {
        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        params.put("buildingNo", number);
        // The activity itself is passed as the request context, and the reply handler also
        // receives it so it can fill the list.
        new SyrorixHttpClient().request(BuildingNoSelectActivity.this, ServerConfig.apiBase + "/xilin/user/community/buildings/list/", params, new BuildingNoSelectResponseHandler(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_building_no_select);
        // ButterKnife.bind fills title, courtList and buildingno, so it must run before any of
        // them is used below.
        ButterKnife.bind(this);
        title.setLeftImage(2131230937);
        // The centre title comes from the launching intent's "title" extra.
        title.setCenterText(getIntent().getStringExtra("title"));
        title.setOnClickLeftListener(new BuildingNoCloseListener(this));
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        courtList.setLayoutManager(mLayoutManager);
        buildingno.addTextChangedListener(new BuildingNoTextWatcher(this));
        loadBuildings("");
    }
}
