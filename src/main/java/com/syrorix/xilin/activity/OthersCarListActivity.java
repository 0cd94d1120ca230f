/*
 * Shows a non-paging list of another user's vehicles that arrives through the launching Intent.
 * onCreate inflates the layout and lets ButterKnife fill title and carsList. It then sets up the
 * title bar and hands the list from the cars extra to an OthersCarListAdapter, together with an
 * item-click listener built with this activity.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.syrorix.xilin.adapter.OthersCarListAdapter;
import com.syrorix.xilin.bean.UserDetail;
import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;
import com.syrorix.xilin.R;

public class OthersCarListActivity extends AuthBaseActivity {

    /**
     * Filled by ButterKnife.bind from the title and cars_list IDs, and null before that call.
     */
    CustTitle title;
    XRecyclerView carsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_others_car_list);
        ButterKnife.bind(this);

        title.setLeftImage(2131230937);
        title.setCenterText("座驾");
        title.setOnClickLeftListener(new OthersCarFinishListener(this));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        carsList.setLayoutManager(manager);
        // Unchecked cast: the cars extra must hold a serialized List of UserDetail.Vehicle. A
        // missing extra gives null, which is passed straight to the adapter.
        List<UserDetail.Vehicle> vehicles = (List<UserDetail.Vehicle>) getIntent().getSerializableExtra("cars");
        OthersCarListAdapter carListAdapter = new OthersCarListAdapter(vehicles, new OthersCarItemClickListener(this));
        carsList.setAdapter(carListAdapter);
        // Paging and pull-to-refresh are both turned off and no loading listener is set, so the
        // list shows only what the Intent carried.
        carsList.setLoadingMoreEnabled(false);
        carsList.setPullRefreshEnabled(false);
    }

}
