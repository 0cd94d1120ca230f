/*
 * Lists the community's buildings as collapsible rows, loads a building's neighbours the first
 * time its row is tapped, and invites a chosen neighbour onto the owners' committee. onCreate
 * binds views, sets up a pull-to-refresh list and a search watcher, then starts a refresh.
 * buildDisplayItems flattens the building list into one row list: type 0 is a building, type 1 a
 * neighbour, type 2 an "empty building" placeholder. Taps go to MemberItemClickListener, which
 * either toggles a loaded building, requests its neighbours, or opens a confirm dialog for a
 * neighbour. inviteMember sends the invite, with the position chosen by the isPresenter extra.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.ToupiaoMemberInvitationListAdapter;
import com.syrorix.xilin.bean.Building;
import com.syrorix.xilin.bean.BuildingListBean;
import com.syrorix.xilin.bean.Community;
import com.syrorix.xilin.bean.MemberItem;
import com.syrorix.xilin.bean.JsonResponseHandler;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 邀请业委会成员
 */
public class YeweihuiRuzhuInviteMemberSelectActivity extends AuthBaseActivity {

    CustTitle title;
    XRecyclerView neighberList;
    EditText searchInput;
    Community buildingResult;
    /**
     * The last search reply; its neighbors become memberItems (searchResults).
     */
    Community communityInfo;
    /**
     * Created with no list; row lookups on tap go back through getMembers(), so clicks index the
     * adapter's list, not displayItems directly.
     */
    ToupiaoMemberInvitationListAdapter memberAdapter;
    /**
     * Type-0 rows store an index into this list, so the list passed to buildDisplayItems must be
     * this same list for taps to find the right building.
     */
    List<Building> buildings = new ArrayList<>();
    /**
     * Rebuilt from scratch by each buildDisplayItems call, so it always mirrors the current
     * expanded state.
     */
    List<MemberItem> displayItems = new ArrayList<MemberItem>();

