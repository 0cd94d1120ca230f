/*
 * Shows a fixed list of another user's pets carried by the pets extra. It inflates the same layout
 * as the car list screen, so its list view comes from the cars_list ID. It then wires up the title
 * bar and an OthersPetsListAdapter with a click listener built with this activity.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.syrorix.xilin.adapter.OthersPetsListAdapter;
import com.syrorix.xilin.bean.UserDetail;
import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;
import com.syrorix.xilin.R;

public class OthersPetsListActivity extends AuthBaseActivity {

    CustTitle title;
    XRecyclerView petsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_others_car_list);
        ButterKnife.bind(this);

        title.setLeftImage(2131230937);
        title.setCenterText("宠物");
        title.setOnClickLeftListener(new OthersPetsBackListener(this));

        LinearLayoutManager manager = new LinearLayoutManager(this);
        petsList.setLayoutManager(manager);
        // Unchecked cast: pets must be a serialized List of UserDetail.Pet. A missing extra gives
        // null, which is passed to the adapter.
        List<UserDetail.Pet> pets = (List<UserDetail.Pet>) getIntent().getSerializableExtra("pets");
        OthersPetsListAdapter petListAdapter = new OthersPetsListAdapter(pets, new OthersPetItemClickListener(this));
        petsList.setAdapter(petListAdapter);
        // Paging and refresh are off, so the list stays at exactly the pets the Intent carried.
        petsList.setLoadingMoreEnabled(false);
        petsList.setPullRefreshEnabled(false);
    }

}
