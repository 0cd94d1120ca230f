/*
 * Shows the community's buildings as collapsible rows and lets the user invite one neighbour to a
 * vote by sharing it. requestBuildings posts to the building-list endpoint. A click on a building
 * row either posts a neighbour query for that building, if it is not loaded yet, or flips its
 * expanded flag and rebuilds the rows. buildItems flattens the shared buildings list into
 * displayItems, and buildSearchResults turns neighbour search results into member rows. Each
 * request takes the next value of requestSeq, and a click on a member row opens a confirm dialog
 * whose positive button is tied to the clicked position.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.adapter.ToupiaoMemberInvitationListAdapter;
import com.syrorix.xilin.bean.Building;
import com.syrorix.xilin.bean.BuildingListBean;
import com.syrorix.xilin.bean.Community;
import com.syrorix.xilin.bean.JsonResponseHandler;
import com.syrorix.xilin.bean.MemberItem;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;
import com.syrorix.xilin.R;

public class ToupiaoFenxiangMemberSelectActivity extends AuthBaseActivity {
    /**
     * Building models. Building rows keep an index into this list, so its order must not change
     * between buildItems and the click that reads that index.
     */
    List<Building> buildings = new ArrayList<>();
    /**
     * Rows built by buildItems: type 0 is a building, 1 a member, and 2 a placeholder for an
     * expanded building with no neighbours.
     */
    List<MemberItem> displayItems = new ArrayList<>();
    /**
     * Member rows built by buildSearchResults. They are filled apart from displayItems, so a
     * search never rewrites the building rows.
     */
    List<MemberItem> searchResults = new ArrayList<>();
    ToupiaoMemberInvitationListAdapter adapter;

    BuildingListBean selected = null;

    CustTitle title;
    XRecyclerView neighberList;
    EditText searchInput;
    Community community;
    int pageIndex = 0;

    /**
     * Incremented before every request in this class and stamped on that request's callback, so
     * each request carries a distinct, rising number; the first request gets 1.
     */
    int requestSeq = 0;

    /**
     * Inner class so clicks can reach the enclosing activity's adapter, buildings and requestSeq.
     */
    class InvitationItemClickListener implements ItemClickListener {
        final ToupiaoFenxiangMemberSelectActivity activity = ToupiaoFenxiangMemberSelectActivity.this;

        @Override
        public void onItemClick(View view, int postion) {
            // The clicked position indexes the adapter's own member list. Its type chooses between
            // expanding a building and inviting a member; any other type, such as the placeholder,
            // does nothing.
            int type = adapter.getMembers().get(postion).getType();
            switch (type) {
                case 0: {
                    int buildingIndex = adapter.getMembers().get(postion).getBuildingIndex();
                    Building building = buildings.get(buildingIndex);
                    // The first click on a building fetches its neighbours instead of expanding
                    // it. Once the building reports isLoaded, later clicks only toggle it.
                    if (!building.isLoaded()) {
                        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
                        // The building id is sent as a string, with an empty condition.
                        params.put("buildingNoId", "" + buildings.get(buildingIndex).getId());
                        params.put("condition", "");
                        SyrorixHttpClient httpClient = new SyrorixHttpClient();
                        // The callback gets this listener and the building object rather than its
                        // index, which ties the response to the building that was clicked.
                        JsonResponseHandler callback = new ToupiaoMemberSelectCallback(InvitationItemClickListener.this, building);
                        callback.setRequestSeq(++requestSeq);
                        httpClient.postJson(ToupiaoFenxiangMemberSelectActivity.this,
                                ServerConfig.apiBase + "/app/user/neighbor/list/", params, callback);
                    } else {
                        // Toggle the flag, then rebuild every row from buildings and redraw. For
                        // example, collapsing a building with 3 neighbours drops its 3 member rows
                        // on the rebuild.
                        building.setExpanded(!building.isExpanded());
                        buildItems(buildings);
                        adapter.refresh();
                    }
                    break;
                }
                case 1: {
                    MaterialDialog.Builder builder = new MaterialDialog.Builder(ToupiaoFenxiangMemberSelectActivity.this);
                    builder.title("提醒");
                    // The message names the clicked member and the voteTitle intent extra. If that
                    // extra is absent, getStringExtra returns null and the text reads "null".
                    builder.content("您邀请" + adapter.getMembers().get(postion).getName() + "参加投票："
                            + getIntent().getStringExtra("voteTitle"));
                    builder.positiveText("立即分享");
                    builder.negativeText("取消");
                    builder.onNegative(new ToupiaoMemberSelectDialogListener(InvitationItemClickListener.this));
                    // The positive listener gets the position, so the share targets the same
                    // member the dialog names; the negative listener gets only this listener.
                    builder.onPositive(new ToupiaoShareConfirmListener(InvitationItemClickListener.this, postion));
                    builder.show();
                    break;
                }
            }
        }
    }

    // item types: 0 building row, 1 member row, 2 empty placeholder
    public void buildItems(List<Building> buildings) {
        // Rebuilt from scratch on each call, so rows never pile up across toggles.
        displayItems.clear();
        int size = buildings.size();
        for (int i = 0; i < size; i++) {
            MemberItem item = new MemberItem();
            item.setType(0);
            item.setBuildingIndex(i);
            item.setName(buildings.get(i).getName());
            displayItems.add(item);
            // A building row's checked flag mirrors its expanded state: true when expanded, false
            // otherwise.
            if (buildings.get(i).isExpanded()) {
                item.setChecked(true);
                // An expanded building with no neighbours gets one type 2 placeholder row instead
                // of member rows.
                if (buildings.get(i).getNeighbors().size() <= 0) {
                    MemberItem item2 = new MemberItem();
                    item2.setType(2);
                    displayItems.add(item2);
                } else {
                    int count = buildings.get(i).getNeighbors().size();
                    for (int m = 0; m < count; m++) {
                        MemberItem item2 = new MemberItem();
                        item2.setType(1);
                        Community.Neighbor member = buildings.get(i).getNeighbors().get(m);
                        item2.setTitle(member.getTitle());
                        item2.setId(member.getId());
                        item2.setName(member.getName());
                        item2.setDetail(member.getDetail());
                        item2.setTitle(member.getSubTitle());
                        item2.setPhone(member.getPhone());
                        item2.setAvatar(member.getAvatar());
                        // Member rows copy the neighbour's own checked flag, so a selection stored
                        // on the neighbour shows again after a rebuild.
                        item2.setChecked(member.isChecked());
                        // Joins tag names with slashes and no trailing slash: tags A, B and C give
                        // "A/B/C", one tag gives "A", and no tags give an empty string.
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
                        displayItems.add(item2);
                    }
                }
            } else {
                item.setChecked(false);
            }
        }
    }

    /**
     * Clears and refills searchResults with one member row per neighbour, in input order; an empty
     * input leaves it empty. These rows carry no building index.
     */
    public void buildSearchResults(List<Community.Neighbor> searchResultBeans) {
        searchResults.clear();
        int size = searchResultBeans.size();
        for (int i = 0; i < size; i++) {
            MemberItem item2 = new MemberItem();
            item2.setType(1);
            Community.Neighbor member = searchResultBeans.get(i);
            item2.setTitle(member.getTitle());
            item2.setId(member.getId());
            item2.setName(member.getName());
            item2.setDetail(member.getDetail());
            item2.setTitle(member.getSubTitle());
            item2.setPhone(member.getPhone());
            item2.setAvatar(member.getAvatar());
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
            item2.setChecked(member.isChecked());
            searchResults.add(item2);
        }
    }

    /**
     * Posts with no parameters; the response handler is given this activity.
     */
    public void requestBuildings() {
        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        SyrorixHttpClient httpClient = new SyrorixHttpClient();
        JsonResponseHandler callback = new ToupiaoFenxiangMemberResponseHandler(this);
        // Prefix increment, so this request gets a number above every earlier one.
        callback.setRequestSeq(++requestSeq);
        httpClient.postJson(this, ServerConfig.apiBase + "/app/user/community/buildings/list/", params, callback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_toupiao_fenxiang_member_select);
        ButterKnife.bind(this);
        title.setLeftImage(2131230937);
        title.setCenterText(getIntent().getStringExtra("title"));
        title.setOnClickLeftListener(new ToupiaoFenxiangMemberSelectCloseListener(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        neighberList.setLayoutManager(layoutManager);
        // Only pull-to-refresh is enabled; load-more is off, and the loading listener is given
        // this activity.
        neighberList.setLoadingMoreEnabled(false);
        neighberList.setPullRefreshEnabled(true);
        neighberList.setLoadingListener(new ToupiaoFenxiangMemberRefreshListener(this));
        // The adapter starts with a null list and gets the listener that expands buildings and
        // opens the invite dialog.
        adapter = new ToupiaoMemberInvitationListAdapter(null, new InvitationItemClickListener());
        neighberList.setAdapter(adapter);

        // Typing in the search box is handled by a watcher given this activity.
        searchInput.addTextChangedListener(new MemberSearchTextWatcher(this));
        // Starts a refresh at once through the loading listener set above, so the list fills
        // without a manual pull.
        neighberList.refresh();
    }
}
