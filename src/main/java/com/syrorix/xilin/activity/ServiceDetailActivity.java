/*
 * Shows one mutual-help service post, chosen by the "id" intent extra, in an XRecyclerView whose
 * header view holds the cover, user, price, text and photo views. onCreate makes the status bar
 * transparent, inflates the header and finds its views, sizes the cover and installs listeners. It
 * then calls loadDetail, whose reply goes to ServiceDetailResponseHandler, and registers a local
 * broadcast receiver that onDestroy unregisters. onClick and the Droppy menu callback read detail,
 * so they assume it holds a loaded reply when a tap arrives. Taps act differently when the post's
 * user is the signed-in user.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.im.R;
import com.syrorix.xilin.adapter.LinliFuwuDetailAdapter;
import com.syrorix.xilin.bean.ListItem;
import com.syrorix.xilin.bean.MutualHelpResponse;
import com.syrorix.xilin.bean.ReportType;
import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.customview.ActionSheetDialog;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.ApiClient;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.PermissionChecker;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.shehabic.droppy.DroppyMenuPopup;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceDetailActivity extends AuthBaseActivity implements com.shehabic.droppy.DroppyClickCallbackInterface, DroppyMenuPopup.OnDismissCallback {

    List<ListItem> items = new ArrayList<>();

    IntentFilter intentFilter;

    LocalBroadcastManager localBroadcastManager;

    BroadcastReceiver updateReceiver;

    XRecyclerView detailContent;

    /**
     * The loaded post; onClick, call and updateState all read it through getMutualHelp().
     */
    MutualHelpResponse detail;

    LinearLayoutManager layoutManager;

    com.syrorix.xilin.customview.CustTitle overlayTitle;

    com.syrorix.xilin.customview.CustTitle title;

    ImageView coverImage;

    LinearLayout priceContainer;

    TextView userName;

    TextView publishTime;

    TextView distanceText;

    TextView contentText;

    TextView priceText;

    TextView costText;

    TextView summaryText;

    TextView connectHim;

    ImageView avatarImage;

    LinearLayout statusContainer;

    TextView bookingNow;

    ImageView photo1;

    ImageView photo2;

    ImageView photo3;

    ImageView photo4;

    ImageView photo5;

    View bottomSep;

    LinearLayout opbuttonContainer;

    ImageView secondBtnImg;

    TextView readCommits;

    ImageView deleteTips;

    LinearLayout readCommitsContainer;

    LinearLayout connectHimContainer;

    RelativeLayout contentContainer;

    LinearLayout headerContainer;

    View headerView;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 belongs to the booking screen started in onClick; when that screen
        // returns RESULT_OK, this detail screen closes too.
        if (resultCode == RESULT_OK && requestCode == 1) {
            finish();
        }
    }

    public void onClick(View v) {
        // Ownership test: the post's user id is compared with the signed-in user's id. The owner
        // gets the state toggle and the edit screen; anyone else gets contact and booking.
        if (detail.getMutualHelp().getUser().getId() == User.getInstance().getId()) {
            // 是自己的订单
            switch (v.getId()) {
                case R.id.read_commits_container:
                    // getScrollDistance treats position 1 as the added header, so position 2 is
                    // the first adapter row after it.
                    layoutManager.scrollToPositionWithOffset(2, 0);

                    break;

                case R.id.booking_now:

                    // Flips the post state: "0" becomes "1", and any other value, null included,
                    // becomes "0".
                    String updateStatus = "0".equals(detail.getMutualHelp().getState()) ? "1" : "0";
                    updateState(updateStatus);
                    break;

                case R.id.connect_him_container:
                    // Editing needs RIGHT_KEY; without it, the dialog shows the status returned
                    // for that key and the editor is not opened.
                    if (PermissionChecker.getRight(PermissionChecker.RIGHT_KEY) != RoleType.HAS_RIGHT) {
                        showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.RIGHT_KEY));
                    } else {
                        // The editor receives the fields of the loaded post, with isEdit set to
                        // true, while the id comes from this screen's own intent and is 0 if
                        // absent.
                        Intent intent = new Intent(this, FabuFuwuActivity.class);
                        intent.putExtra("isEdit", true);
                        intent.putExtra("coverBigImg", detail.getMutualHelp().getCoverBigImg());
                        intent.putExtra("coverSmallImg", detail.getMutualHelp().getCoverSmallImg());
                        intent.putExtra("title", detail.getMutualHelp().getTitle());

                        intent.putExtra("id", getIntent().getIntExtra("id", 0));

                        intent.putExtra("content", detail.getMutualHelp().getContent());
                        intent.putExtra("categoryDes", detail.getMutualHelp().getCategoryDes());
                        intent.putExtra("catid", detail.getMutualHelp().getCatId());
                        intent.putExtra("totalOrderNum", detail.getMutualHelp().getTotalOrderNum());
                        intent.putExtra("price", detail.getMutualHelp().getPrice());
                        intent.putExtra("unitid", detail.getMutualHelp().getUnitId());
                        intent.putExtra("unitdes", detail.getMutualHelp().getUnitDes());
                        intent.putExtra("imgs", detail.getMutualHelp().getImgs());

                        startActivity(intent);
                    }
                    break;

            }
        } else {
            switch (v.getId()) {
                case R.id.read_commits_container:
                    layoutManager.scrollToPositionWithOffset(2, 0);
                    break;

                case R.id.connect_him_container:
                    // 联系他
                    if (PermissionChecker.getRight(PermissionChecker.CONTACT_RIGHT_KEY) != RoleType.HAS_RIGHT) {
                        showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.CONTACT_RIGHT_KEY));
                    } else {
                        final ActionSheetDialog dialog = new ActionSheetDialog(this);
                        dialog.build();
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                        // The message item is always added, but the sheet is shown only when the
                        // post's user has a phone number; with an empty or null number, only the
                        // toast appears.
                        dialog.addSheetItem("发送消息", ActionSheetDialog.SheetColor.Blue, new ServiceDetailRightCheckListener(this));

                        if (TextUtils.isEmpty(detail.getMutualHelp().getUser().getPhoneNumber())) {
                            Toast.makeText(ServiceDetailActivity.this, "未找到联系方式", Toast.LENGTH_SHORT).show();
                        } else {
                            dialog.addSheetItem("拨打电话", ActionSheetDialog.SheetColor.Blue, new ServiceDialListener(this));
                            dialog.show();
                        }
                    }
                    break;

                case R.id.booking_now:
                    // 预约

                    if (PermissionChecker.getRight(PermissionChecker.BOOKING_RIGHT_KEY) != RoleType.HAS_RIGHT) {
                        showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.BOOKING_RIGHT_KEY));
                    } else {
                        // 预约
                        Intent intent = new Intent(ServiceDetailActivity.this, BookingActivity.class);
                        intent.putExtra("id", getIntent().getIntExtra("id", 0));
                        intent.putExtra("title", detail.getMutualHelp().getTitle());

                        intent.putExtra("costs", detail.getMutualHelp().getCosts());
                        intent.putExtra("price", detail.getMutualHelp().getPrice());
                        intent.putExtra("userid", detail.getMutualHelp().getUser().getId());
                        intent.putExtra("avator", detail.getMutualHelp().getUser().getAvatar());
                        intent.putExtra("username", detail.getMutualHelp().getUser().getName());
                        intent.putExtra("userid", detail.getMutualHelp().getUser().getId());
                        intent.putExtra("coverimg", detail.getMutualHelp().getCoverImg());

                        // Started for a result with request code 1, which onActivityResult above
                        // uses to close this screen when booking returns RESULT_OK.
                        startActivityForResult(intent, 1);
                    }
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_detail);
        ButterKnife.bind(this);

        // From API 23 the window gets a translucent status bar and system bar backgrounds, and the
        // content root stops fitting system windows, so content is laid out beneath the status
        // bar.
        if (Build.VERSION.SDK_INT >= 23) {
            Window mchild = getWindow();
            mchild.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            mchild.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            ViewGroup  viewGroup = (ViewGroup)findViewById(android.R.id.content);
            View firstChild = viewGroup.getChildAt(0);
            if (firstChild != null) {
                Log.d("nfnf", "mchild is not null");
                androidx.core.view.ViewCompat.setFitsSystemWindows(firstChild, false);
            }
        }

        // false leaves out SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, so the status bar icons keep their
        // default style.
        setStatusBarStyle(false);

        title.setLeftImage(2131230937);
        title.setCenterText("服务详情");
        title.setOnClickLeftListener(new ServiceDetailBackListener(this));


        layoutManager = new LinearLayoutManager(this);
        detailContent.setLayoutManager(layoutManager);

        // The header is inflated with detailContent as parent only for its layout params and is
        // not attached. addHeaderView attaches it later, which is why its child views are looked
        // up on headerView rather than on the activity.
        headerView = LayoutInflater.from(this).inflate(R.layout.activity_service_detail_header, detailContent, false);

        headerContainer = (LinearLayout) headerView.findViewById(R.id.image_header_container_2);
        coverImage = (ImageView) headerView.findViewById(R.id.cover_image);
        avatarImage = (ImageView) headerView.findViewById(R.id.user_identity_container_avatar_image_2);

        userName = (TextView) headerView.findViewById(R.id.user_info);
        publishTime = (TextView) headerView.findViewById(R.id.name_sep_01_publish_time);

        priceContainer = (LinearLayout) headerView.findViewById(R.id.zan_num_zan_avatar_container);

        statusContainer = (LinearLayout) headerView.findViewById(R.id.service_address_status_container);


        readCommitsContainer = (LinearLayout) headerView.findViewById(R.id.read_commits_container);
        connectHimContainer = (LinearLayout) headerView.findViewById(R.id.connect_him_container);

        summaryText = (TextView) headerView.findViewById(R.id.small_pic_summary_text);
        costText = (TextView) headerView.findViewById(R.id.coverimg_cost_text);
        priceText = (TextView) headerView.findViewById(R.id.contentView_price_text_2);

        overlayTitle = (CustTitle) headerView.findViewById(R.id.cover_image_overlay_title);

        contentText = (TextView) headerView.findViewById(R.id.content);

        distanceText = (TextView) headerView.findViewById(R.id.commit_num_text);

        photo1 = (ImageView) headerView.findViewById(R.id.img01_image_view1);
        photo2 = (ImageView) headerView.findViewById(R.id.img02_image_view2);
        photo3 = (ImageView) headerView.findViewById(R.id.img03_image_view3);
        photo4 = (ImageView) headerView.findViewById(R.id.img04_image_view4);
        photo5 = (ImageView) headerView.findViewById(R.id.img05_image_view5);


        // Both title bars get top padding equal to the status bar height, so their content sits
        // below the transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            title.setBackgroundPadding(0, AppUtils.getStatusBarHeight((Context) this), 0, 0);
            overlayTitle.setBackgroundPadding(0, AppUtils.getStatusBarHeight((Context) this), 0, 0);
        }

        overlayTitle.setTitleBackgroundResource(2131231866);
        overlayTitle.separator.setVisibility(View.GONE);

        coverImage.setVisibility(View.GONE);
        // The cover height is the screen width scaled by 260/375. On a 1080-pixel-wide screen that
        // is 1080 * 260 / 375 = 748.8, which the int cast stores as 748.
        float h = 260;
        float w = 375;
        float height = AppUtils.getScreenWidth(this) * h / w;
        ViewGroup.LayoutParams layoutParams = coverImage.getLayoutParams();
        layoutParams.height = (int) height;
        coverImage.setLayoutParams(layoutParams);

        statusContainer.setVisibility(View.GONE);


        detailContent.addHeaderView(headerView);


        detailContent.setLoadingListener(new ServiceDetailRefreshListener(this));
        // Pull-to-refresh and load-more are both turned off, so the loading listener is installed
        // while neither gesture is enabled.
        detailContent.setPullRefreshEnabled(false);

        detailContent.setAdapter(new LinliFuwuDetailAdapter(null, null));

        detailContent.setLoadingMoreEnabled(false);

        detailContent.addOnScrollListener(new ServiceDetailScrollListener(this));

        // Posting queues ServiceDetailTitleRunnable on the view's message queue, so it runs after
        // onCreate returns rather than during it.
        detailContent.post(new ServiceDetailTitleRunnable(this));

        loadDetail();

        localBroadcastManager = LocalBroadcastManager.getInstance(this);

        intentFilter = new IntentFilter();
        // The receiver is registered with LocalBroadcastManager, so only broadcasts sent within
        // this app through that manager with either action reach it.
        intentFilter.addAction("android.intent.action.PUBLISHED_FUWU");
        intentFilter.addAction("android.intent.action.CHANGE_COMMUNITY");

        updateReceiver = new ServiceDetailReceiver(this);

        localBroadcastManager.registerReceiver(updateReceiver, intentFilter);

    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver registered at the end of onCreate, so the manager no longer
        // holds it once the activity is destroyed.
        localBroadcastManager.unregisterReceiver(updateReceiver);
        super.onDestroy();
    }

    /**
     * A mode of true asks for a light status bar with dark icons, and false leaves that flag out.
     * Either way the layout extends under the status bar, which is set transparent. Below API 23
     * the method does nothing.
     */
    public void setStatusBarStyle(boolean mode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            if (mode) {
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Returns how far the header has scrolled up, in pixels. The result is 0 while position 0 is
     * first visible, minus the top of the position 1 header view while that is first, and 10000000
     * once neither is first. For example, a header top of -120 gives 120.
     */
    final int getScrollDistance() {
            LinearLayoutManager layoutManager = (LinearLayoutManager) detailContent.getLayoutManager();
            int position = layoutManager.findFirstVisibleItemPosition();
            Log.d("nfnf", "position:" + position);
            if (position == 1) {
                View view = layoutManager.findViewByPosition(position);
                int h = view.getHeight();
                int top = view.getTop();
                return -top;
            } else if (position == 0) {
                    // 说明还在header内
                return 0;
            }


            // 已经完全看不到header了
            return 10000000;
    }

    /**
     * Sends the post id and the new state as a JSON body, with the reply going to
     * ServiceToggleHandler. A JSONException is only printed, and the request is still sent with
     * whatever fields were put.
     */
    public void updateState(final String state) {
        JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("id", detail.getMutualHelp().getId());
            jsonParams.put("state", state);

        } catch (JSONException exp) {
            exp.printStackTrace();
        }

        String apiUrl = "/xilin/mutualHelpMessage/state/update/";

        new ApiClient().requestWithJson(this, apiUrl, jsonParams, new ServiceToggleHandler(this));
    }

    @Override
    public void call(View itemView, int id) {
        // Handles the Droppy menu. The delete item asks for confirmation, with
        // DeleteMessageDialogCallback on the positive button, and the report item opens a web
        // page.
        if (id == R.id.shanchu) {
            MaterialDialog.Builder builder1 = new MaterialDialog.Builder(this);
            builder1.content("确定要删除:" + detail.getMutualHelp().getTitle() + "？").positiveText("确定").negativeText("取消")
                    .contentColor(-16777216 | 0).onPositive(new DeleteMessageDialogCallback(this)).onNegative(new ServiceDetailDialogListener(this)).show();
        } else if (id == R.id.jubao_item) {
            Intent intent = new Intent(this, XilinWebviewActivity.class);
            intent.putExtra("title", "举报");
            int id1 = getIntent().getIntExtra("id", 0);
            // The report URL carries this post's intent id as moduleId, the service report type
            // and the current community's id, with complainedUserId set to 0.
            String url = ServerConfig.apiBase + "/xilin/complainPage?complainedUserId=0&moduleId=" + id1
                    + "&moduleType=" + ReportType.ReportTypeService.getValue()
                    + "&communityId=" + AppUtils.getCurrentCommunity().getId();
            intent.putExtra("url", url);
            startActivity(intent);
        }
    }

    @Override
    public void call() {

    }

    public void loadDetail() {
        // The {id} placeholder is replaced with the intent's id. For example, id 42 gives
        // .../mutualHelpMessage/42/detail/, and an absent extra asks for post 0.
        String apiUrl = ServerConfig.apiBase + "/xilin/mutualHelpMessage/{id}/detail/";
        int id = getIntent().getIntExtra("id", 0);
        apiUrl = apiUrl.replace("{id}", id + "");

        new ApiClient().request(this, apiUrl, new ServiceDetailResponseHandler(this));
    }
}
