/*
 * Screen showing the houses of one building in a four-column grid. onCreate sets the title and
 * back button, installs a span-size lookup and shows the refresh spinner. It then calls
 * loadHouses, which requests the house list for the buildingId extra; HouseNoResponseHandler takes
 * the reply. The swipe listener is attached only after that first load has started.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.syrorix.xilin.adapter.HouseNoManagementAdapter;
import com.syrorix.xilin.bean.BuildingInfo;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.syrorix.xilin.R;

public class HouseNoManagementActivity extends AuthBaseActivity {

    CustTitle title;
    RecyclerView buildingnoList;
    BuildingInfo buildingInfo = null;


    SwipeRefreshLayout swipeContainer;

    HouseNoManagementAdapter adapter;

    int currentPage = 0;

    /**
     * The building id is put into the path, not into the parameters, so params stays empty.
     */
    public void loadHouses() {
        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        SyrorixHttpClient client = new SyrorixHttpClient();
        // A missing buildingId extra defaults to 0, giving .../building/0/houses/list/, and
        // buildingId 12 gives .../building/12/houses/list/.
        client.get(this, ServerConfig.apiBase + "/xilin/dict/community/building/{id}/houses/list/".replace("{id}", "" + getIntent().getIntExtra("buildingId", 0)), params, new HouseNoResponseHandler(this));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_no_management);
        ButterKnife.bind(this);

        title.setLeftImage(2131230937);
        title.setCenterText("房号管理");

        title.setOnClickLeftListener(new HouseNoCloseClickListener(this));

        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        // HouseNoSpanSizeLookup decides how many of the four columns each row spans.
        layoutManager.setSpanSizeLookup(new HouseNoSpanSizeLookup(this));
        buildingnoList.setLayoutManager(layoutManager);


        // The spinner is turned on by hand because setRefreshing(true) does not fire the refresh
        // listener, which is why loadHouses is then called directly.
        swipeContainer.setRefreshing(true);
        loadHouses();

        swipeContainer.setOnRefreshListener(new HouseNoRefreshListener(this));


    }
}
