/*
 * Screen for picking a house number within a building, with a text box that filters the list by
 * name. onCreate takes the title from the title extra, sets a vertical list and attaches a text
 * watcher, then calls searchHouses with an empty name to show the first list. Each search is a
 * separate GET, and HouseNoListCallback handles each reply.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.BuildingInfo;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.syrorix.xilin.R;

public class HouseNoSelectActivity extends AuthBaseActivity {

    CustTitle title;
    RecyclerView courtList;
    EditText buildingno;
    BuildingInfo buildingInfo = null;


    /**
     * Each call starts an independent request, so the replies to quick successive searches arrive
     * in whatever order the network returns them.
     */
    public void searchHouses(String name) {
        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        // The name travels as a query parameter, and an empty string is still sent.
        params.put("name", name);
        SyrorixHttpClient client = new SyrorixHttpClient();
        // As on the management screen, a missing buildingId becomes 0 in the path.
        client.get(this, ServerConfig.apiBase + "/xilin/dict/community/building/{id}/houses/list/".replace("{id}", "" + getIntent().getIntExtra("buildingId", 0)), params, new HouseNoListCallback(this));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_no_select);
        ButterKnife.bind(this);

        title.setLeftImage(2131230937);
        title.setCenterText(getIntent().getStringExtra("title"));

        title.setOnClickLeftListener(new HouseNoSelectCloseListener(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        courtList.setLayoutManager(layoutManager);

        buildingno.addTextChangedListener(new HouseNoSearchTextWatcher(this));

        // An empty name loads the list before the user has typed anything.
        searchHouses("");

    }
}
