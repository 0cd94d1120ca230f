/*
 * Lets the user pick neighbours, grouped by building, into a selection that is shown as a
 * horizontal strip and counted on the title's right-hand text. A pull refresh on neighberList
 * leads to requests such as loadBuildings, whose handler receives this activity. buildMemberItems
 * flattens the buildings into listItems rows, and fillNeighborItems turns a plain neighbour list
 * into neighborItems rows. Tapping a building row either toggles its expansion locally or, if its
 * neighbours are not loaded yet, requests them. Tapping a neighbour row adds it to or removes it
 * from selectedUsers. Every request gets a fresh requestSeq number on its handler.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.adapter.CommonMemberSelectAdapter;
import com.syrorix.xilin.adapter.YeweihuiInvitedPersonListAdapter;
import com.syrorix.xilin.bean.Building;
import com.syrorix.xilin.bean.BuildingListBean;
import com.syrorix.xilin.bean.Community;
import com.syrorix.xilin.bean.JsonResponseHandler;
import com.syrorix.xilin.bean.MemberItem;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.ApiClient;
import com.syrorix.xilin.util.AppUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;
import com.syrorix.xilin.R;

public class GroupMemberSelectActivity extends AuthBaseActivity {

    CustTitle title;
    EditText searchInput;
    RecyclerView selectedUserList;
    XRecyclerView neighberList;
    Community community;
    /**
     * Indexed by the buildingIndex stored in each type 0 row, so its order must match the rows
     * built from it.
     */
    List<Building> buildings = new ArrayList<>();
    /**
     * Flattened rows built from buildings: type 0 is a building row, type 1 a neighbour, and type
     * 2 a filler row for an expanded building with no neighbours.
     */
    List<MemberItem> listItems = new ArrayList<>();
    List<MemberItem> neighborItems = new ArrayList<>();
    BuildingListBean buildingListBean = null;
    /**
     * Never null after onCreate. Each change is followed by notifyDataSetChanged on
     * selectedAdapter and a new count in the title.
     */
    List<MemberItem> selectedUsers = new ArrayList<>();
    /**
     * Taken straight from the "preSelectusers" extra and may be null; buildMemberItems checks for
     * that.
     */
    List<MemberItem> preSelectedUsers = new ArrayList<>();
    YeweihuiInvitedPersonListAdapter selectedAdapter = null;
    CommonMemberSelectAdapter memberSelectAdapter;
    /**
     * Upper bound, in avatars, for the width of selectedUserList.
     */
    int maxSelectedCount = 0;
    /**
     * Incremented before each request and stored on its handler.
     */
    int requestSeq = 0;
    /** The last reply of a building's neighbour request. */
    Community communityInfo;
    /** Numbers the search requests, so that a stale search reply is dropped. */
    int searchIndex = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_member_select);
        ButterKnife.bind(this);
        // Rows whose user id appears in this list are marked pre-selected and cannot be toggled by
        // a tap.
        preSelectedUsers = (List<MemberItem>) getIntent().getSerializableExtra("preSelectusers");
        if (getIntent().getSerializableExtra("selectusers") == null) {
            selectedUsers = new ArrayList<>();
        } else {
            selectedUsers = (List<MemberItem>) getIntent().getSerializableExtra("selectusers");
        }

        title.setLeftImage(2131230937);
        title.setCenterText(getIntent().getStringExtra("title"));
        title.setOnClickRightListener(new GroupMemberConfirmClickListener(this));
        title.setOnClickLeftListener(new GroupMemberSelectCloseListener(this));

        if (selectedUsers.size() == 0) {
            title.setRightText("确定(0)");
        } else {
            title.setRightText("确定(" + selectedUsers.size() + ")");
        }
        // How many selected avatars fit into two thirds of the screen width
        maxSelectedCount = AppUtils.getScreenWidth(this) / 3 * 2 / AppUtils.dpToPx(this, 56);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        selectedUserList.setLayoutManager(layoutManager);
        selectedUserList.setAdapter(selectedAdapter = new YeweihuiInvitedPersonListAdapter(selectedUsers, new GroupMemberRemoveListener(this)));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        neighberList.setLayoutManager(linearLayoutManager);
        neighberList.setLoadingMoreEnabled(false);
        neighberList.setPullRefreshEnabled(true);
        neighberList.setLoadingListener(new GroupMemberSelectRefreshListener(this));
        // Starts with no items. The "isPresenter" extra is passed to the adapter, defaulting to
        // false.
        neighberList.setAdapter(memberSelectAdapter = new CommonMemberSelectAdapter(null, getIntent().getBooleanExtra("isPresenter", false), new SelectItemClickListener()));

        searchInput.addTextChangedListener(new SearchTextWatcher(this));

        // Triggers the pull-refresh listener set just above, which begins the first load.
        neighberList.refresh();
    }

    public void loadBuildings() {
        RequestParams params = new RequestParams();

        ApiClient client = new ApiClient();
        JsonResponseHandler callback = new GroupMemberListCallback(GroupMemberSelectActivity.this);
        // The pre-increment gives this request a number higher than any earlier one.
        callback.setRequestSeq(++requestSeq);
        client.request(this, ServerConfig.apiBase + "/xilin/user/community/buildings/list/", params, callback);


    }

    /**
     * Rebuilds listItems from scratch. Example: building A is expanded with three neighbours and
     * building B is collapsed, giving [A, n1, n2, n3, B]. An expanded building with no neighbours
     * gives a single type 2 row after its header.
     */
    public void buildMemberItems(List<Building> buildings) {
        listItems.clear();
        for (int i = 0, buildingNum = buildings.size(); i < buildingNum; i++) {
            MemberItem buildingItem = new MemberItem();
            buildingItem.setType(0);
            buildingItem.setBuildingIndex(i);
            buildingItem.setName(buildings.get(i).getName());
            listItems.add(buildingItem);
            if (buildings.get(i).isExpanded()) {
                buildingItem.setExpanded(true);
                if (buildings.get(i).getNeighbors().size() <= 0) {
                    MemberItem itemEmpty = new MemberItem();
                    itemEmpty.setType(2);
                    listItems.add(itemEmpty);
                } else {
                    for (int j = 0, size = buildings.get(i).getNeighbors().size(); j < size; j++) {
                        MemberItem item = new MemberItem();
                        item.setType(1);
                        Community.Neighbor neighbor = buildings.get(i).getNeighbors().get(j);
                        item.setUserId(neighbor.getUserId());
                        item.setAvatar(neighbor.getAvatar());
                        item.setName(neighbor.getName());
                        item.setPhone(neighbor.getPhone());
                        item.setNickname(neighbor.getNickname());
                        item.setHouseNumber(neighbor.getHouseNumber());
                        item.setRelationName(neighbor.getRelationName());
                        item.setGender(neighbor.getGender());
                        // Set when the id matches any pre-selected user. The loop does not stop
                        // early, but extra matches do not change the result.
                        boolean mark = false;
                        if (preSelectedUsers != null) {
                            for (int preSelectedUserIdx = 0, preSelectedUserListSize = preSelectedUsers.size(); preSelectedUserIdx < preSelectedUserListSize; preSelectedUserIdx++) {
                                if (item.getUserId() == preSelectedUsers.get(preSelectedUserIdx).getUserId()) {
                                    mark = true;
                                }
                            }
                        }
                        item.setPreSelected(mark);
                        // Joins label names with "/": labels X and Y give "X/Y", one label gives
                        // just its name, and none gives "".
                        int tagNum = neighbor.getLabels().size();
                        String tagsDesc = "";
                        for (int t = 0; t < tagNum; t++) {
                            if (t < tagNum - 1) {
                                tagsDesc += ((Community.Neighbor.Label) neighbor.getLabels().get(t)).getName() + "/";
                            } else {
                                tagsDesc += ((Community.Neighbor.Label) neighbor.getLabels().get(t)).getName();
                            }
                        }
                        item.setLabels(tagsDesc);
                        // The flag is recomputed on every rebuild: true on the first matching id,
                        // false only when the loop ran to the end without a match.
                        if (selectedUsers != null) {
                            int memberListSize = selectedUsers.size();
                            int selectedItemIdx;
                            for (selectedItemIdx = 0; selectedItemIdx < memberListSize; selectedItemIdx++) {
                                if (item.getUserId() == selectedUsers.get(selectedItemIdx).getUserId()) {
                                    item.setSelected(true);
                                    break;
                                }
                            }
                            if (selectedItemIdx == memberListSize) {
                                item.setSelected(false);
                            }
                        }
                        listItems.add(item);
                    }
                }
            } else {
                buildingItem.setExpanded(false);
            }
        }
    }

    /**
     * Builds the same kind of neighbour row as buildMemberItems. Here, though, no pre-selected
     * mark is set and the selected flag is only ever set to true. It relies on selectedUsers being
     * non-null.
     */
    public void fillNeighborItems(List<Community.Neighbor> neighbors) {
        neighborItems.clear();

        for (int i = 0, size = neighbors.size(); i < size; i++) {
            MemberItem item = new MemberItem();
            item.setType(1);
            Community.Neighbor neighbor = neighbors.get(i);
            item.setUserId(neighbor.getUserId());
            item.setAvatar(neighbor.getAvatar());
            item.setName(neighbor.getName());
            item.setPhone(neighbor.getPhone());
            item.setNickname(neighbor.getNickname());
            item.setHouseNumber(neighbor.getHouseNumber());
            item.setRelationName(neighbor.getRelationName());
            int tagNum = neighbor.getLabels().size();
            String tags = "";
            for (int t = 0; t < tagNum; t++) {
                if (t < tagNum - 1) {
                    tags += ((Community.Neighbor.Label) neighbor.getLabels().get(t)).getName() + "/";
                } else {
                    tags += ((Community.Neighbor.Label) neighbor.getLabels().get(t)).getName();
                }
            }
            item.setLabels(tags);
            item.setGender(neighbor.getGender());
            for (int j = 0, size1 = selectedUsers.size(); j < size1; j++) {
                if (item.getUserId() == selectedUsers.get(j).getUserId()) {
                    item.setSelected(true);
                    break;
                }
            }
            neighborItems.add(item);
        }

    }
    /**
     * Reads the tapped row from the adapter's current item list, which may be listItems or another
     * list shown in its place.
     */
    class SelectItemClickListener implements ItemClickListener {
        final GroupMemberSelectActivity activity = GroupMemberSelectActivity.this;
        @Override
        public void onItemClick(View v, final int position) {
            switch (memberSelectAdapter.getItems().get(position).getType()) {
                case 0:
                    int buildingNo = memberSelectAdapter.getItems().get(position).getBuildingIndex();
                    Building building = buildings.get(buildingNo);
                    // A loaded building only flips its expanded flag and is re-flattened. An
                    // unloaded one triggers a neighbour request for its id, with an empty
                    // condition and the "isOwner" extra, and that handler receives the building.
                    if (building.isLoaded()) {
                        building.setExpanded(!building.isExpanded());
                        buildMemberItems(buildings);
                        memberSelectAdapter.notifyDataSetChanged();
                    } else {
                        RequestParams params = new RequestParams();
                        params.put("buildingNoId", (buildings.get(buildingNo).getId()) + "");
                        params.put("condition", "");
                        params.put("isOwner", getIntent().getBooleanExtra("isOwner", false) + "");
                        ApiClient client = new ApiClient();
                        JsonResponseHandler responseHandler = new GroupMemberSelectCallback(this, building);
                        // Shares the requestSeq counter with loadBuildings, so a building request
                        // also outranks an earlier building-list request.
                        responseHandler.setRequestSeq(++requestSeq);
                        client.request(GroupMemberSelectActivity.this, ServerConfig.apiBase + "/xilin/user/neighbor/list/", params, responseHandler);
                    }
                    break;
                case 1:
                    MemberItem item = memberSelectAdapter.getItems().get(position);
                    // Pre-selected rows ignore taps, so their state and the selection stay
                    // unchanged.
                    if (item.isPreSelected()) {

                        return;
                    }
                    // Keep the full building list in sync when a filtered list is shown
                    if (memberSelectAdapter.getItems() != listItems) {
                        for (MemberItem item1 : listItems) {
                            if (item1.getUserId() == item.getUserId()) {
                                // Set to the opposite of the tapped item's state before that item
                                // is toggled below, so both copies end up agreeing.
                                item1.setSelected(!item.isSelected());

                                break;
                            }
                        }
                    }
                    // Removal matches by userId rather than by object, since entries may have come
                    // from the "selectusers" extra or from another row list.
                    if (item.isSelected()) {
                        item.setSelected(false);
                        MemberItem selectedItem = null;
                        for (MemberItem choice : selectedUsers) {
                            if (choice.getUserId() == item.getUserId()) {
                                selectedItem = choice;
                                break;
                            }
                        }
                        if (selectedItem != null) {
                            selectedUsers.remove(selectedItem);
                            if (selectedUsers.size() == 0) {
                                title.setRightText("确定(0)");
                            } else {
                                title.setRightText("确定(" + selectedUsers.size() + ")");
                            }
                        }
                    } else {
                        // The tapped row object itself is added, but only when no entry with the
                        // same userId is already selected.
                        item.setSelected(true);
                        MemberItem selectedItem = null;
                        for (MemberItem choice : selectedUsers) {
                            if (choice.getUserId() == item.getUserId()) {
                                selectedItem = choice;
                            }
                        }
                        if (selectedItem == null) {
                            selectedUsers.add(item);
                            if (selectedUsers.size() == 0) {
                                title.setRightText("确定(0)");
                            } else {
                                title.setRightText("确定(" + selectedUsers.size() + ")");
                            }
                        }
                    }

                    // Caps the strip's width once the selection reaches the limit: with a limit of
                    // 4 and 5 selected users, the width stays at 4 × 56 dp and the strip scrolls.
                    // Below the limit it wraps its content.
                    if (selectedUsers.size() >= maxSelectedCount) {
                        final ViewGroup.LayoutParams params = selectedUserList.getLayoutParams();
                        params.width = AppUtils.dpToPx(GroupMemberSelectActivity.this, 56) * maxSelectedCount;
                        selectedUserList.setLayoutParams(params);

                    } else {
                        final ViewGroup.LayoutParams params = selectedUserList.getLayoutParams();
                        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        selectedUserList.setLayoutParams(params);

                    }
                    selectedAdapter.notifyDataSetChanged();
                    memberSelectAdapter.notifyDataSetChanged();
                    // Scrolls to the newest avatar, which sits at the end because additions are
                    // appended.
                    if (selectedUsers.size() > 0) {
                        selectedUserList.smoothScrollToPosition(selectedUsers.size() - 1);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
