/*
 * Shows the owners' committee member list, fetched through ApiClient.getCached with the response
 * handled by YeweihuiMemberListCallback2. The operation button and the title's right-hand menu
 * depend on the current user's roles: holding any of the three committee role codes turns the
 * button into an invite action and reveals the menu. The menu's exit entry asks for confirmation
 * before anything else happens. A local receiver for "PUBLISHED_RUZHU" is registered in onCreate
 * and must be unregistered in onDestroy, and onResume resets and re-applies the role check so the
 * controls match the roles held when the screen returns.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.YeweihuiMemberListAdapter;
import com.syrorix.xilin.bean.CommitteeBean;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.ApiClient;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.shehabic.droppy.DroppyMenuPopup;

import java.util.List;

public class YeweihuiMemberListActivity extends AuthBaseActivity implements com.shehabic.droppy.DroppyClickCallbackInterface, DroppyMenuPopup.OnDismissCallback {
    YeweihuiMemberListAdapter memberAdapter;
    CustTitle title;
    XRecyclerView recommandList;
    CommitteeBean pendingMember;
    BroadcastReceiver receiver;

    androidx.localbroadcastmanager.content.LocalBroadcastManager broadcastManager;
    IntentFilter intentFilter;
    TextView opBtn;
    View opSep;

    /**
     * The request's "type" parameter is always "1"; the method's own type argument goes only to
     * getCached and to YeweihuiMemberListCallback2.
     */
    public void loadMembers(final boolean doNext, final int type) {
        com.loopj.android.http.RequestParams requestParams = new com.loopj.android.http.RequestParams();
        requestParams.put("type", "1");
        Log.d("nfnf", requestParams.toString());
        new ApiClient().getCached(this, ServerConfig.apiBase + "/xilin/ownersCommittee/members/list/", requestParams, type, new YeweihuiMemberListCallback2(this, type));

    }


    @Override
    public void call() {

    }

    /**
     * The target starts as YeweihuiRuzhuActivity and switches to
     * YeweihuiRuzhuInviteMemberSelectActivity as soon as any role matches one of the three
     * committee codes; a later non-matching role does not switch it back. Ids other than op_btn
     * leave intent null, so nothing starts.
     */
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.op_btn:
                intent = new Intent(this, YeweihuiRuzhuActivity.class);
                List<User.RolesBean> rolesBeans = User.getInstance().getRoles();
                for (int i = 0; i < rolesBeans.size(); i++) {
                    if (TextUtils.equals("OWNERS_COMMITTEE_MEMBER", rolesBeans.get(i).getCode()) ||
                            TextUtils.equals("OWNERS_COMMITTEE_DIRECTOR", rolesBeans.get(i).getCode()) ||
                            TextUtils.equals("OWNERS_COMMITTEE_DEPUTYDIRECTOR", rolesBeans.get(i).getCode())) {
                        intent = new Intent(this, YeweihuiRuzhuInviteMemberSelectActivity.class);
                    }
                }
                break;
        }
        if (intent != null)
            startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify_list);
        ButterKnife.bind(this);

        title.setLeftImage(R.drawable.b_title_back);
        title.setOnClickLeftListener(new MemberListCloseListener(this));

        title.setCenterText("业主委员会委员");
        title.setRightImage(R.drawable.b_more);

        title.setOnClickRightListener(new YeweihuiMemberListMenuListener(this));
        // The menu icon set above stays hidden unless the role loop below finds a committee role.
        title.rightImage.setVisibility(View.GONE);
        opBtn.setText("立即入驻");
        // committee members get the invite action and the menu
        List<User.RolesBean> rolesBeans = User.getInstance().getRoles();
        for (int i = 0; i < rolesBeans.size(); i++) {
            if (TextUtils.equals("OWNERS_COMMITTEE_MEMBER", rolesBeans.get(i).getCode()) ||
                    TextUtils.equals("OWNERS_COMMITTEE_DIRECTOR", rolesBeans.get(i).getCode()) ||
                    TextUtils.equals("OWNERS_COMMITTEE_DEPUTYDIRECTOR", rolesBeans.get(i).getCode())) {
                opBtn.setText("邀请");
                title.rightImage.setVisibility(View.VISIBLE);
            }
        }

        // Loading more is off, so the list only refreshes by pulling. The adapter starts with null
        // data, and refresh() starts the first load through MemberListRefreshListener.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recommandList.setLayoutManager(linearLayoutManager);
        recommandList.setLoadingMoreEnabled(false);
        recommandList.setLoadingListener(new MemberListRefreshListener(this));

        recommandList.setAdapter(new YeweihuiMemberListAdapter(null, null, null));
        recommandList.refresh();

        // Local broadcasts stay inside this app; the receiver listens for
        // "android.intent.action.PUBLISHED_RUZHU" until onDestroy.
        broadcastManager = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this);
        intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.PUBLISHED_RUZHU");
        receiver = new MemberListReceiver(this);

        broadcastManager.registerReceiver(receiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        // This must be the same receiver instance registered in onCreate; without this call the
        // broadcast manager would keep the receiver, and through it this activity, reachable after
        // destroy.
        broadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // The controls are first reset to the non-member state, so a user who no longer holds a
        // committee role does not keep the invite text or the menu.
        title.rightImage.setVisibility(View.GONE);
        opBtn.setText("立即入驻");
        List<User.RolesBean> rolesBeans = User.getInstance().getRoles();
        for (int i = 0; i < rolesBeans.size(); i++) {
            if (TextUtils.equals("OWNERS_COMMITTEE_MEMBER", rolesBeans.get(i).getCode()) ||
                    TextUtils.equals("OWNERS_COMMITTEE_DIRECTOR", rolesBeans.get(i).getCode()) ||
                    TextUtils.equals("OWNERS_COMMITTEE_DEPUTYDIRECTOR", rolesBeans.get(i).getCode())) {
                opBtn.setText("邀请");
                title.rightImage.setVisibility(View.VISIBLE);
            }
        }
        super.onResume();
    }

    @Override
    public void call(View itemView, int itemId) {
        switch (itemId) {
            case R.id.item_ruzhu:
                MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
                builder.content("您确定要退出业委会吗？");
                builder.contentColor(Color.BLACK);
                builder.positiveText("退出");
                builder.onPositive(new MemberExitConfirmListener(this));
                builder.negativeText("不退出");
                builder.onNegative(new YeweihuiMemberListDialogCallback(this));
                builder.show();
                break;
        }
    }


}
