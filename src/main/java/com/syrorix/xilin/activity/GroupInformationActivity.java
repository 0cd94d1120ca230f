/*
 * Shows a group's details and lets the user view or edit its name and notice, change the allowed
 * member type, toggle do-not-disturb, list members, exit, or clear records. Group data is fetched
 * by loadGroupInfo, and onCreate starts a refresh through GroupInformationRefreshListener. For the
 * activity's lifetime it also listens for a local group-info-changed broadcast. Edits go through
 * child screens opened for result, and onActivityResult turns their replies into updateGroupInfo
 * posts that each send only the changed field. The editing branches check the group right and read
 * owner data from groupInfo, so they need the group data to be loaded first.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.GroupResponse;
import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFRefreshLayout;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.syrorix.xilin.util.PermissionChecker;
import com.kyleduo.switchbutton.SwitchButton;

import com.loopj.android.http.RequestParams;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupInformationActivity extends AuthBaseActivity {
    CustTitle title;
    TextView groupName;
    View phoneNumberSep;
    RelativeLayout groupNameContainer;
    TextView groupNoticeDiscription;
    View bindPhoneNumberSep;
    TextView groupMember;
    RelativeLayout groupMemberContainer;
    TextView groupNotice;
    RelativeLayout groupNoticeContainer;
    TextView invitaion;
    SwitchButton messageQuiet;
    RelativeLayout messageQuietContainer;
    TextView delAndExit;
    LinearLayout groupContentContainer;
    RelativeLayout conversationRecordContainer;
    RelativeLayout conversationFileContainer;
    RelativeLayout clearRecordContainer;
    TextView adminRightTransfer;
    RelativeLayout adminRightTransferContainer;
    TextView allowMember;
    RelativeLayout allowMemberContainer;
    NFRefreshLayout refreshLayout;

    LocalBroadcastManager localBroadcastManager7;
    IntentFilter filter;
    BroadcastReceiver receiver;
    /**
     * Group details from the last loaded reply; onViewClicked reads the owner id and identity from
     * it, so it must be non-null before those branches run.
     */
    GroupResponse groupInfo;
    /**
     * Options handed to IdentitySelectActivity for the admin-transfer branch; the picked row index
     * comes back as "position" with request code 51.
     */
    List<String> identityTypes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_information);
        ButterKnife.bind(this);
        // Two entries give the picker two rows, index 0 and 1, which onActivityResult maps to
        // allowType values.
        identityTypes.add("");
        identityTypes.add("");
        title.setLeftImage(2131230937);
        title.setCenterText("");
        title.setOnClickLeftListener(new GroupInfoBackListener(this));
        localBroadcastManager7 = LocalBroadcastManager.getInstance(this);
        filter = new IntentFilter();
        filter.addAction("android.intent.action.GROUP_INFOMATION_CHANGED");
        receiver = new GroupInfoChangeReceiver(this);
        // This registration is paired with unregisterReceiver in onDestroy, so the receiver does
        // not outlive the activity.
        localBroadcastManager7.registerReceiver(receiver,filter);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new GroupInformationRefreshListener(this));
        // Starts the first refresh as soon as the screen opens.
        refreshLayout.startRefresh();
        messageQuiet.setOnCheckedChangeListener(new GroupInfoCheckChangeListener(this));
    }

    public void loadGroupInfo() {
        RequestParams params = new RequestParams();
        // The "id" extra fills the {id} placeholder; if the extra is missing, getStringExtra
        // returns null and String.replace throws NullPointerException.
        String url = ServerConfig.apiBase + "/xilin/group/{id}/info/".replace("{id}",getIntent().getStringExtra("id"));
        new SyrorixHttpClient().get(this,url,params,new GroupInformationResponseHandler(this));
    }

    @Override
    protected void onDestroy() {
        localBroadcastManager7.unregisterReceiver(receiver);
        super.onDestroy();
    }

    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.group_name_container:
               // Without HAS_RIGHT a status dialog is shown and no screen opens.
               RoleType right = PermissionChecker.getRight(PermissionChecker.groupRightType);
                if(right != RoleType.HAS_RIGHT){
                    showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.groupRightType));
                    break;
                }
                // Non-owners only see the name in a read-only screen; the owner gets an editable
                // screen whose result returns with request code 17.
                if(groupInfo.getGroup().getOwnerId() != User.getInstance().getId()){
                    intent = new Intent(this,TipsShowActivity.class);
                    intent.putExtra("title","");
                    intent.putExtra("tips", groupName.getText().toString());
                    startActivity(intent);
                    break;
                }
                intent = new Intent(this,TipsInputActivity.class);
                intent.putExtra("title","");
                intent.putExtra("tipshint","");
                intent.putExtra("tips", groupName.getText().toString());
                startActivityForResult(intent,17);
                break;
            case R.id.admin_right_transfer_container:
                if (PermissionChecker.getRight(PermissionChecker.groupRightType) !=
                        com.syrorix.xilin.bean.RoleType.HAS_RIGHT) {
                    showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.groupRightType));
                    break;
                }
                // Only the owner reaches the type picker; anyone else leaves the switch with no
                // action.
                if(groupInfo.getGroup().getOwnerId() == com.syrorix.xilin.bean.User.getInstance().getId()){
                    intent = new Intent(this, IdentitySelectActivity.class);
                    // identityTypes is an ArrayList, so the cast to Serializable holds.
                    intent.putExtra("data", (Serializable) identityTypes);
                    intent.putExtra("title","请选择群成员类型");
                    startActivityForResult(intent, 51);
                    break;
                }
                break;
            case R.id.group_member_container:
                intent = new Intent(this,GroupMemberListActivity.class);
                intent.putExtra("groupId",getIntent().getStringExtra("groupId"));
                intent.putExtra("id",getIntent().getStringExtra("id"));
                intent.putExtra("groupType",getIntent().getStringExtra("groupType"));
                // isOwner is true for any identity other than "2", including a null identity.
                intent.putExtra("isOwner",!"2".equals(groupInfo.getGroup().getIdentity()));
                intent.putExtra("userId",groupInfo.getGroup().getOwnerId());
                startActivity(intent);
                break;
            case R.id.group_notice_container:
                right = PermissionChecker.getRight(PermissionChecker.groupRightType);
                if(right != RoleType.HAS_RIGHT){
                    showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.groupRightType));
                    break;
                }
                if(groupInfo.getGroup().getOwnerId() != User.getInstance().getId()){
                    intent = new Intent(this,TipsShowActivity.class);
                    intent.putExtra("title","");
                    // Here the CharSequence itself is passed, while the owner branch below passes
                    // a String.
                    intent.putExtra("tips", groupNoticeDiscription.getText());
                    startActivity(intent);
                    break;
                }
                intent = new Intent(this,TipsInputActivity.class);
                intent.putExtra("title","");
                intent.putExtra("tipshint","请输入群公告");
                intent.putExtra("tips", groupNoticeDiscription.getText().toString());
                startActivityForResult(intent,34);
                break;
            case R.id.del_and_exit:
                MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
                builder.content("确定要退出该群组吗？");
                builder.contentColor(Color.BLACK);
                builder.positiveText("");
                builder.negativeText("");
                // Confirm runs ExitGroupDialogCallback and cancel runs
                // GroupInformationDialogCallback, both given this activity.
                builder.onPositive(new ExitGroupDialogCallback(this));
                builder.onNegative(new GroupInformationDialogCallback(this));
                builder.show();
                break;
            case R.id.clear_record_container:
                builder = new MaterialDialog.Builder(this);
                builder.content("确定要清除聊天记录吗？");
                builder.contentColor(Color.BLACK);
                builder.positiveText("");
                builder.negativeText("");
                builder.onPositive(new GroupInfoClearDialogListener(this));
                builder.onNegative(new GroupInfoDialogCallback(this));
                builder.show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code maps to one field: 17 to the name, 34 to the notice and 51 to
        // allowType; other codes or non-OK results send nothing.
        if(requestCode == 17 && resultCode == RESULT_OK){
            updateGroupInfo(data.getStringExtra("tips"),null,null);
        }else if(requestCode == 34 && resultCode == RESULT_OK){
            updateGroupInfo(null,null,data.getStringExtra("tips"));
        }else if(requestCode == 51 && resultCode == RESULT_OK){
            int currentType = data.getIntExtra("position", 0);
            // Position 0 gives allowType "2", and position 1 or any other value gives "1"; a
            // missing extra defaults to 0 and so to "2".
            updateGroupInfo(null,currentType == 0 ?"2":"1",null);
        }
    }

    public void setDoNotDisturb(boolean disturb){
        // The switch is disabled before the post so it cannot start another request while this one
        // is sent; nothing in this method enables it again.
        messageQuiet.setEnabled(false);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("disturb",disturb);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The "id" extra fills {id}, and GroupSettingHandler receives the reply.
        new SyrorixHttpClient().postJson(this, "/xilin/group/{id}/doNotDisturb/".replace("{id}", getIntent().getStringExtra("id")),jsonObject,new GroupSettingHandler(this));
    }

    /**
     * Builds a partial update in which null arguments are left out, so updateGroupInfo("x", null,
     * null) posts only {"groupname":"x"}. The nickname is also handed to GroupInfoUpdateCallback
     * along with the activity.
     */
    public void updateGroupInfo(String nickname,String allowType,String notice){
        JSONObject jsonObject = new JSONObject();
        try {
            if(nickname != null){
                jsonObject.put("groupname",nickname);
            }
            if(allowType != null){
                jsonObject.put("allowType",allowType);
            }
            if(notice != null){
                jsonObject.put("notice",notice);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new SyrorixHttpClient().postJson(this, "/xilin/group/{id}/update/".replace("{id}", getIntent().getStringExtra("id")),jsonObject,new GroupInfoUpdateCallback(this,nickname));
    }
}
