/*
 * Sets up the search-by-vehicle screen: an editable title field whose changes feed two text
 * watchers, a clear button, a back button and a result list. The list has pull refresh turned off,
 * and its adapter starts with a null data set. pageIndex starts at 0 and vehicleResponse starts
 * null.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.syrorix.xilin.adapter.SearchPeopleByCarAdapter;
import com.syrorix.xilin.bean.VehicleListResponse;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.syrorix.xilin.R;

public class SearchNeighberByCarActivity extends AuthBaseActivity {
    TextView back;
    TextView emptyTips;
    EditText titleCenterText;
    XRecyclerView searchResultList;
    ImageView clearPhone;
    SearchPeopleByCarAdapter adapter;

    int pageIndex = 0;
    VehicleListResponse vehicleResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_neighber_by_car);
        ButterKnife.bind(this);
        // Two watchers go onto titleCenterText, this one and SearchCarTextWatcher at the end; both
        // run on every edit, in the order they were added.
        titleCenterText.addTextChangedListener(new SearchNeighberTextWatcher(this));
        clearPhone.setOnClickListener(new ClearCenterTextClickListener(this));

        back.setOnClickListener(new SearchNeighberByCarFinishListener(this));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        searchResultList.setLayoutManager(manager);
        searchResultList.setPullRefreshEnabled(false);

        adapter = new SearchPeopleByCarAdapter(null, new SearchCarItemClickListener(this));
        searchResultList.setAdapter(adapter);


        titleCenterText.addTextChangedListener(new SearchCarTextWatcher(this));
    }

}
