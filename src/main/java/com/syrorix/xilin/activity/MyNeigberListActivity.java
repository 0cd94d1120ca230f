/*
 * Shows neighbors listed by building in an expandable list that supports pull-to-refresh. A
 * buildings request supplies the building rows. Tapping a building row either toggles it locally,
 * if its neighbors are already loaded, or requests that building's neighbor list.
 * buildDisplayItems flattens the building list into rows of four types, and each request is tagged
 * with the next value of requestId.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.ToupiaoMemberInvitationListAdapter;
import com.syrorix.xilin.bean.Building;
import com.syrorix.xilin.bean.BuildingListBean;
import com.syrorix.xilin.bean.Community;
import com.syrorix.xilin.bean.JsonResponseHandler;
import com.syrorix.xilin.bean.MemberItem;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MyNeigberListActivity extends AuthBaseActivity {

    @BindView(R.id.title)
    CustTitle title;
    @BindView(R.id.court_list)
    XRecyclerView neighberList;
    @BindView(R.id.search_input)
    TextView searchInput;
    ToupiaoMemberInvitationListAdapter adapter;
    /**
     * Building list; a building row's buildingIndex is its position in this list.
     */
    List<Building> buildings = new ArrayList<>();
    com.syrorix.xilin.bean.Community neighborData;
    /**
     * Flattened display rows, rebuilt from scratch by buildDisplayItems.
     */
    List<MemberItem> items = new ArrayList<>();
    List<MemberItem> tempItems = new ArrayList<>();
    BuildingListBean currentRequest = null;

    int selectedIndex = 0;

    /**
     * Request counter, pre-incremented before each send, so the first request is tagged 1.
     */
    int requestId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_neigber_list);
        ButterKnife.bind(this);
        title.setLeftImage(R.drawable.back);
        title.setCenterText("我的邻居");
        title.setOnClickLeftListener(new MyNeigberCloseListener(this));

        LinearLayoutManager manager = new LinearLayoutManager(this);
        neighberList.setLayoutManager(manager);
        // Only pull-to-refresh is enabled. loadBuildings sends no paging parameters, so there is
        // no next page to load.
        neighberList.setLoadingMoreEnabled(false);
        neighberList.setPullRefreshEnabled(true);

        neighberList.setLoadingListener(new MyNeigberListRefreshListener(this));

       searchInput.setOnClickListener(new MyNeighborSearchClickListener(this));
       // The adapter starts with no members. Row taps go to the inner ItemClickListener.
       adapter = new ToupiaoMemberInvitationListAdapter(null,new ItemClickListener());
       neighberList.setAdapter(adapter);


       neighberList.refresh();
    }

    /**
     * Row types: 3 is the single header, 0 is a building, 1 is a neighbor and 2 is the empty tip.
     * Example: two buildings where only the second is expanded and has two neighbors gives header,
     * building 0, building 1, neighbor, neighbor, which is five rows.
     */
    public void buildDisplayItems(List<Building> buildings) {
        // Clearing first keeps repeated calls, such as after each toggle, from stacking duplicate
        // rows.
        items.clear();

        MemberItem titleItem = new MemberItem();
        titleItem.setType(3);
        items.add(titleItem);

        /** building list */
        int size = buildings.size();
        for (int i = 0; i < size; i++) {
            MemberItem item = new MemberItem();
            item.setType(0);
            // Storing the list position lets a tap on this row find its Building again.
            item.setBuildingIndex(i);
            item.setName(buildings.get(i).getName());
            item.setDescription(buildings.get(i).getDescription());
            items.add(item);

            if (buildings.get(i).isExpanded()) {
                item.setExpanded(true);

                // An expanded building with no neighbors gets exactly one type-2 tip row instead.
                if (buildings.get(i).getNeighbors().size() <= 0) {
                    MemberItem emptyTip = new MemberItem();
                    emptyTip.setType(2);
                    items.add(emptyTip);
                } else {
                    // 有数据
                    int count = buildings.get(i).getNeighbors().size();
                    for (int j = 0; j < count; j++) {
                        MemberItem memberItem = new MemberItem();
                        memberItem.setType(1);
                        final Community.Neighbor neighbor = buildings.get(i).getNeighbors().get(j);
                        memberItem.setAvatar(neighbor.getAvatar());
                        memberItem.setUserId(neighbor.getUserId());
                        memberItem.setName(neighbor.getName());
                        memberItem.setHouseNo(neighbor.getHouseNo());
                        memberItem.setBuildingNo(neighbor.getBuildingNo());
                        memberItem.setDescription(neighbor.getDescription());
                        memberItem.setPhoneNumber(neighbor.getPhoneNumber());
                        memberItem.setSex(neighbor.getSex());
                        // Skill names are joined with "/" and no trailing slash. Example: names A,
                        // B, C become "A/B/C", and an empty skill list gives "".
                        String skills = "";
                        int tagCount = neighbor.getSkills().size();
                        for (int m = 0; m < tagCount; m++) {
                            if (m < tagCount - 1) {
                                skills += (neighbor.getSkills().get(m).getName() + "/");
                            } else {
                                skills += (neighbor.getSkills().get(m).getName());
                            }
                        }

                        memberItem.setSkills(skills);
                        items.add(memberItem);
                    }
                }
            } else {
                item.setExpanded(false);
            }
        }
    }

    public void loadBuildings() {
        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();

        SyrorixHttpClient client = new SyrorixHttpClient();
        // The handler takes this activity. The tag set on the next line comes from the shared
        // requestId counter.
        JsonResponseHandler handler = new NeighberBuildingListCallback(this
        );
        handler.setRequestIndex(++requestId);

        client.sendRequest(this, ServerConfig.apiBase + "/xilin/user/community/buildings/list/", params, handler);
    }

    class ItemClickListener implements com.syrorix.xilin.listener.ItemClickListener {
        final MyNeigberListActivity activity = MyNeigberListActivity.this;

        @Override
        public void onItemClick(View view, int position) {
            // position indexes adapter.getMembers(), and the row's type selects the action.
            int type = adapter.getMembers().get(position).getType();

            switch (type) {
                case 0:
                    int index = adapter.getMembers().get(position).getBuildingIndex();
                    Building temp = buildings.get(index);
                    // Once a building is loaded, a tap only flips its expanded flag, rebuilds the
                    // rows and redraws, without any request.
                    if (temp.isLoaded()) {
                        temp.setExpanded(!temp.isExpanded());
                        buildDisplayItems(buildings);
                        adapter.notifyDataSetChanged();
                    } else {
                        // An unloaded building triggers a neighbor-list request for its id with an
                        // empty condition. The handler receives this listener and the Building
                        // that was tapped.
                        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
                        params.put("buildingNoId", buildings.get(index).getId() + "");
                        params.put("condition", "");
                        SyrorixHttpClient client = new SyrorixHttpClient();
                        JsonResponseHandler handler = new MyNeigberListResponseHandler(this, temp);
                        handler.setRequestIndex(++requestId);
                        client.sendRequest(MyNeigberListActivity.this, ServerConfig.apiBase + "/xilin/user/neighbor/list/", params, handler);
                    }
                    break;

                case 1:
                    MemberItem item2 = adapter.getMembers().get(position);

                    // A neighbor row opens that user's page, with the userId passed as the "id"
                    // extra.
                    Intent intent = new Intent(MyNeigberListActivity.this, OtherPersonIndexActivity.class);
                    intent.putExtra("id", adapter.getMembers().get(position).getUserId());
                    startActivity(intent);
                    break;

                case 3:
                    // The header row opens the community group list.
                    Intent intent2 = new Intent(MyNeigberListActivity.this, CommunityGroupListActivity.class);
                    startActivity(intent2);

                    break;

                // The empty-tip row ignores taps.
                case 2:

                    break;
            }



        }
    }
}
