/*
 * Shows the members of one group and lets the list be refreshed, members be added and a member be
 * kicked out. Every request is built from the intent's "id" extra, which fills the {id}
 * placeholder in the path. onCreate wires the title, search box, list and refresh layout, then
 * starts a refresh. loadMembers fetches the member list. onActivityResult posts the members chosen
 * on a selection screen, and kickMember posts a single user id. Each reply goes to a handler
 * object constructed with this activity.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.adapter.GroupMemberListAdapter;
import com.syrorix.xilin.bean.GroupMembersResponse;
import com.syrorix.xilin.bean.MemberItem;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.bean.UserProfile;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFRefreshLayout;
import com.syrorix.xilin.customview.SwipeItemLayout;
import com.syrorix.xilin.util.ApiClient;

import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.syrorix.xilin.R;

/**
 * The view fields are filled by ButterKnife.bind through GroupMemberListActivity_ViewBinding, so
 * they are non-null only after that call in onCreate.
 */
public class GroupMemberListActivity extends AuthBaseActivity {
    CustTitle title;
    EditText searchInput;
    ImageView clear;
    RecyclerView groupMemberList;
    NFRefreshLayout refreshLayout;

    /**
     * Replaced wholesale by the list returned from the selection screen, not appended to.
     */
    List<MemberItem> selectedMembers = new ArrayList<>();
    GroupMembersResponse memberData;
    List<UserProfile> filteredMembers = new ArrayList<>();
    GroupMemberListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_member_list);
        // Must run before any use of title, clear, groupMemberList or refreshLayout below.
        ButterKnife.bind(this);
        title.setLeftImage(2131230937);
        // The add button on the right is shown only when the "groupType" extra is not "1".
        // Comparing from the literal side also treats a missing extra (null) as not "1".
        if (!"1".equals(getIntent().getStringExtra("groupType"))) {
            title.setRightImage(2131230835);
            title.setOnClickRightListener(new GroupMemberAddListener(this));
        }
        title.setCenterText("群成员列表");
        title.setOnClickLeftListener(new GroupMemberBackListener(this));

        clear.setOnClickListener(new GroupMemberSearchClearListener(this));

        groupMemberList.setLayoutManager(new LinearLayoutManager(this));
        // Swipe handling only when the list is opened for the current user
        if (getIntent().getIntExtra("userId", 0) == User.getInstance().getId()){
            groupMemberList.addOnItemTouchListener(new SwipeItemLayout.SwipeItemTouchListener(this));
        }
        refreshLayout.setEnableOverScroll(false);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new GroupMemberRefreshListener(this));
        // The adapter starts with no data. It receives the "userId" extra, defaulting to 0,
        // alongside item-click and item-action listeners bound to this activity.
        groupMemberList.setAdapter(adapter = new GroupMemberListAdapter(null, getIntent().getIntExtra("userId", 0),
                new GroupMemberItemClickListener(this), new GroupMemberItemActionListener(this)));
        searchInput.addTextChangedListener(new GroupMemberSearchWatcher(this));

        // Called last, so that the refresh listener and the adapter are already in place when the
        // refresh begins.
        refreshLayout.startRefresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a successful return from the member picker requested with
        // CreateGroupActivity.REQUEST_MEMBERS. Any other result leaves selectedMembers untouched.
        if (requestCode == CreateGroupActivity.REQUEST_MEMBERS && resultCode == Activity.RESULT_OK) {
            selectedMembers = (List<MemberItem>) data.getSerializableExtra("data");
            JSONObject reqPayload = new JSONObject();
            try {
                JSONArray userIdsArray = new JSONArray();
                // Builds the body from the chosen ids: picked users 5 and 9 give
                // {"userIds":[5,9]}.
                for (int i = 0, size = selectedMembers.size(); i < size; i++) {
                    userIdsArray.put(selectedMembers.get(i).getUserId());
                }
                reqPayload.put("userIds", userIdsArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The "id" extra must be present, because String.replace throws NullPointerException
            // for a null replacement.
            new ApiClient().postJson(this, "/xilin/group/{id}/member/add/".replace("{id}", getIntent().getStringExtra("id")), reqPayload, new GroupInviteResponseHandler(GroupMemberListActivity.this));
        }
    }

    public void loadMembers() {
        // No query parameters are added; the group is identified only by the path.
        final RequestParams params = new RequestParams();

        new ApiClient().request(this, ServerConfig.apiBase + "/xilin/group/{id}/member/list/".replace("{id}", getIntent().getStringExtra("id")), params, new GroupMemberListResponseHandler(GroupMemberListActivity.this));
    }

    /**
     * Wraps the single id in an array under the same "userIds" key used for adding: kickMember(42)
     * posts {"userIds":[42]} to the kickout path.
     */
    public void kickMember(final int userId) {
        final JSONObject request = new JSONObject();
        final JSONArray UserIds = new JSONArray();
        UserIds.put(userId);
        try {
            request.put("userIds", UserIds);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new ApiClient().postJson(this, "/xilin/group/{id}/member/kickout/".replace("{id}", getIntent().getStringExtra("id")), request, new GroupMemberUpdateHandler(this));

    }
}
