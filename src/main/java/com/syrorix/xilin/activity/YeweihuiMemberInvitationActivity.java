/*
 * Lets the user choose neighbors, grouped by building, as committee members, or as owner
 * representatives when the "isPresenter" extra is true. Buildings and their neighbors end up in
 * the buildings list. buildMemberItems flattens that list into memberItems for the main adapter,
 * and buildSearchItems fills searchResults the same way without building headers. Selection lives
 * in selectedMembers, which the horizontal invited-person list shares. Items are matched across
 * lists by tagLabel, which holds the neighbor id. Each request carries a fresh value of requestId.
 * The title's right text shows how many members are selected.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.adapter.YeweihuiInvitedPersonListAdapter;
import com.syrorix.xilin.adapter.YeweihuiMemberInvitationListAdapter;
import com.syrorix.xilin.bean.Building;
import com.syrorix.xilin.bean.BuildingListBean;
import com.syrorix.xilin.bean.Community;
import com.syrorix.xilin.bean.JsonResponseHandler;
import com.syrorix.xilin.bean.MemberItem;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;
import com.syrorix.xilin.R;

public class YeweihuiMemberInvitationActivity extends AuthBaseActivity {
    CustTitle title;
    YeweihuiMemberInvitationListAdapter memberAdapter;
    XRecyclerView neighberList;
    RecyclerView selectedUserList;
    EditText searchInput;
    Community communityInfo;
    /**
     * Source data for the grouped list. Each Building tracks whether it is expanded and whether
     * its neighbors have been loaded.
     */
    List<Building> buildings = new ArrayList<>();
    /**
     * Flattened rows for the grouped list. They are rebuilt from buildings on every expand or
     * collapse.
     */
    List<MemberItem> memberItems = new ArrayList<>();
    List<MemberItem> searchResults = new ArrayList<>();
    BuildingListBean currentBuilding = null;
    /**
     * Shared with invitedAdapter through its constructor, so changes here appear in the selected
     * strip after notifyDataSetChanged.
     */
    List<MemberItem> selectedMembers = new ArrayList<>();
    YeweihuiInvitedPersonListAdapter invitedAdapter = null;
    /**
     * The number of 56dp avatars that fit in two thirds of the screen width, computed in onCreate.
     */
    int maxSelectedVisible = 0;
    /**
     * Pre-incremented for each request and stored on its handler.
     */
    int requestId = 0;

    // Item types: 0 = building row, 1 = neighbor row, 2 = empty building placeholder
    public void buildMemberItems(List<Building> buildings) {
        // Rebuilds from scratch. For example, building A expanded with 3 neighbors plus building B
        // collapsed gives 1 + 3 + 1 = 5 rows. An expanded building with no neighbors gives a
        // header row followed by one type 2 placeholder.
        memberItems.clear();
        int size = buildings.size();
        MemberItem item = null;
        for (int i = 0; i < size; i++) {
            item = new MemberItem();
            item.setType(0);
            item.setBuildingIndex(i);
            item.setTitle(buildings.get(i).getName());

            // The header is added before its neighbors, so a building's rows follow it directly in
            // list order.
            memberItems.add(item);
            if (buildings.get(i).isExpanded()) {
                item.setExpandable(true);
                if (buildings.get(i).getNeighbors().size() <= 0) {
                    item = new MemberItem();
                    item.setType(2);
                    memberItems.add(item);
                } else {
                    int neighborCount = buildings.get(i).getNeighbors().size();
                    for (int n = 0; n < neighborCount; n++) {
                        item = new MemberItem();
                        item.setType(1);
                        Community.Neighbor neighbor = buildings.get(i).getNeighbors().get(n);
                        item.setName(neighbor.getName());
                        item.setNeighborId(neighbor.getId());
                        item.setItemType(neighbor.getAuthStatus());
                        item.setSubtitle(neighbor.getRoomNo());
                        // This second setName replaces the value set above, so the row ends up
                        // showing the nickname.
                        item.setName(neighbor.getNickname());
                        // This starting value is always replaced by the selection check below,
                        // which sets true on a match and false otherwise.
                        item.setSelected(neighbor.isOwner());
                        item.setRoles(neighbor.getRoles());
                        item.setExpandable(neighbor.isVerified());
                        String tagText = "";
                        int tagCount = neighbor.getTags().size();
                        // Tag names are joined with "/", so ["A","B","C"] becomes "A/B/C" and no
                        // tags give "".
                        for (int t = 0; t < tagCount; ++t) {
                            if (t < tagCount - 1) {
                                tagText += neighbor.getTags().get(t).getName() + "/";
                            } else {
                                tagText += neighbor.getTags().get(t).getName();
                            }
                        }
                        // tagLabel holds the neighbor id and serves as the identity key when
                        // matching rows against selectedMembers.
                        item.setLabels(tagText); item.setTagLabel(neighbor.getId());
                        int selectedCount = selectedMembers.size();
                        int s = 0;
                        for (s = 0; s < selectedCount; ++s) {
                            if (item.getTagLabel() == selectedMembers.get(s).getTagLabel()) {
                                item.setSelected(true);
                                break;
                            }
                        }
                        // s reaches selectedCount only when the loop finds no match, because a
                        // match breaks out early.
                        if (s == selectedCount) {
                            item.setSelected(false);
                        }
                        memberItems.add(item);
                    }
                }
            } else {
                item.setExpandable(false);
            }
        }
    }

    /**
     * Builds flat neighbor rows for search results, with no building headers. Unlike
     * buildMemberItems, a row with no match in selectedMembers keeps the isOwner value as its
     * selected flag.
     */
    public void buildSearchItems(List<Community.Neighbor> searchNeighbors) {
        searchResults.clear();
        int size = searchNeighbors.size();
        MemberItem item = null;
        for (int i = 0; i < size; i++) {
            item = new MemberItem();
            item.setType(1);
            Community.Neighbor neighbor = searchNeighbors.get(i);
            item.setName(neighbor.getName());
            item.setNeighborId(neighbor.getId());
            item.setItemType(neighbor.getAuthStatus());
            item.setSubtitle(neighbor.getRoomNo());
            item.setName(neighbor.getNickname());
            item.setSelected(neighbor.isOwner());
            String tagText = "";
            int tagCount = neighbor.getTags().size();
            for (int t = 0; t < tagCount; ++t) {
                if (t < tagCount - 1) {
                    tagText += neighbor.getTags().get(t).getName() + "/";
                } else {
                    tagText += neighbor.getTags().get(t).getName();
                }
            }
            item.setLabels(tagText); item.setTagLabel(neighbor.getId());
            item.setExpandable(neighbor.isVerified());
            item.setRoles(neighbor.getRoles());
            int selectedCount = selectedMembers.size();
            int s = 0;
            for (s = 0; s < selectedCount; ++s) {
                if (item.getTagLabel() == selectedMembers.get(s).getTagLabel()) {
                    item.setSelected(true);
                    break;
                }
            }
            searchResults.add(item);
        }
    }

    /**
     * Handles taps on the neighbor list. Header rows expand or load their building, and neighbor
     * rows toggle selection.
     */
    class MemberClickListener implements ItemClickListener {
        final YeweihuiMemberInvitationActivity activity = YeweihuiMemberInvitationActivity.this;

        @Override
        public void onItemClick(View v, int pos) {

            if (memberAdapter.getMembers().get(pos).getType() == 0) {
                int index = memberAdapter.getMembers().get(pos).getBuildingIndex();
                Building building = buildings.get(index);
                // A loaded building only flips its expanded flag and rebuilds the rows. An
                // unloaded one requests its neighbors, and MemberListCallback receives the
                // Building it should fill.
                if (building.isLoaded()) {
                    building.setExpanded(!building.isExpanded());
                    buildMemberItems(buildings);
                    memberAdapter.notifyDataSetChanged();
                } else {
                    RequestParams params = new RequestParams();

                    params.put("buildingNoId", "" + buildings.get(index).getId());
                    params.put("condition", "");
                    SyrorixHttpClient client = new SyrorixHttpClient();
                    JsonResponseHandler handler = new MemberListCallback(this, building);

                    // Each tap on an unloaded building sends a new request with a higher id.
                    handler.setRequestId(++requestId);
                    client.postParams(YeweihuiMemberInvitationActivity.this, ServerConfig.apiBase + "/xilin/user/neighbor/list/", params, handler);
                }

            } else if (memberAdapter.getMembers().get(pos).getType() == 1) {
                MemberItem info = memberAdapter.getMembers().get(pos);

                List<User.RolesBean> rolesBeans = info.getRoles();
                // In representative mode, neighbors who already hold the representative role are
                // skipped. Otherwise, anyone holding a member, director or deputy director role is
                // skipped. A skipped tap changes nothing.
                if (getIntent().getBooleanExtra("isPresenter", false)) {
                    for (int i = 0; i < rolesBeans.size(); ++i) {
                        if (TextUtils.equals("OWNERS_COMMITTEE_REPRESENTATIVE", rolesBeans.get(i).getCode())) {
                            return;
                        }
                    }
                } else {
                    for (int i = 0; i < rolesBeans.size(); ++i) {
                        if (TextUtils.equals("OWNERS_COMMITTEE_MEMBER", rolesBeans.get(i).getCode())
                                || TextUtils.equals("OWNERS_COMMITTEE_DIRECTOR", rolesBeans.get(i).getCode())
                                || TextUtils.equals("OWNERS_COMMITTEE_DEPUTYDIRECTOR", rolesBeans.get(i).getCode())) {
                            return;
                        }
                    }
                }

                MemberItem target = null;
                // A reference comparison: if the adapter is showing another list, such as
                // searchResults, the matching row in memberItems gets the flag that info is about
                // to take. That keeps both lists in step.
                if (memberAdapter.getMembers() != memberItems) {
                    int count = memberItems.size();
                    for (int i = 0; i < count; ++i) {


                        if (memberItems.get(i).getTagLabel() == info.getTagLabel()) {
                            target = memberItems.get(i);
                            break;
                        }
                    }
                    if (target != null)
                        target.setSelected(!info.isSelected());
                }
                // Deselect path: the entry with the same tagLabel is removed. The title is cleared
                // when none remain, and otherwise shows the new count.
                if (info.isSelected()) {
                    info.setSelected(false);
                    target = null;
                    int selectedCount = selectedMembers.size();
                    for (int i = 0; i < selectedCount; ++i) {
                        if (selectedMembers.get(i).getTagLabel() == info.getTagLabel()) {
                            target = selectedMembers.get(i);
                            break;
                        }
                    }
                    if (target != null) {
                        selectedMembers.remove(target);
                        if (selectedMembers.size() == 0) {
                            title.setRightText("");
                        } else {
                            title.setRightText("确定(" + selectedMembers.size() + ")");
                        }
                    }
                } else {
                    // Select path: info is added only when no entry already has its tagLabel,
                    // which prevents duplicates.
                    info.setSelected(true);
                    target = null;
                    int selectedCount = selectedMembers.size();
                    for (int i = 0; i < selectedCount; ++i) {
                        if (selectedMembers.get(i).getTagLabel() == info.getTagLabel()) {
                            target = selectedMembers.get(i);
                        }
                    }
                    if (target == null) {
                        selectedMembers.add(info);
                        if (selectedMembers.size() == 0) {
                            title.setRightText("");
                        } else {
                            title.setRightText("确定(" + selectedMembers.size() + ")");
                        }
                    }
                }

                // Once the count reaches the limit, the strip's width is fixed so it scrolls
                // instead of growing. For example, a limit of 4 and 168px per 56dp gives 672px.
                // Below the limit the strip wraps its content.
                if (selectedMembers.size() >= maxSelectedVisible) {
                    ViewGroup.LayoutParams params = selectedUserList.getLayoutParams();
                    params.width = AppUtils.dpToPx(YeweihuiMemberInvitationActivity.this, 56) * maxSelectedVisible;
                    selectedUserList.setLayoutParams(params);
                } else {
                    ViewGroup.LayoutParams params = selectedUserList.getLayoutParams();
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    selectedUserList.setLayoutParams(params);
                }
                invitedAdapter.notifyDataSetChanged();
                memberAdapter.notifyDataSetChanged();
                // Scrolls so the newest selection, which sits at the end, is visible.
                if (selectedMembers.size() > 0) {
                    selectedUserList.smoothScrollToPosition(selectedMembers.size() - 1);
                }
            }
        }

    }

    /**
     * Requests the community's building list with empty parameters. MemberInvitationCallback
     * handles the reply.
     */
    public void loadBuildings() {
        RequestParams params = new RequestParams();
        SyrorixHttpClient client = new SyrorixHttpClient();
        JsonResponseHandler handler = new MemberInvitationCallback(this);

        handler.setRequestId(++requestId);
        client.postParams(this, ServerConfig.apiBase + "/xilin/user/community/buildings/list/", params, handler);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_member_select);
        ButterKnife.bind(this);
        title.setLeftImage(2131230937);
        if (getIntent().getBooleanExtra("isPresenter", false)) {
            title.setCenterText("选择业主代表");
        } else {
            title.setCenterText("选择业委会成员");
        }
        title.setOnClickRightListener(new InviteConfirmClickListener(this));
        title.setOnClickLeftListener(new YeweihuiMemberInvitationCloseListener(this));
        int width = AppUtils.getScreenWidth(this);
        // For example, a 1080px screen with 56dp equal to 168px gives 1080 / 3 * 2 = 720, and 720
        // / 168 = 4 under integer division.
        maxSelectedVisible = (width / 3 * 2) / AppUtils.dpToPx(this, 56);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        selectedUserList.setLayoutManager(llm);
        // The strip's adapter is built around selectedMembers itself, so selection changes reach
        // it without copying.
        invitedAdapter = new YeweihuiInvitedPersonListAdapter(selectedMembers, new SelectedMemberRemoveListener(this));
        selectedUserList.setAdapter(invitedAdapter);

        llm = new LinearLayoutManager(this);
        neighberList.setLayoutManager(llm);
        neighberList.setLoadingMoreEnabled(false);
        neighberList.setPullRefreshEnabled(true);
        neighberList.setLoadingListener(new MemberInvitationLoadingListener(this));
        // The adapter starts with no list, and data arrives after loading.
        memberAdapter = new YeweihuiMemberInvitationListAdapter(null, getIntent().getBooleanExtra("isPresenter", false), new MemberClickListener());
        neighberList.setAdapter(memberAdapter);
        searchInput.addTextChangedListener(new NeighborSearchWatcher(this));
        // refresh() starts a pull-refresh, which is handled by the loading listener set above.
        neighberList.refresh();
    }
}
