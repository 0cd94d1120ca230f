/*
 * Shows the owners' committee screen: a member list whose header holds committee details, join or
 * quit controls and two tabs. onCreate inflates that header, fills it from the user's
 * owners-committee data and current community, and wires its listeners. It then adds the header
 * hidden, starts a refresh of the list, and registers a receiver for two local broadcast actions,
 * which onDestroy removes. loadMembers requests one member type, and call dispatches menu ids to
 * join, invite or quit actions. showPositionDialog lets the user pick a new position, and
 * modifyPosition posts it.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.R;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.adapter.YeweihuiMemberListAdapter;
import com.syrorix.xilin.bean.CommitteeBean;
import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.customview.ActionSheetDialog;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.HttpRequestClient;
import com.syrorix.xilin.util.PermissionChecker;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.shehabic.droppy.DroppyMenuPopup;

import org.json.JSONException;
import org.json.JSONObject;

public class YeweihuiInfomationActivity extends AuthBaseActivity implements
    com.shehabic.droppy.DroppyClickCallbackInterface, DroppyMenuPopup.OnDismissCallback {

  CustTitle title;

  XRecyclerView communityMembersList;

  /**
   * 当前选中的标签
   */
  int selectedTab = 1;

  boolean hasLoaded = false;

  YeweihuiMemberListAdapter memberAdapter;

  androidx.localbroadcastmanager.content.LocalBroadcastManager broadcastManager;

  BroadcastReceiver receiver;

  IntentFilter filter;

  View headerView;

  CommitteeBean currentCommittee;

  CommitteeBean ownersCommittee;

  TextView chairmanText;

  TextView viceChairmanText;

  LinearLayout memberTab;

  TextView titleText;

  LinearLayout presenterTab;

  LinearLayout headerImage;

  LinearLayout quitButton;

  TextView timeText;

  TextView foundTimeText;

  LinearLayout joinContainer;

  LinearLayout tabContainer;

  LinearLayout foundTimeContainer;

  TextView emptyTips;

  TextView addMemberButton;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_yeweihui_infomation);
    ButterKnife.bind(this);

    title.setLeftImage(2131230937);
    title.setCenterText("业主大会");
    title.setOnClickLeftListener(new YeweihuiInfomationBackListener(this));
    title.setRightImage(2131231822);
    title.setOnClickRightListener(new YeweihuiInfomationMenuListener(this));

    // 初始化成员列表
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    communityMembersList.setLayoutManager(layoutManager);
    communityMembersList.setLoadingMoreEnabled(false);
    // Load-more is off, so this list reloads only through refresh.
    communityMembersList.setLoadingListener(new InfomationRefreshListener(this));

    // 初始化头部
    headerView = LayoutInflater.from(this)
        .inflate(R.layout.activity_yeweihui_infomation_header,
            communityMembersList, false);
    // These views are looked up in headerView rather than the activity layout, because the header
    // is inflated on its own and attached to the list only further down.
    chairmanText = headerView.findViewById(R.id.yeweihui_unread_count_12_chairman_text);
    viceChairmanText = headerView.findViewById(R.id.weixin_login_2_vice_chairman_text);
    memberTab = headerView.findViewById(R.id.yeweihui_unread_count_23_member_tab);
    titleText = headerView.findViewById(R.id.yeweihui_unread_count_20_title_text_2);
    presenterTab = headerView.findViewById(R.id.yeweihui_unread_count_24_presenter_tab);
    headerImage = headerView.findViewById(R.id.back_img_02_header_image);
    quitButton = headerView.findViewById(R.id.yeweihui_unread_count_17_quit_button);
    joinContainer = headerView.findViewById(R.id.yeweihui_unread_count_18_join_container);
    timeText = headerView.findViewById(R.id.time);
    foundTimeText = headerView.findViewById(R.id.off_01_found_time_text);
    addMemberButton = headerView.findViewById(R.id.complete_and_next_add_member_button);
    emptyTips = headerView.findViewById(R.id.edit_query_empty_tips);
    tabContainer = headerView.findViewById(R.id.time_container);
    foundTimeContainer = headerView.findViewById(R.id.off_02_found_time_container_2);

    ViewGroup.LayoutParams lp = headerImage.getLayoutParams();
    // Height keeps a 270:1125 ratio to screen width, multiplying before dividing. For example, a
    // 1080-pixel-wide screen gives 270*1080/1125 = 259 after integer division.
    lp.height = 270 * AppUtils.getScreenWidth(this) / 1125;
    headerImage.setLayoutParams(lp);

    // Either a time or a found time counts as an existing committee: quit is shown and join
    // hidden. Join is offered only when both values are empty.
    if (!TextUtils.isEmpty(User.getInstance().getOwnersCommitteeBean().getTime()) || !TextUtils
        .isEmpty(User.getInstance().getOwnersCommitteeBean().getFoundTime())) {
      quitButton.setVisibility(View.VISIBLE);
      joinContainer.setVisibility(View.GONE);
    } else {
      quitButton.setVisibility(View.GONE);
      joinContainer.setVisibility(View.VISIBLE);
    }
    // An empty value shows a placeholder text instead of a blank field.
    if (TextUtils.isEmpty(User.getInstance().getOwnersCommitteeBean().getTime())) {
      timeText.setText("暂未提供信息");
    } else {
      timeText.setText(User.getInstance().getOwnersCommitteeBean().getTime());
    }

    if (TextUtils.isEmpty(User.getInstance().getOwnersCommitteeBean().getFoundTime())) {
      foundTimeText.setText("暂未提供信息");
    } else {
      foundTimeText.setText(User.getInstance().getOwnersCommitteeBean().getFoundTime());
    }

    // Users with none of the four roles lose the add button and get a different empty hint.
    if (!AppUtils.isCommitteeMember() && !AppUtils.isCommitteeChairman() && !AppUtils.isCommunityManager()
        && !AppUtils.isAreaManager()) {
      addMemberButton.setVisibility(View.GONE);
      emptyTips.setText("暂无信息");
    }

    addMemberButton.setOnClickListener(new OpenVerifyDetailClickListener(this));
    joinContainer.setOnClickListener(new YeweihuiInfoClickListener(this));

    User.CommunitiesBean info = null;

    // Matches communities against the current community id. parseInt throws NumberFormatException
    // if that id is not numeric, and if ids repeat, the last match wins. With no match, info stays
    // null and the chairman text keeps its layout default.
    for (User.CommunitiesBean tmpInfo : User.getInstance().getCommunities()) {
      if (tmpInfo.getId() == Integer.parseInt(User.getInstance().getCurrentCommunityId())) {
        info = tmpInfo;
      }
    }

    if (info != null) {
      chairmanText.setText(info.getName() + "业主委员会");
    }

    quitButton.setOnClickListener(new YeweihuiInfomationClickListener(this));

    // selectedTab is still 1 here, so the member tab starts selected.
    if (selectedTab == 1) {
      presenterTab.setSelected(false);
      memberTab.setSelected(true);
    } else {
      memberTab.setSelected(false);
      presenterTab.setSelected(true);
    }

    memberTab.setOnClickListener(new MemberTabClickListener(this));
    presenterTab.setOnClickListener(new PresenterTabClickListener(this));

    // The header is added hidden, before the adapter, which is created with null arguments.
    headerView.setVisibility(View.GONE);
    communityMembersList.addHeaderView(headerView);
    communityMembersList.setAdapter(new YeweihuiMemberListAdapter(null, null, null));
    communityMembersList.refresh();

    broadcastManager = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this);
    filter = new IntentFilter();
    filter.addAction("android.intent.action.PUBLISHED_RUZHU");
    filter.addAction("android.intent.action.YEWEIHUI_KAIQI");
    receiver = new YeweihuiInfomationReceiver(this);
    // Paired with unregisterReceiver in onDestroy.
    broadcastManager.registerReceiver(receiver, filter);

  }

  @Override
  protected void onDestroy() {
    broadcastManager.unregisterReceiver(receiver);
    super.onDestroy();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Only request code 1 with RESULT_OK refreshes the list; any other result is ignored.
    if (requestCode == 1 && resultCode == RESULT_OK) {
      communityMembersList.refresh();
    }
  }

  public void loadMembers(boolean showLoading, int errorType, int type) {
    com.loopj.android.http.RequestParams requestParams = null;
    HttpRequestClient httpClient;
    requestParams = new com.loopj.android.http.RequestParams();
    // type is sent as a string parameter, and type and errorType are also handed to the callback.
    requestParams.put("type", type + "");
    Log.d("nfnf", requestParams.toString());
    httpClient = new HttpRequestClient();
    httpClient
        .getCached(this, ServerConfig.apiBase + "/xilin/ownersCommittee/members/list/", requestParams,
            errorType,
            new YeweihuiMemberListCallback(this, type, errorType));
  }

  @Override
  public void call(View view, int id) {
    // Six ids are handled. Two open the join screen, the second marked as presenter. Two open
    // member invite with the same presenter split. Two ask to quit, with type 1 or 2. Any other id
    // does nothing.
    switch (id) {
      case 2131297861:
        Intent intent = new Intent(YeweihuiInfomationActivity.this, YeweihuiRuzhuActivity.class);
        startActivity(intent);
        break;
      case 2131297862:
        // intent is reused from the first case, since a declaration inside a switch is in scope
        // for all later cases.
        intent = new Intent(YeweihuiInfomationActivity.this, YeweihuiRuzhuActivity.class);
        intent.putExtra("isPresenter", true);
        startActivity(intent);
        break;
      case 2131298530:
        intent = new Intent(YeweihuiInfomationActivity.this, YeweihuiRuzhuInviteMemberSelectActivity.class);
        intent.putExtra("title", "邀请成员");
        startActivity(intent);
        break;
      case 2131298531:
        intent = new Intent(YeweihuiInfomationActivity.this, YeweihuiRuzhuInviteMemberSelectActivity.class);
        intent.putExtra("isPresenter", true);
        intent.putExtra("title", "邀请成员");
        startActivity(intent);
        break;
      case 2131298186:
        showQuitDialog(1);
        break;
      case 2131298187:
        showQuitDialog(2);
        break;
      default:
        break;
    }
  }


  public void showQuitDialog(final int type) {
    MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
    builder.content("您确定要退出业委会吗？");
    builder.contentColor(Color.BLACK);
    builder.positiveText("退出");
    // type is captured for the quit callback; declining goes to a separate callback.
    builder.onPositive(new ExitConfirmCallback(this, type));
    builder.negativeText("不退出");
    builder.onNegative(new YeweihuiInfomationDialogCallback(this));
    builder.show();
  }


  public void showPositionDialog(final int memberId, String currentPosition) {
    // Without the owners-committee right, an auth status dialog is shown and no sheet opens.
    if (PermissionChecker.getRight(PermissionChecker.OWNERS_COMMITTEE) != RoleType.HAS_RIGHT) {
      showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.OWNERS_COMMITTEE));
      return;
    }
    final ActionSheetDialog dialog = new ActionSheetDialog(this);
    dialog.create();
    // Cancel-on-outside is turned off here but back on below before show, so the later call wins.
    dialog.setCancelable(false);
    dialog.setCanceledOnTouchOutside(false);
    dialog.setTitle("请选择要修改的职位");
    // Each of the three items gets its own listener built with memberId.
    dialog
        .addSheetItem(
            "业委会主任", ActionSheetDialog.SheetColor.BLACK, new ImageMenuListener(this, memberId));
    dialog.addSheetItem("业委会副主任",
        ActionSheetDialog.SheetColor.BLACK,
        new YeweihuiPickListener(this, memberId));
    dialog.addSheetItem("业委会成员",
        ActionSheetDialog.SheetColor.BLACK,
        new CategoryChoiceListener(this, memberId));
    dialog.setCanceledOnTouchOutside(true);
    dialog.setCancelColor(ActionSheetDialog.SheetColor.BLACK);
    dialog.show();
  }

  public void modifyPosition(int position, int memberId) {
    JSONObject jsonObject = new JSONObject();
    HttpRequestClient httpRequestClient;

    // On JSONException the trace is printed and the request is still sent, possibly without
    // positionId.
    try {
      jsonObject.put("positionId", position);
    } catch (JSONException e) {
      e.printStackTrace();
    }

    httpRequestClient = new HttpRequestClient();
    // The member id fills the {id} placeholder; for example, 17 gives
    // /xilin/ownersCommittee/members/17/position/modify/.
    httpRequestClient.postJson(YeweihuiInfomationActivity.this,
        "/xilin/ownersCommittee/members/{id}/position/modify/".replace("{id}", memberId + ""),
        jsonObject, new InfomationCallback(this));
  }

  @Override
  public void call() {

  }
}
