/*
 * Shows the owners' committee message feed and sends the user on to committee sub-screens.
 * onCreate lays the window out under a transparent status bar, picks the title and bottom-menu
 * visibility from the current community's template, wires the click listeners and starts the
 * list's first refresh. loadMessageList requests a page of messages and hands the response to
 * YeWeiHuiCallback. call(View, int) turns menu picks into activity launches, gated by
 * committeeState. scrollToPosition and MessageScrollListener share targetPosition and
 * scrollPending so they can finish aligning a row that was off screen, and the local broadcast
 * receiver registered in onCreate is unregistered in onDestroy.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.adapter.YeweihuiAdapter;
import com.syrorix.xilin.bean.MessageListResponse3;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.LoadMoreHeader;
import com.syrorix.xilin.util.ApiClient;
import com.syrorix.xilin.util.AppUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.shehabic.droppy.DroppyMenuPopup;

import java.util.ArrayList;
import java.util.List;
import com.syrorix.xilin.R;

public class YeWeiHuiActivity extends AuthBaseActivity implements com.shehabic.droppy.DroppyClickCallbackInterface, DroppyMenuPopup.OnDismissCallback {

    /**
     * Sent as the id parameter of each message-list request.
     */
    int currentId = 0;
    CustTitle title;
    XRecyclerView yeweihuiMessageList;
    TextView opBtn1;
    TextView opBtn2;
    TextView opBtn3;
    TextView opBtn4;
    LinearLayout yeweihuiFabu;
    LinearLayout yeweihuiFabuMenuContainer;
    BroadcastReceiver receiver;
    IntentFilter filter;
    LocalBroadcastManager localBroadcastManager21;
    RelativeLayout outerContainer1;
    LinearLayout yeweihuiFabuTongzhigonggao;
    LinearLayout yeweihuiFabuCaiwugongkai;
    LinearLayout yeweihuiFabuHuiyijilu;
    LinearLayoutManager layoutManager;
    /**
     * targetPosition is the adapter position scrollToPosition last asked for, and scrollPending
     * tells MessageScrollListener to align that row at the top on its next scroll callback.
     */
    int targetPosition;
    private boolean scrollPending = false;
    LinearLayout outerBottomMenuContainer;
    LinearLayout bottomMenu1;
    LinearLayout bottomMenu2;
    LinearLayout bottomMenu3;
    LinearLayout bottomMenu4;
    LinearLayout bottomMenuContainer;
    LinearLayout bottomPopupMenuContainer;
    View bottomMenuSep;
    TextView tongzhigongshi;
    TextView caiwugongkai;
    TextView huiyijilu;
    /**
     * Passed to YeweihuiAdapter in onCreate as its data.
     */
    List<MessageListResponse3.Message2> messages = new ArrayList<>();
    YeweihuiAdapter adapter;
    /**
     * call treats null as no committee existing and shows showNoCommitteeDialog; where it checks
     * getState, the values 1 and 2 open different screens.
     */
    MessageListResponse3.OwnersCommittee committeeState = null;

    /**
     * Requests up to 20 messages for currentId from the committee message list endpoint; the
     * response arrives asynchronously in YeWeiHuiCallback, which is given this activity.
     */
    public void loadMessageList() {
        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        params.put("id", currentId + "");
        params.put("pageSize", "20");

        new ApiClient().get(this, ServerConfig.apiBase + "/xilin/ownersCommittee/message/list/", params, new YeWeiHuiCallback(this));
    }

    MessageListResponse3 messageResponse;

    /**
     * The negative button goes to YeWeiHuiDialogClickListener and the positive one to
     * NotifyAdminDialogListener; the dialog is shown at once and is not kept in a field.
     */
    public void showNoCommitteeDialog() {
        new MaterialDialog.Builder(this).title("提示").content("您的小区业委会还不存在，是否提醒管理员？").positiveText("提醒").negativeText("不提醒").onNegative(new YeWeiHuiDialogClickListener(this)).onPositive(new NotifyAdminDialogListener(this)).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ye_wei_hui);
        // Must follow setContentView, because the binding looks views up in the inflated content;
        // every view field used below is null until this runs.
        ButterKnife.bind(this);

        // The translucent flag added here is cleared again in the next block; only the child
        // lookup and the androidx.core.view.ViewCompat.a call have a lasting effect.
        if (Build.VERSION.SDK_INT >= 23) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            ViewGroup mContentView = (ViewGroup) findViewById(android.R.id.content);
            View mChildView = mContentView.getChildAt(0);
            if (mChildView != null) {
                Log.d("nfnf", "mchild is not null");
                androidx.core.view.ViewCompat.setFitsSystemWindows(mChildView, false);
            }
        }

        if (Build.VERSION.SDK_INT >= 23) {
            Window window = this.getWindow();

            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // transparent status bar with dark icons, content laid out beneath it
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            // Content now draws under the status bar, so the top container is padded by the status
            // bar height, and the publish panel gets the same amount added to its existing top
            // padding.
            outerContainer1.setPadding(0, AppUtils.getStatusBarHeight(this), 0, 0);

            yeweihuiFabu.setPadding(yeweihuiFabu.getPaddingLeft(), yeweihuiFabu.getPaddingTop() + AppUtils.getStatusBarHeight(this), yeweihuiFabu.getPaddingRight(), yeweihuiFabu.getPaddingBottom());
        }

        // Template 2 shows the bottom menu with one title, and every other template hides the menu
        // and uses a different title.
        if (AppUtils.getCurrentCommunity().getTemplate() == 2) {
            outerBottomMenuContainer.setVisibility(View.VISIBLE);
            title.setCenterText("小区管理");
        } else {
            outerBottomMenuContainer.setVisibility(View.GONE);
            title.setCenterText("小区通知");
        }
        title.setLeftImage(2131230937);
        title.setOnClickLeftListener(new YeWeiHuiBackListener(this));

        yeweihuiFabuTongzhigonggao.setOnClickListener(new YeWeiHuiFabuClickListener(this));
        yeweihuiFabuHuiyijilu.setOnClickListener(new YeWeiHuiMenuClickListener(this));
        yeweihuiFabuCaiwugongkai.setOnClickListener(new CaiwuFabuClickListener(this));
        opBtn2.setOnClickListener(new YeWeiHuiGroupOwnerClickListener(this));

        yeweihuiFabuMenuContainer.setOnClickListener(new FabuAnimationClickListener(this));

        layoutManager = new LinearLayoutManager(this);
        yeweihuiMessageList.setLayoutManager(layoutManager);
        LoadMoreHeader header = new LoadMoreHeader(this);
        yeweihuiMessageList.setRefreshHeader(header);
        adapter = new YeweihuiAdapter(messages, new YeWeiHuiItemClickListener(this));
        yeweihuiMessageList.setAdapter(adapter);
        // MessageScrollListener has to be attached for the pending alignments from
        // scrollToPosition to finish; load-more paging is turned off, which leaves only
        // pull-to-refresh.
        yeweihuiMessageList.setOnScrollListener(new MessageScrollListener());
        yeweihuiMessageList.setLoadingMoreEnabled(false);
        yeweihuiMessageList.setRefreshProgressStyle(0);

        yeweihuiMessageList.setLoadingListener(new YeWeiHuiRefreshListener(this));

        // Runs after setLoadingListener, so the refresh listener is in place when the first
        // refresh starts.
        yeweihuiMessageList.refresh();
        opBtn1.setOnClickListener(new YeWeiHuiDropdownMenuClickListener(this));
        opBtn4.setOnClickListener(new YeweihuiMenuClickListener(this));
        opBtn3.setOnClickListener(new CommitteeEntryClickListener(this));

        // Each of these local broadcast actions reaches YeWeiHuiRefreshReceiver while the activity
        // exists; this registration is paired with the unregister in onDestroy.
        localBroadcastManager21 = LocalBroadcastManager.getInstance(this);
        filter = new IntentFilter();
        filter.addAction("android.intent.action.PUBLISHED_YEWEIHUI_NOTIFICATION");
        filter.addAction("android.intent.action.PUBLISHED_YEWEIHUI_HUIYIJILU");
        filter.addAction("android.intent.action.PUBLISHED_YEWEIHUI_CAIWUZHICHU");
        filter.addAction("android.intent.action.PUBLISHED_YEWEIHUI_CAIWUSHOURU");
        filter.addAction("android.intent.action.YEWEIHUI_KAIQI");
        filter.addAction("android.intent.action.YEWEIHUI_CHOUBEI");
        receiver = new YeWeiHuiRefreshReceiver(this);
        localBroadcastManager21.registerReceiver(receiver, filter);
    }

    @Override
    protected void onDestroy() {
        // Drops the receiver registered in onCreate so that it no longer holds this activity after
        // destruction.
        localBroadcastManager21.unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    protected void onResume() {

        // Shows the add button and its publish-menu listener when any of the user's roles is a
        // committee role or ADMIN; a user with several matching roles just sets the same button
        // again. The check runs again on every resume.
        List<User.RolesBean> roles = User.getInstance().getRoles();

        for (int i = 0; i < roles.size(); ++i) {
            if (TextUtils.equals("OWNERS_COMMITTEE_MEMBER", roles.get(i).getCode()) ||
                    TextUtils.equals("OWNERS_COMMITTEE_DIRECTOR", roles.get(i).getCode()) ||
                    TextUtils.equals("OWNERS_COMMITTEE_DEPUTYDIRECTOR", roles.get(i).getCode()) ||
                    TextUtils.equals("ADMIN", roles.get(i).getCode())) {
                title.setRightImage(R.drawable.addto);
                title.setOnClickRightListener(new YeweihuiFabuMenuClickListener(this));
            }
        }
        super.onResume();
    }

    /**
     * Picks a strategy from where destIndex lies relative to the visible rows. Say rows 3 to 8 are
     * visible. For destIndex 2, which is above them, a smooth scroll brings the row into view. For
     * destIndex 5, which is on screen, child 5 - 3 = 2 is looked up and the list scrolls by its
     * top offset to put it at the top. For destIndex 12, which is below, a smooth scroll starts
     * and scrollPending asks MessageScrollListener to align the row once it is laid out.
     */
    private void scrollToPosition(int destIndex) {

        targetPosition = destIndex;
        int firstItem = layoutManager.findFirstVisibleItemPosition();
        int lastItem = layoutManager.findLastVisibleItemPosition();
        if (destIndex <= firstItem) {
            yeweihuiMessageList.smoothScrollToPosition(destIndex);
        } else if (destIndex <= lastItem) {
            int top = yeweihuiMessageList.getChildAt(destIndex - firstItem).getTop();
            yeweihuiMessageList.scrollBy(0, top);
        } else {
            // target not laid out yet; finish aligning it once scrolled
            yeweihuiMessageList.smoothScrollToPosition(destIndex);
            scrollPending = true;
        }
    }

    /** Keeps the rows that were on top in place after a batch of older messages is put before them. */
    void onMessagesInserted(int count) {
        // When count rows are put at the front, the row that was first moves to position count;
        // with 20 inserted rows it goes from 0 to 20, and that position is the target passed on.
        scrollToPosition(count);
    }

    class MessageScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // The flag is cleared before scrollBy because scrollBy reports another onScrolled,
            // which would otherwise run this alignment a second time.
            if (scrollPending) {
                scrollPending = false;

                // Turns the adapter position into a child index among the laid-out rows; when the
                // target is not among them yet, the bounds check skips the alignment rather than
                // reading a missing child.
                int relativeIndex = targetPosition - layoutManager.findFirstVisibleItemPosition();

                if (relativeIndex >= 0 && relativeIndex < yeweihuiMessageList.getChildCount()) {
                    int top_x = yeweihuiMessageList.getChildAt(relativeIndex).getTop();
                    yeweihuiMessageList.scrollBy(0, top_x);
                }

            }
        }
    }

    @Override
    public void call(View view, int i) {
        Intent intent = null;
        // committee screens need an existing committee, otherwise offer to remind the admin
        switch (i) {
            case 2131298563:
                intent = new Intent(this, YeweihuiZhishiListActivity.class);
                break;
            case 2131298557:
                if (committeeState == null) {
                    showNoCommitteeDialog();
                    break;
                }
                if (committeeState.getState() == 1) {
                    intent = new Intent(this, YeweihuiMemberListActivity.class);
                } else if (committeeState.getState() == 2) {
                    intent = new Intent(this, YeweihuiChoubeiStepActivity.class);
                }
                break;
            case R.id.tongzhigongshi:
                if (committeeState == null) {
                    showNoCommitteeDialog();
                    break;
                }

                intent = new Intent(this, YeweihuiNotificationListActivity.class);
                break;

            case 2131298149:
                intent = new Intent(this, YeweihuiNotificationListActivity.class);
                intent.putExtra("type", 27);
                break;
            case R.id.huiyijilu:
                if (committeeState == null) {
                    showNoCommitteeDialog();
                    break;
                }

                intent = new Intent(this, YeweihuiHuiyijiluListActivity.class);
                break;
            case R.id.caiwugongkai:
                if (committeeState == null) {
                    showNoCommitteeDialog();
                    break;
                }

                intent = new Intent(this, CaiwuOutLineListActivity.class);
                break;
            case 2131298558:
                intent = new Intent(this, YeweihuiKaiqiFirstStepActivity.class);
                break;
            case 2131298560:
                if (committeeState == null) {
                    showNoCommitteeDialog();
                    break;
                }

                if (committeeState.getState() == 1) {
                    intent = new Intent(this, YeweihuiXinxiActivity.class);
                } else if (committeeState.getState() == 2) {
                    intent = new Intent(this, YeweihuiChoubeiStepActivity.class);
                }
                break;
            case 2131298556:
                intent = new Intent(this, YeweihuiChengliLiuchengActivity.class);
                break;
            case 2131298175:
                intent = new Intent(this, YeweihuiTousuActivity.class);
                break;
            case 2131298511:
                intent = new Intent(this, WuyeBaoxiuActivity.class);
                break;
            case 2131297013:
                intent = new Intent(this, DocListActivity.class);
                break;
            case 2131298579:
                intent = new Intent(this, SealApplyActivity.class);
                break;
        }

        // Intent is null after the dialog branches, for unknown ids and for committee states other
        // than 1 and 2.
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void call() {

    }
}
