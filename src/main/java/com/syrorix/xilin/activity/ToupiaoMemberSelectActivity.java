/*
 * Lets the user choose who takes part in a vote, using four header tabs above a list. Only the tab
 * whose id is tabIds[3] shows the building tree. It rebuilds items from buildings, or fetches
 * buildings first when none are held, and refreshAdapter then puts a fresh adapter over items. Any
 * other tab swaps in an empty neighbour adapter. buildings may arrive through the "data" intent
 * extra, the "index" extra picks which tab's indicator starts visible, and member rows carry
 * building and member indexes that point back into buildings.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.syrorix.xilin.adapter.MyNeigberListAdapter;
import com.syrorix.xilin.adapter.VoteMemberSelectAdapter;
import com.syrorix.xilin.bean.Building;
import com.syrorix.xilin.bean.BuildingListBean;
import com.syrorix.xilin.bean.Community;
import com.syrorix.xilin.bean.MemberItem;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;
import com.syrorix.xilin.R;

public class ToupiaoMemberSelectActivity extends AuthBaseActivity implements View.OnClickListener {
    /**
     * Building models, replaced from the "data" extra when it is present; rows point back into
     * this list by index.
     */
    List<Building> buildings = new ArrayList<>();
    /**
     * Flattened rows rebuilt by buildItems and handed to each new adapter.
     */
    List<MemberItem> items = new ArrayList<>();
    VoteMemberSelectAdapter adapter;
    View headerView;
    BuildingListBean selected = null;

    CustTitle title;
    XRecyclerView neighberList;
    Community neighborListResponse;

    /**
     * Tab view ids, paired by position with tabContentIds; the click handler and the initial
     * selection both walk the two arrays together.
     */
    int[] tabIds = new int[]{2131296411, 2131296410, 2131296412, 2131297597};
    /**
     * Indicator views inside each tab. The third entry is the img04 view and the fourth the img03
     * view, matching tabIds by position.
     */
    int[] tabContentIds = new int[]{R.id.img01_image_view1, R.id.img02_image_view2, R.id.img04_image_view4, R.id.img03_image_view3};

    // item types: 0 building row, 1 member row, 2 empty placeholder
    public void buildItems(List<Building> buildings) {
        // Cleared first, so each call reflects buildings as it stands now.
        items.clear();
        int size = buildings.size();
        for (int i = 0; i < size; i++) {
            MemberItem item = new MemberItem();
            item.setType(0);
            item.setBuildingIndex(i);
            item.setName(buildings.get(i).getName());
            // Building rows here also carry the building's number.
            item.setNumber(buildings.get(i).getNumber());
            items.add(item);
            if (buildings.get(i).isExpanded()) {
                item.setChecked(true);
                if (buildings.get(i).getNeighbors().size() <= 0) {
                    MemberItem item2 = new MemberItem();
                    item2.setType(2);
                    items.add(item2);
                } else {
                    int count = buildings.get(i).getNeighbors().size();
                    for (int m = 0; m < count; m++) {
                        MemberItem item2 = new MemberItem();
                        item2.setType(1);
                        // Member rows keep both indexes; for example, buildingIndex 2 with
                        // memberIndex 0 points to buildings.get(2).getNeighbors().get(0).
                        item2.setBuildingIndex(i);
                        item2.setMemberIndex(m);
                        Community.Neighbor member = buildings.get(i).getNeighbors().get(m);
                        item2.setTitle(member.getTitle());
                        item2.setId(member.getId());
                        item2.setName(member.getName());
                        item2.setNumber(member.getNumber());
                        item2.setDetail(member.getDetail());
                        item2.setTitle(member.getSubTitle());
                        item2.setPhone(member.getPhone());
                        item2.setAvatar(member.getAvatar());
                        // The same slash join as for tags elsewhere: tags A and B give "A/B", and
                        // no tags give an empty string.
                        int tagCount = member.getTags().size();
                        String tags = "";
                        for (int n = 0; n < tagCount; n++) {
                            if (n < tagCount - 1) {
                                tags = tags + member.getTags().get(n).getName() + "/";
                            } else {
                                tags = tags + member.getTags().get(n).getName();
                            }
                        }
                        item2.setLabels(tags);
                        items.add(item2);
                    }
                }
            } else {
                item.setChecked(false);
            }
        }
    }

    /**
     * Posts the building-list request with no parameters and no sequence number; the handler is
     * given this activity.
     */
    public void requestBuildings() {
        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        SyrorixHttpClient httpClient = new SyrorixHttpClient();
        httpClient.postJson(this, ServerConfig.apiBase + "/app/user/community/buildings/list/", params,
                new ToupiaoMemberResponseHandler(this));
    }

    /**
     * Builds a new adapter over items on every call instead of updating the old one, passing an
     * item-click listener and a building-check listener that are each given this activity.
     */
    public void refreshAdapter() {
        adapter = new VoteMemberSelectAdapter(items, new ToupiaoMemberItemClickListener(ToupiaoMemberSelectActivity.this)
                , new ToupiaoBuildingCheckItemClickListener(ToupiaoMemberSelectActivity.this));
        neighberList.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == tabIds[3]) {
            // Reads the indicator before the loop below updates it, so "visible" means the
            // building tab was already selected. In that case the held buildings are simply
            // redrawn.
            if (headerView.findViewById(tabIds[3]).findViewById(tabContentIds[3]).getVisibility() == View.VISIBLE) {
                buildItems(buildings);
                refreshAdapter();
            } else {
                // A first visit with no buildings fetches them; otherwise the held list is redrawn
                // without a request.
                if (buildings.size() == 0) {
                    requestBuildings();
                } else {
                    buildItems(buildings);
                    refreshAdapter();
                }
            }
        } else {
            // Other tabs show an empty list through a neighbour adapter built with nulls.
            neighberList.setAdapter(new MyNeigberListAdapter(null, null));
        }
        // Shows only the clicked tab's indicator. The others become invisible but keep their
        // space.
        for (int i = 0; i < tabIds.length; i++) {
            if (tabIds[i] == v.getId()) {
                headerView.findViewById(tabIds[i]).findViewById(tabContentIds[i]).setVisibility(View.VISIBLE);
            } else {
                headerView.findViewById(tabIds[i]).findViewById(tabContentIds[i]).setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_toupiao_member_select);
        ButterKnife.bind(this);
        title.setLeftImage(2131230937);
        title.setCenterText("选择参投人员");
        title.setOnClickLeftListener(new ToupiaoMemberBackListener(ToupiaoMemberSelectActivity.this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        neighberList.setLayoutManager(layoutManager);
        neighberList.setLoadingMoreEnabled(false);
        neighberList.setPullRefreshEnabled(true);
        neighberList.setLoadingListener(new ToupiaoMemberRefreshListener(ToupiaoMemberSelectActivity.this));

        // Inflated against the list without being attached, then added as the list header so the
        // tabs scroll with the rows.
        headerView = LayoutInflater.from(this).inflate(R.layout.activity_toupiao_member_select_header, neighberList, false);
        for (int id : tabIds) {
            headerView.findViewById(id).setOnClickListener(this);
        }
        // This later call leaves pull-to-refresh off, overriding the earlier setting.
        neighberList.setPullRefreshEnabled(false);
        neighberList.addHeaderView(headerView);
        neighberList.setAdapter(new MyNeigberListAdapter(null, null));

        title.setRightText("确定");
        title.setRightTextColor(getResources().getColor(2131099936));
        title.setOnClickRightListener(new ToupiaoMemberDoneListener(ToupiaoMemberSelectActivity.this));

        // With a "data" extra the tree is shown straight away. The extra must be a serialized List
        // of Building, and the cast is unchecked.
        if (getIntent().getSerializableExtra("data") != null) {
            buildings = (List<Building>) getIntent().getSerializableExtra("data");
            buildItems(buildings);
            refreshAdapter();
        }

        // The "index" extra, default 0, picks the starting indicator; any value outside 0 to 3
        // leaves all four invisible.
        for (int i = 0; i < tabIds.length; i++) {
            if (i == getIntent().getIntExtra("index", 0)) {
                headerView.findViewById(tabIds[i]).findViewById(tabContentIds[i]).setVisibility(View.VISIBLE);
            } else {
                headerView.findViewById(tabIds[i]).findViewById(tabContentIds[i]).setVisibility(View.INVISIBLE);
            }
        }


    }
}
