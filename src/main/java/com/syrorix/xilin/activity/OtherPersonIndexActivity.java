/*
 * Shows another resident's home page and routes to that user's sub-pages. onCreate sets up a
 * fullscreen status bar and wires the back, menu, scroll and pull-to-refresh listeners. It then
 * either blocks the page when the viewer lacks the view-user-home right, or starts the refresh
 * spinner and calls loadUserDetail. The viewed user's id comes from the intent's "id" extra and is
 * reused for the detail request, the report page and every child screen. Menu item clicks arrive
 * in call(View, int), and the entry rows go through onClick.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.LoginResponse2;
import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.bean.ReportType;
import com.syrorix.xilin.customview.ObservableScrollView;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.syrorix.xilin.util.PermissionChecker;
import com.shehabic.droppy.DroppyMenuPopup;

import java.io.Serializable;

public class OtherPersonIndexActivity extends AuthBaseActivity implements com.shehabic.droppy.DroppyClickCallbackInterface, DroppyMenuPopup.OnDismissCallback {
    LinearLayout topBarContainer;
    LinearLayout topBarContainer1;
    FrameLayout headerContainer;
    ImageView logo;
    TextView name;
    TextView userName;
    TextView userName1;
    TextView message;
    TextView job;
    TextView position;
    TextView address;
    LinearLayout buidingnoContainer;
    ObservableScrollView outerScrollview;
    SwipeRefreshLayout swipeContainer;
    RelativeLayout floatUserinfoCotainer1;
    RelativeLayout floatUserinfoCotainer;
    LinearLayout userInfoContainer;
    LinearLayout maincontentContainer;
    RelativeLayout personalInfoContainer;
    RelativeLayout messageContainer;
    RelativeLayout myVoteContainer;
    RelativeLayout othersCars;
    RelativeLayout othersPets;
    RelativeLayout multiHelpContainer;
    RelativeLayout seekHelpContainer;
    RelativeLayout sharedMessageContainer;
    RelativeLayout contentContainer;
    LinearLayout phoneContainer;
    TextView phone;
    ImageView phoneIconImg;
    LinearLayout onlineContainer;
    ImageView onlineIconImg;
    ImageView btnBack;
    ImageView btnBack1;
    ImageView opBtn;
    ImageView opBtn1;
    TextView cannotAccessTips;
    LinearLayout cannotAccessContainer;
    ImageView confirmed;
    ImageView confirmStates;
    ImageView administrator;
    TextView phone1;
    TextView identity;
    TextView forbidden;
    int selectedIndex = -1;
    /**
     * The loaded profile record. onClick reads its user's cars and pets from it, so those two rows
     * depend on it being set first.
     */
    LoginResponse2 owner;

    @Override
    public void call() {
    }

    @Override
    public void call(View view, int id) {
        switch (id) {
            case R.id.report_page:
                // Without the report right, the status dialog is shown and no page opens.
                if (PermissionChecker.getRight(PermissionChecker.REPORT) != RoleType.HAS_RIGHT) {
                    showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.REPORT));
                    return;
                }
                //举报页面
                Intent intent1 = new Intent(this, XilinWebviewActivity.class);
                intent1.putExtra("title", "举报");

                //被举报用户的id同时作为模块id
                intent1.putExtra("url", ServerConfig.apiBase + "/xilin/complainPage?complainedUserId=" + this.getIntent().getIntExtra("id", 0) + "&moduleId=" + this.getIntent().getIntExtra("id", 0) + "&moduleType="
                        + ReportType.ReportTypePerson.getValue() + "&communityId=" + AppUtils.getCurrentCommunity().getId());

                this.startActivity(intent1);
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_person_index);
        // Bind right after setContentView so the view fields used below are populated.
        ButterKnife.bind(this);

        //沉浸式布局
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and above, the content view's first child stops fitting system windows so
            // the layout can run under the status bar.
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            ViewGroup mContentView = (ViewGroup) findViewById(Window.ID_ANDROID_CONTENT);
            View mChildView = mContentView.getChildAt(0);
            if (mChildView != null) {
                Log.d("nfnf", "mchild is not null");
                androidx.core.view.ViewCompat.setFitsSystemWindows(mChildView, false);
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // This second block clears the translucent-status flag added above and replaces it
            // with layout-fullscreen, light-status-bar styling and a transparent status bar color.
            // Keep the order, since the clear must run after the earlier add.
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        //透明背景
        topBarContainer.setBackgroundColor(Color.argb(0, 255, 255, 255));

        //为状态栏留出高度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Both top bars get top padding equal to the status bar height so their content sits
            // below it under the fullscreen layout.
            topBarContainer.setPadding(0, AppUtils.getStatusBarHeight((Context) this), 0, 0);
            topBarContainer1.setPadding(0, AppUtils.getStatusBarHeight((Context) this), 0, 0);
        }

        //返回
        btnBack.setOnClickListener(new OtherPersonCloseListener(this));
        opBtn.setOnClickListener(new OtherPersonMenuClickListener(this));
        // the entry rows open their pages through onClick
        for (View row : new View[]{personalInfoContainer, messageContainer, myVoteContainer, othersCars, othersPets, seekHelpContainer, sharedMessageContainer, multiHelpContainer}) {
            // Each of these rows shares onClick, which picks the target screen by view ID.
            row.setOnClickListener(this::onClick);
        }
        // Scroll and refresh handling live in listener classes that hold this activity.
        outerScrollview.setScrollViewListener(new OtherPersonScrollListener(this));
        swipeContainer.setColorSchemeResources(2131099936);
        swipeContainer.setOnRefreshListener(new OtherPersonRefreshListener(this));
        // Without the view right, the page shows the no-access container and a generic title,
        // hides the menu button, and never loads the profile.
        if (PermissionChecker.getRight(PermissionChecker.VIEW_USER_HOME) != RoleType.HAS_RIGHT) {
            cannotAccessTips.setText("您没有权限访问！");
            userName.setVisibility(View.VISIBLE);
            userName.setText("个人主页");
            opBtn.setVisibility(View.GONE);
            cannotAccessContainer.setVisibility(View.VISIBLE);
            if (PermissionChecker.getRight(PermissionChecker.VIEW_USER_HOME) != RoleType.HAS_RIGHT) {
                showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.VIEW_USER_HOME));
            }
        } else {
            // The spinner shows while the first load runs.
            swipeContainer.setRefreshing(true);
            loadUserDetail();
        }

    }

    public void loadUserDetail() {
        // The params are empty because the user id travels in the path: id 7 gives
        // /xilin/user/7/detail/ under ServerConfig.apiBase. OtherPersonInfoCallback receives the
        // response.
        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        new SyrorixHttpClient().request(this, ServerConfig.apiBase + "/xilin/user/{id}/detail/".replace("{id}", "" + this.getIntent().getIntExtra("id", 0)), params, new OtherPersonInfoCallback(this));
    }

    /**
     * Opens one of the viewed user's sub-pages by the clicked row's ID and passes that user's id.
     * The extra key differs by target: "id", "userid" or "userId". Unknown ids do nothing.
     */
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.personal_info_container:
                //个人信息
                intent = new Intent(this, OthersPersonalDetailActivity.class);
                intent.putExtra("id", getIntent().getIntExtra("id", 0));
                startActivity(intent);

                break;
            case R.id.message_container:
                intent = new Intent(this, OthersSharedMessageActivity.class);
                intent.putExtra("userid", getIntent().getIntExtra("id", 0));
                startActivity(intent);
                break;
            case R.id.my_vote_container:
                //邻里推荐
                intent = new Intent(this, NeignberRecommandListActivity.class);
                intent.putExtra("userId", getIntent().getIntExtra("id", 0));
                startActivity(intent);
                break;
            case R.id.others_cars:
                //车辆信息
                intent = new Intent(this, OthersCarListActivity.class);
                // Cars and pets are not fetched by id here. The lists already held in owner are
                // passed as Serializable extras.
                intent.putExtra("cars", (Serializable) owner.getUser().getCars());
                startActivity(intent);
                break;
            case R.id.others_pets:
                //宠物信息
                intent = new Intent(this, OthersPetsListActivity.class);
                intent.putExtra("pets", (Serializable) owner.getUser().getPets());
                startActivity(intent);
                break;
            case R.id.seek_help_container:
                //求助
                intent = new Intent(this, OthersSeekHelpActivity.class);
                intent.putExtra("userid", getIntent().getIntExtra("id", 0));
                startActivity(intent);
                break;
            case R.id.shared_messages_container:
                //投票
                intent = new Intent(this, ToupiaoListActivity.class);
                intent.putExtra("userId", getIntent().getIntExtra("id", 0));
                startActivity(intent);
                break;
            case R.id.multi_help_container:
                //共同互助
                intent = new Intent(this, OthersMultiHelpActivity.class);
                intent.putExtra("userid", getIntent().getIntExtra("id", 0));
                startActivity(intent);
                break;
        }
    }
}