    /**
     * Flat neighbour rows for search results, with no building rows.
     */
    List<MemberItem> memberItems = new ArrayList<MemberItem>();
    BuildingListBean pendingRequest = null;
    int pageNumber = 0;
    /**
     * Incremented before each building or neighbour request, so each handler gets a higher number
     * than the one before.
     */
    int requestSeq = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yeweihui_ruzhu_select_invite_member);
        ButterKnife.bind(this);
        title.setLeftImage(R.drawable.ic_arrow_back_24dp);
        Intent intent = getIntent();
        String t = intent.getStringExtra("title");
        title.setCenterText(t);

        title.setOnClickLeftListener(new YeweihuiRuzhuInviteCloseListener(this));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        neighberList.setLayoutManager(linearLayoutManager);
        neighberList.setLoadingMoreEnabled(false); // 不允许加载更多
        neighberList.setPullRefreshEnabled(true);// 允许下拉刷新
        neighberList.setLoadingListener(new RuzhuInviteRefreshListener(this));
        // The adapter starts with a null list.
        memberAdapter = new ToupiaoMemberInvitationListAdapter(null, new MemberItemClickListener());
        neighberList.setAdapter(memberAdapter);
        // The watcher is given the activity so it can reach the search methods.
        searchInput.addTextChangedListener(new InviteMemberSearchWatcher(this));

        // 开始刷新
        neighberList.refresh();
    }

    // 查询楼的列表
    public void loadBuildings() {
        // The building list request sends no parameters.
        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        SyrorixHttpClient client = new SyrorixHttpClient();
        JsonResponseHandler handler = new YeweihuiRuzhuInviteResponseHandler(this);
        // Pre-increment: the first request after launch gets sequence 1.
        handler.setSequence(++requestSeq);
        client.request(this, ServerConfig.apiBase + "/xilin/user/community/buildings/list/", params, handler);
    }

    // 从后台获得楼列表后需要合成显示用的列表
    public void buildDisplayItems(List<Building> buildings) {
        // Cleared first, so repeated calls don't append duplicate rows.
        displayItems.clear();

        int count = buildings.size();
        for (int i = 0; i < count; i++) {
            MemberItem mi = new MemberItem();
            // Type 0 marks a building row.
            mi.setType(0);
            // The index is the building's position in the list, not its row position. For example,
            // with building A expanded with two neighbours and then building B, the rows are A,
            // n1, n2, B, and row 3 carries buildingIndex 1.
            mi.setBuildingIndex(i);
            mi.setName(buildings.get(i).getName());
            mi.setMemberNum(buildings.get(i).getMemberNum());
            displayItems.add(mi); // 楼的那一行

            if (buildings.get(i).isExpanded()) { // 如果是展开状态
                mi.setExpanded(true);
                // An expanded building with no neighbours gets one type 2 row with no other fields
                // set.
                if (buildings.get(i).getNeighbors().size() <= 0) { // 这楼里没人
                    MemberItem emptyMi = new MemberItem();
                    emptyMi.setType(2);
                    displayItems.add(emptyMi);
                } else {

                    int numOfNeighbors = buildings.get(i).getNeighbors().size(); // 楼里的成员数
                    for (int numN = 0; numN < numOfNeighbors; numN++) { // 逐个补充成员
                        MemberItem nmi = new MemberItem();
                        nmi.setType(1);
                        Community.Neighbor n = buildings.get(i).getNeighbors().get(numN);
                        nmi.setUserId(n.getUserId());
                        nmi.setId(n.getId());
                        nmi.setName(n.getName());
                        nmi.setDescription(n.getDescription());
                        nmi.setAvatar(n.getAvatar());
                        nmi.setHouseNumber(n.getHouseNumber());
                        nmi.setNickname(n.getNickname());
                        nmi.setPhone(n.getPhone());
                        nmi.setInvited(n.isInvited());
                        // Tag names are joined with "/" and no trailing slash. For example, tags
                        // x, y, z give "x/y/z", one tag gives "x", and no tags give "".
                        int s = n.getTags().size();
                        String str = "";
                        for (int numT = 0; numT < s; numT++) {
                            if (numT < s - 1) {
                                str = str + n.getTags().get(numT).getName() + "/";
                            } else {
                                str = str + n.getTags().get(numT).getName();
                            }
                        }

                        nmi.setLabels(str);
                        displayItems.add(nmi);
                    }

                }
            } else { // 不展开的时候只显示 楼
                // A collapsed building adds only its own row; its neighbours stay on the Building
                // object.
                mi.setExpanded(false);
            }
        }
    }

    // 由成员列表生成显示用的条目
    public void fillMemberItems(List<Community.Neighbor> mcs) {
        // Unlike buildDisplayItems, this makes only type 1 rows and sets no building index.
        memberItems.clear();

        int numOfMembers = mcs.size(); // 补充成员
        for (int numN = 0; numN < numOfMembers; numN++) {
            MemberItem nmi = new MemberItem();
            nmi.setType(1);
            Community.Neighbor n = mcs.get(numN);
            nmi.setUserId(n.getUserId());
            nmi.setId(n.getId());
            nmi.setName(n.getName());
            nmi.setDescription(n.getDescription());
            nmi.setAvatar(n.getAvatar());
            nmi.setHouseNumber(n.getHouseNumber());
            nmi.setNickname(n.getNickname());
            nmi.setPhone(n.getPhone());
            // Same "/" joining as in buildDisplayItems; an empty tag list yields "".
            int s = n.getTags().size();

            String str = "";
            for (int numT = 0; numT < s; numT++) {
                if (numT < s - 1) {
                    str = str + n.getTags().get(numT).getName() + "/";
                } else {
                    str = str + n.getTags().get(numT).getName();
                }
            }

            nmi.setLabels(str);

            nmi.setInvited(n.isInvited());
            memberItems.add(nmi);
        }
    }

    /**
     * Search results reuse the same neighbour-to-row conversion.
     */
    public void buildSearchItems(List<Community.Neighbor> mcs) {
        fillMemberItems(mcs);
    }

    /**
     * Only rebuilds displayItems; the adapter is not refreshed here.
     */
    public void updateBuildingList(List<Building> buildings) {
        buildDisplayItems(buildings);
    }

    // 邀请成员
    public void inviteMember(String id) {
        JSONObject jo = new JSONObject();
        try {
            // The isPresenter extra picks positionId "8"; without it, or when false, "7" is sent.
            if (getIntent().getBooleanExtra("isPresenter", false)) { // 邀请成员做业委会主任
                jo.put("positionId", "8");
            } else { // 做委员
                jo.put("positionId", "7");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The member id is put into the {id} placeholder of the path before posting.
        new SyrorixHttpClient().postJson(this, "/xilin/ownersCommittee/members/{id}/invite/".replace("{id}", id), jo, new RuzhuInviteResponseHandler(this));
    }

    // 点击楼逐个列展开，点击某个人选择是否邀请
    class MemberItemClickListener implements ItemClickListener {
        /**
         * The listeners created below get this click listener rather than the activity; this field
         * gives them a way back to the activity.
         */
        final YeweihuiRuzhuInviteMemberSelectActivity activity = YeweihuiRuzhuInviteMemberSelectActivity.this;

        @Override
        public void onItemClick(View view, int position) {

            // position must index the adapter's current list; a stale position after a rebuild
            // would read a different row.
            int itemType = memberAdapter.getMembers().get(position).getType();
            if (itemType == 0) {
                int buildingIndex = memberAdapter.getMembers().get(position).getBuildingIndex();

                // Looks up the building in the field list, which relies on the row's index having
                // been built from this same list.
                Building building = buildings.get(buildingIndex);
                // Once loaded, a tap only flips expansion and rebuilds locally, with no network
                // call.
                if (building.isLoaded()) { // 成员已加载，切换展开状态
                    building.setExpanded(!building.isExpanded());
                    buildDisplayItems(buildings);
                    memberAdapter.refresh();
                } else { // 加载该楼的成员列表

                    com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();

                    // The building id is sent as a string, with an empty condition so all
                    // neighbours of that building are asked for.
                    params.put("buildingNoId", "" + buildings.get(buildingIndex).getId());// 楼栋id

                    params.put("condition", "");

                    SyrorixHttpClient client = new SyrorixHttpClient();
                    // The callback gets the tapped building.
                    JsonResponseHandler handler = new RuzhuInviteCallback(this, building);
                    // Shares the same counter as loadBuildings, so building and neighbour requests
                    // are numbered in one series.
                    handler.setSequence(++requestSeq);
                    client.request(YeweihuiRuzhuInviteMemberSelectActivity.this, ServerConfig.apiBase + "/xilin/user/neighbor/list/", params,
                            handler);

                }

            } else if (itemType == 1) {
                // Type 1 rows open a confirm dialog; type 2 placeholder taps fall through and do
                // nothing.
                MemberItem m = memberAdapter.getMembers().get(position);
                MaterialDialog.Builder mb = new MaterialDialog.Builder(YeweihuiRuzhuInviteMemberSelectActivity.this);
                mb.content("确认邀请" + m.getName() + "?");
                mb.negativeText("暂不邀请");
                mb.onNegative(new InviteMemberDismissListener(this));
                mb.positiveText("确认邀请");
                // The confirm listener gets the tapped item.
                mb.onPositive(new InviteMemberConfirmListener(this, m));
                mb.show();
            }
        }
    }

}
