/*
 * Main screen after sign-in. It hosts four tab fragments in one frame and switches between them by
 * hiding and showing, so each tab keeps its state. onCreate logs in to the publisher manager,
 * opens the IM store for the current community's chat user, builds the privacy dialog and picks
 * the third tab's fragment by community template. It then adds the first fragment and starts
 * several HTTP requests; each request's handler object is given this activity. A local broadcast
 * receiver and an IM conversation listener are registered in onCreate and removed in onDestroy. If
 * the launch intent carries a chat id extra, the activity goes straight on to the chat screen.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.ButterKnife;

import cn.com.syrorix.rtmp.publisher.PublisherManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.im.logic.LTConversationManager;
import com.syrorix.im.logic.LTIMClient;
import com.syrorix.im.logic.LTRef;
import com.syrorix.xilin.SyrorixApplication;
import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.ChatUserInfo;
import com.syrorix.xilin.bean.ConversationListManager;
import com.syrorix.xilin.bean.GroupInfoResponse;
import com.syrorix.xilin.bean.MessageStatisticsResponse;
import com.syrorix.xilin.bean.PropertyResponse;
import com.syrorix.xilin.bean.UnreadCountResult;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.bean.VersionResponse;
import com.syrorix.xilin.customview.MenuFragment;
import com.syrorix.xilin.fragment.FaxianFrg;
import com.syrorix.xilin.fragment.HomeNewFrg;
import com.syrorix.xilin.fragment.HuzhuFrg;
import com.syrorix.xilin.fragment.WentilanFrg;
import com.syrorix.xilin.fragment.XiaoxiNewFrg;
import com.syrorix.xilin.fragment.woFrg;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.ConversationProcessor;
import com.syrorix.xilin.util.FileMd5Utils;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.syrorix.xilin.util.SpUtil;
import com.syrorix.xilin.util.UrlClickableSpan;
import com.hyphenate.easeui.utils.ConnectUserBean;
import com.hyphenate.easeui.utils.ConntectsUsers;
import com.loopj.android.http.RequestParams;
import com.matrixxun.starry.badgetextview.MaterialBadgeTextView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AuthBaseActivity implements View.OnClickListener, PublisherManager.ClientListener, PublisherManager.LoginListener {


    /* *
     * 主Tab容器
     */
    FrameLayout mainFlContentholder;
    /* *
     * tab下面的分隔线
     */
    View mainViewTabsaperator;
    /* *
     * 主页按钮
     */
    LinearLayout mainRbTab1;
    LinearLayout mainRbTab2;
    LinearLayout mainRbTab3;
    LinearLayout mainRbTab4;

    ImageView mainRbTab1Img;
    ImageView mainRbTab2Img;
    TextView mainRbTab2Text;
    TextView mainRbTab3Text;
    ImageView mainRbTab3Img;
    ImageView mainRbTab4Img;

    ImageView mainImgFabu;

    MaterialBadgeTextView woTipsDot;
    LinearLayout mainRgTabs;

    /**
     * Each index matches a tab position (0 to 3) used by onClick. Slot 2 is always replaced in
     * onCreate according to the community template, before any transaction adds it.
     */
    Fragment[] fragments = {new HomeNewFrg(), new XiaoxiNewFrg(), new FaxianFrg(), new woFrg()};
    /**
     * Reset to zero in onCreate each time the activity is created.
     */
    public int[] tabClickCounts = new int[5];
    RelativeLayout content;
    MaterialBadgeTextView xiaoxiTipsDot;


    /**
     * True only when the permission is currently granted; a denied permission gives false.
     */
    public boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(this,
                permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Sends the installed version code, as a string under "versionCode", to the version endpoint
     * for this platform. The answer goes to VersionCheckResponseHandler, which is given this
     * activity.
     */
    public void checkUpdate() {
        RequestParams params = new RequestParams();
        params.put("versionCode", AppUtils.getVersionCode(MainActivity.this) + "");
        SyrorixHttpClient client = new SyrorixHttpClient();
        String baseUrl = ServerConfig.apiBase;
        // The literal placeholder is replaced, so the path ends in "/xilin/version/android/".
        client.postJson(this, baseUrl + "/xilin/version/{platform}/".replace("{platform}", "android"), params, new VersionCheckResponseHandler(MainActivity.this));

    }


    /**
     * Index of the tab whose fragment is showing now. It starts at 0 to match fragments[0], which
     * onCreate adds. onClick hides fragments[lastTabIndex] before showing the new one.
     */
    int lastTabIndex = 0;
    MainConversationListener conversationListener;

    /**
     * Marks the first tab selected to match the first fragment and routes every tab to onClick.
     * onCreate calls it after ButterKnife.bind, because the tab fields must be non-null here.
     */
    public void initTabs() {

        mainRbTab1.setSelected(true);
        mainRbTab1.setOnClickListener(this);
        mainRbTab2.setOnClickListener(this);
        mainRbTab3.setOnClickListener(this);
        mainRbTab4.setOnClickListener(this);

    }

    /**
     * Posts with empty parameters; the answer is handled by MainActivityUnreadCallback, which is
     * given this activity.
     */
    public void loadPeopleList() {
        RequestParams params = new RequestParams();
        SyrorixHttpClient syrorixHttpClient = new SyrorixHttpClient();
        syrorixHttpClient.postJson(this, ServerConfig.apiBase  + "/xilin/user/home/people/list/", params, new MainActivityUnreadCallback(this));


    }

    private int tabIndex = 0;

    /**
     * Set from the tapped view's id. An unknown id leaves the old value, which after any switch
     * equals lastTabIndex, so no fragment change happens.
     */
    int currentTab = 0;
    LinearLayout[] tabLayouts = null;

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.main_rb_tab1:
                currentTab = 0;

                break;
            case R.id.main_rb_tab2:
                currentTab = 1;

                break;
            case R.id.main_rb_tab3:
                currentTab = 2;

                break;

            case R.id.main_rb_tab4:
                currentTab = 3;

                break;
        }


        // Tabs 0 and 3 call setStatusBarStyle(false) and tabs 1 and 2 call it with true. This runs
        // even when the already selected tab is tapped again.
        switch (currentTab) {
            case 0:
            case 3:
                AppUtils.setStatusBarStyle(false, MainActivity.this);
                break;
            case 1:
            case 2:
                AppUtils.setStatusBarStyle(true, MainActivity.this);
                break;
        }

        // Tapping the tab that is already showing stops here, so no transaction is made.
        if (currentTab != lastTabIndex) {
            // Exactly one tab layout ends up selected: the one at currentTab.
            for (int i = 0; i < tabLayouts.length; i++) {
                if (currentTab == i)
                    tabLayouts[i].setSelected(true);
                else
                    tabLayouts[i].setSelected(false);
            }

            Fragment to = fragments[currentTab];
            // 把每一个点击过的tab对应的fragment添加到transaction
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // A fragment is added only the first time its tab is opened; later switches only hide
            // and show it. Example: first tap on tab 2 adds fragments[2], hides fragments[0] and
            // shows fragments[2]; tapping tab 0 next adds nothing, hides 2 and shows 0.
            if (!getSupportFragmentManager().getFragments().contains(to)) {
                transaction.add(R.id.main_fl_contentholder, to);
            }
            transaction.hide(fragments[lastTabIndex]);
            transaction.show(to);

            // commitAllowingStateLoss does not throw if the state was already saved. In that case
            // the switch may not survive a recreation.
            transaction.commitAllowingStateLoss();
            // Must follow the transaction, so that the next switch hides the fragment shown now.
            lastTabIndex = currentTab;
        }
    }

    /**
     * Set through setDialogBuilder and handed to installApk when the permission result for request
     * code 1 is granted.
     */
    MaterialDialog.Builder installCallback;
    IntentFilter receiverFilter;
    LocalBroadcastManager localBroadcastManager9;
    /**
     * Read by installApk for the checksum, force flag and download URL, so it must be non-null
     * before installApk runs.
     */
    VersionResponse versionInfo;
    MaterialDialog privacyDialog;
    UnreadCountResult userInfo;
    GroupInfoResponse dInfo;
    VersionResponse updateInfo;
    PropertyResponse propertyResponse;
    MessageStatisticsResponse homeInfo;
    BroadcastReceiver tabReceiver;
    MaterialDialog loadingDialog;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_app);

        // Both listeners are registered before login, so they can receive the connect and login
        // events it causes.
        PublisherManager.get().addPublisherClientListener(this); //注册监听器
        PublisherManager.get().addPublisherLoginListener(this); //注册监听器
        // The user id becomes the username, and the stored token with ",1" appended is the second
        // argument. For example, id 42 and token "abc" give "42" and "abc,1".
        PublisherManager.get().login(User.getInstance().getId() + "", SpUtil.getString(SyrorixApplication.getInstance(), "tocken", "") + ",1"); //登录操作
        Log.d("nfnf", "username:" + User.getInstance().getId());

        // Sent through LocalBroadcastManager, so only receivers in this process that registered
        // for this action hear it.
        Intent intent1 = new Intent("android.intent.action.ENTER_MAIN");
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(MainActivity.this);
        localBroadcastManager.sendBroadcast(intent1);
        Picasso.get().setLoggingEnabled(true);
        // The local IM store is opened for the current community's chat username, before the
        // conversation manager is given its interceptor and listener below.
        LTRef.initBoxStore(AppUtils.getCurrentCommunity().getHxUsername());

        LTConversationManager.getManager().setConversationTypeProcessInterceptor(new ConversationProcessor());
        SyrorixApplication.getInstance().clearNotifications();
        AppUtils.versionName = AppUtils.getVersionName(MainActivity.this);

        for (int i = 0; i < tabClickCounts.length; i++) {
            tabClickCounts[i] = 0;
        }

        // The first block sets a translucent status bar and stops the content root from fitting
        // system windows, so the layout draws under the status bar. The second block then clears
        // the translucent flag and sets a transparent bar with light-status-bar icons and a
        // full-screen layout. The fitsSystemWindows change stays in effect.
        if (Build.VERSION.SDK_INT >= 23) {
            Window winDow = getWindow();
            winDow.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            winDow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            ViewGroup mContentView = findViewById(Window.ID_ANDROID_CONTENT);
            View mChildView = mContentView.getChildAt(0);
            if (mChildView != null) {

                Log.d("nfnf", "mchild is not null");
                ViewCompat.setFitsSystemWindows(mChildView, false);
            }
        }

        if (Build.VERSION.SDK_INT >= 23) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        SyrorixApplication.pendingCounter.set(0);
        // Binding has to come before any use of the view fields, such as mainRbTab3Text below and
        // the tabs in initTabs.
        ButterKnife.bind(MainActivity.this);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated without a parent because it becomes the dialog's custom view.
        View layout = inflater.inflate(R.layout.dialog_privacy_content, null);
        TextView text = (TextView) layout.findViewById(R.id.text_dangerous);
        String totalText = "感谢您使用喜邻App！\n\n我们非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，在使用我们的产品前，请您务必审慎阅读、充分理解《用户协议》与《隐私政策》各条款，我们会按照上述协议及政策收集、使用和共享您的个人信息。\n\n如您同意，请点击“同意”开始接受我们的服务。";
        SpannableString spannableString = new SpannableString(totalText);
        // indexOf finds the start of the bracketed title, and +6 covers its six characters
        // including both brackets, with the end excluded. Both titles occur in the constant text,
        // so the index is never -1 here.
        int userAgreementIndex = totalText.indexOf("《用户协议》");
        spannableString.setSpan(new UrlClickableSpan("http://www.sample-app.example/illustration/agreement.html", "用户协议"), userAgreementIndex, userAgreementIndex + 6, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        int privacyPolicyIndex = totalText.indexOf("《隐私政策》");
        spannableString.setSpan(new UrlClickableSpan("http://file.sample-app.example/xilin/privacy_agreement.html", "隐私政策"), privacyPolicyIndex, privacyPolicyIndex + 6, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setText(spannableString);
        // Without LinkMovementMethod, taps on the clickable spans would not reach them.
        text.setMovementMethod(LinkMovementMethod.getInstance());


        layout.findViewById(R.id.btn_cancel).setOnClickListener(new MainPrivacyCancelClickListener(this));
        layout.findViewById(R.id.btn_confirm).setOnClickListener(new MainPrivacyClickListener(this));

        // With both cancel flags off, the dialog cannot be closed by the back key or a touch
        // outside, only by its two buttons. In MaterialDialogs, customView's true argument wraps
        // the view in a scroll view.
        final MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.canceledOnTouchOutside(false);
        builder.cancelable(false);
        builder.customView(layout, true);
        // Only built here; this method does not show it.
        privacyDialog = builder.build();


        // Template 2 gets WentilanFrg and its own label and icon; every other template gets
        // HuzhuFrg. This must run before any transaction adds fragments[2].
        if (AppUtils.getCurrentCommunity().getTemplate() == 2) {
            this.fragments[2] = new WentilanFrg();
            mainRbTab3Text.setText("问题栏");
            mainRbTab3Img.setImageResource(R.drawable.wenti_tab);
        } else {
            this.fragments[2] = new HuzhuFrg();
            mainRbTab3Text.setText("互助");
            mainRbTab3Img.setImageResource(R.drawable.daohang_wo);
        }
        // 初始化tab
        tabLayouts = new LinearLayout[]{mainRbTab1, mainRbTab2, mainRbTab3, mainRbTab4};
        initTabs();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // After a recreation, the fragment manager has restored the old fragments into the frame.
        // Removing them leaves the new array instances as the only ones, which the contains check
        // in onClick relies on, and stops old and new fragments from overlapping.
        if (savedInstanceState != null) {
            for (Fragment restored : getSupportFragmentManager().getFragments()) {
                if (restored.getId() == R.id.main_fl_contentholder) {
                    transaction.remove(restored);
                }
            }
        }
        // Only the first tab is added now; the others are added when first opened in onClick.
        transaction.add(R.id.main_fl_contentholder, fragments[0]);
        transaction.commit();

        ConversationListManager.getInstance().clearAll();

        // Registers this user's own contact entry under the community's chat username, with id,
        // avatar and name. It is skipped when there is no chat username. refreshUserInfo repeats
        // this step.
        if (!TextUtils.isEmpty(AppUtils.getCurrentCommunity().getHxUsername())) {
            ConnectUserBean cb = new ConnectUserBean(AppUtils.getCurrentCommunity().getHxUsername());
            cb.setXinlinUserId(User.getInstance().getId());
            cb.setAvatar(User.getInstance().getAvator());
            cb.setNick(User.getInstance().getName());
            cb.setName(User.getInstance().getName());
            ConntectsUsers.getInstance(MainActivity.this).addUsers(AppUtils.getCurrentCommunity().getHxUsername(), cb);
        }
        AppUtils.logoutAndReloginIm();
        // post queues the loader on the main thread, so it runs after onCreate has returned.
        mainRgTabs.post(new MainActivityDelayedLoader(this));
        loadPrivacyPolicy();
        checkUpdate();
        loadPropertyInfo();
        // The receiver below is kept in a field so onDestroy can unregister the same instance from
        // the same manager.
        localBroadcastManager9 = LocalBroadcastManager.getInstance(MainActivity.this);
        receiverFilter = new IntentFilter();

        receiverFilter.addAction("android.intent.action.REFRESH_USER_INFO");
        receiverFilter.addAction("android.intent.action.CHANGE_COMMUNITY");
        receiverFilter.addAction("android.intent.action.FABU");
        receiverFilter.addAction("android.intent.action.NOTIFICATION_USER_CONFIRM");
        receiverFilter.addAction("android.intent.action.NOTIFICATION_USER_OWNER_CONFIRM");
        receiverFilter.addAction( "android.intent.action.NOTIFICATION_YEWEIHUI_MEMBER_CONFIRM");
        receiverFilter.addAction("android.intent.action.NOTIFICATION_YEWEIHUI_CHOUBEI_CONFIRM");
        receiverFilter.addAction("android.intent.action.NOTIFICATION_YEWEIHUI_KAIQI_CONFIRM");
        receiverFilter.addAction("android.intent.action.PUSH_MESSAGE_DATA_CHANGED");
        receiverFilter.addAction("android.intent.action.GROUP_INFOMATION_CHANGED");
        tabReceiver = new MainActivityReceiver(MainActivity.this);
        localBroadcastManager9.registerReceiver(tabReceiver, receiverFilter);
        loadVerifyCount();
        loadPeopleList();
        // Storage read and write permissions are requested under code 137. The request is made
        // only if at least one of them is not yet granted, but it always asks for the whole list.
        String[] mPermissionList = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        List<String> mPermissionLists = new ArrayList<>();
        mPermissionLists.clear();
        for (int i = 0; i < mPermissionList.length; i++) {
            if (ContextCompat.checkSelfPermission(MainActivity.this, mPermissionList[i])
                    != PackageManager.PERMISSION_GRANTED) {
                mPermissionLists.add(mPermissionList[i]);
            }
        }
        if (mPermissionLists.size() > 0) {//有权限没有通过，需要申请
            ActivityCompat.requestPermissions(MainActivity.this, mPermissionList, 137);
        }
        // The listener is stored in the field in the same expression, so onDestroy removes the
        // same instance.
        LTIMClient.getConversionManager().addConversationListener(conversationListener = new MainConversationListener(this));
        // A launch that carries a non-empty XLChatID extra, as from a notification, opens that
        // chat at once, using the other XL extras for type, title and user.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("XLChatID"))) {
            ChatUserInfo chatUserInfo = new ChatUserInfo("", getIntent().getStringExtra("XLChatID"), getIntent().getStringExtra("XLChatType"), getIntent().getStringExtra("XLChatTittle"), User.getInstance().getName());
            Bundle bundle = new Bundle();
            bundle.putInt("xilinUserId", User.getInstance().getId());
            bundle.putString("avator", User.getInstance().getAvator());
            bundle.putString("nickname", User.getInstance().getName());
            bundle.putString("XLUserId", getIntent().getStringExtra("XLUserId"));
            User.CommunityGroupBean cgb = null;
            // Linear search of the user's groups for a group id equal to the chat id; the first
            // match wins. With no match the bundle gets no group keys.
            for (int i = 0; i < User.getInstance().getGroups().size(); i++) {
                if (TextUtils.equals(User.getInstance().getGroups().get(i).getGroupId(), getIntent().getStringExtra("XLChatID"))) {
                    cgb = User.getInstance().getGroups().get(i);
                    break;

                }
            }
            if (cgb != null) {
                Log.d("nfnf", "notification group is not null");
                bundle.putString("groupname", cgb.getGroupname());
                // Numeric values are turned into strings with + "", so the chat screen reads all
                // of them as strings.
                bundle.putString("groupId", cgb.getGroupId() + "");
                bundle.putString("id", cgb.getId() + "");
                bundle.putString("groupType", cgb.getType() + "");

            }

            ChatActivity.start(MainActivity.this, chatUserInfo, bundle);

        }
    }

    @Override
    protected void onDestroy() {
        // The receiver and listener are removed before super.onDestroy, so neither can call into a
        // destroyed activity.
        localBroadcastManager9.unregisterReceiver(tabReceiver);
        LTIMClient.getConversionManager().removeConversationListener(conversationListener);
        super.onDestroy();
    }

    /**
     * For main_img_fabu this opens the MenuFragment dialog under the tag "dialog_fragment"; other
     * ids do nothing.
     */
    public void onMyClick(View view) {
        switch (view.getId()) {
            case R.id.main_img_fabu:
                final MenuFragment dialog = new MenuFragment();
                dialog.show(getSupportFragmentManager(), "dialog_fragment");
                break;
            default:
        }
    }


    /**
     * Only calls super. setIntent is not called, so getIntent() still returns the launch intent
     * and onCreate's chat-extra handling does not run again.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * For request code 1, a first result equal to 0 (PERMISSION_GRANTED) calls installApk with the
     * stored builder; any other result shows a toast. An empty result array, as after an
     * interrupted request, does nothing. All other codes fall to the default branch.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent intent = getIntent();
        String action = intent.getAction();
        String type = intent.getType();
        switch (requestCode) {
            case 1:
                if (grantResults.length >= 1) {
                    if (grantResults[0] == 0) {
                        installApk(installCallback);
                    } else {
                        //你没有给予权限,用户取消授权

                        Toast.makeText(MainActivity.this, "权限被禁止，无法下载安装包！", Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * Loads the user's group list; GroupInfoResponseHandler receives the answer.
     */
    public void loadGroupList() {
        RequestParams params = new RequestParams();
        SyrorixHttpClient syrorixHttpClient = new SyrorixHttpClient();
        syrorixHttpClient.postJson(this, ServerConfig.apiBase  + "/xilin/user/group/list/", params, new GroupInfoResponseHandler(MainActivity.this));

    }

    /**
     * Loads the pending verification count; MainUnreadCountHandler receives the answer.
     */
    public void loadVerifyCount() {
        RequestParams params = new RequestParams();
        SyrorixHttpClient syrorixHttpClient = new SyrorixHttpClient();
        syrorixHttpClient.postJson(this, ServerConfig.apiBase  + "/xilin/manage/verify/count/", params, new MainUnreadCountHandler(this));
    }

    /**
     * Loads the property details; MainPushMessageCallback receives the answer.
     */
    public void loadPropertyInfo() {
        RequestParams params = new RequestParams();
        SyrorixHttpClient syrorixHttpClient = new SyrorixHttpClient();
        syrorixHttpClient.postJson(this, ServerConfig.apiBase  + "/xilin/property/info/detail/", params, new MainPushMessageCallback(this));
    }

    /**
     * Unlike the other loaders, this one uses a cached GET keyed by type. showTip and type are
     * passed on to PushMessageCallback.
     */
    public void loadMessageCount(boolean showTip, int type) {

        RequestParams params = new RequestParams();
        SyrorixHttpClient syrorixHttpClient = new SyrorixHttpClient();
        syrorixHttpClient.getCached(this, ServerConfig.apiBase  + "/xilin/message/count/list/", params, type, new PushMessageCallback(MainActivity.this, showTip, type));

    }

    /**
     * Loads the privacy policy version; MainVersionCallback receives the answer.
     */
    public void loadPrivacyPolicy() {
        RequestParams params = new RequestParams();
        SyrorixHttpClient syrorixHttpClient = new SyrorixHttpClient();
        syrorixHttpClient.postJson(this, ServerConfig.apiBase  + "/xilin/version/privacy", params, new MainVersionCallback(MainActivity.this));
    }


    /**
     * Uses one fixed file name in the external cache directory. The file is installed directly if
     * it exists and its MD5 matches the one in versionInfo; otherwise the APK is downloaded again
     * to the same path. versionInfo must be non-null.
     */
    public void installApk(MaterialDialog.Builder callback) {
        final File file = new File(getExternalCacheDir(), "xilinUpdate.apk");
        Log.d("nfnf", "install apk file:" + file.getPath());
        // 已下载且校验一致时直接安装，否则重新下载
        if (file.exists() && TextUtils.equals(FileMd5Utils.computeMd5(file), versionInfo.getVersion().getMd5()) && FileMd5Utils.computeMd5(file) != null) {
            AppUtils.installApk(MainActivity.this, file);
        } else {
            if (callback != null) {
                // On a forced update the dialog builder gets MainKeyBlockListener and cannot be
                // cancelled by an outside touch. Otherwise it gets DialogKeyListener and an
                // outside touch cancels it. The builder is only changed here, not built.
                if (versionInfo.getVersion().isForceUpdate()) {
                    callback.keyListener(new MainKeyBlockListener(MainActivity.this));
                    callback.canceledOnTouchOutside(false);
                } else {
                    callback.keyListener(new DialogKeyListener(MainActivity.this));
                    callback.canceledOnTouchOutside(true);
                }
            }

            RequestParams params = new RequestParams();

            Log.d("nfnf", "apkurl:" + versionInfo.getVersion().getApkUrl());
            SyrorixHttpClient syrorixHttpClient = new SyrorixHttpClient();
            // Posts with empty parameters to the server's APK URL. The callback gets a new File
            // for the same path that the checksum test above reads.
            syrorixHttpClient.postJson(this, versionInfo.getVersion().getApkUrl(), params, new UpdateDownloadCallback(MainActivity.this, new File(getExternalCacheDir(), "xilinUpdate.apk")));
        }
    }

    /**
     * All the publisher connection and login callbacks are empty, so their outcomes do not change
     * this screen.
     */
    @Override
    public void onConnectStart() {

    }

    @Override
    public void onConnectError() {

    }

    @Override
    public void onConnectTimeout() {

    }

    @Override
    public void onConnectSuccess() {

    }

    @Override
    public void onLoginStart() {

    }

    @Override
    public void onLoginError(String errorMsg) {

    }

    @Override
    public void onLoginSuccess() {

    }

    /** Keeps (or, with null, drops) the update dialog's builder that installApk is handed. */
    public void setDialogBuilder(MaterialDialog.Builder builder) {
        installCallback = builder;
    }

    /** GROUP_INFOMATION_CHANGED: the group list is loaded again. */
    public void refreshGroupInfo() {
        loadGroupList();
    }

    /** REFRESH_USER_INFO / CHANGE_COMMUNITY: the chat contact entry of this user takes the new name and avatar. */
    public void refreshUserInfo() {
        // Same steps as the contact registration in onCreate, run again so the entry shows the
        // current name and avatar.
        if (!TextUtils.isEmpty(AppUtils.getCurrentCommunity().getHxUsername())) {
            ConnectUserBean cb = new ConnectUserBean(AppUtils.getCurrentCommunity().getHxUsername());
            cb.setXinlinUserId(User.getInstance().getId());
            cb.setAvatar(User.getInstance().getAvator());
            cb.setNick(User.getInstance().getName());
            cb.setName(User.getInstance().getName());
            ConntectsUsers.getInstance(MainActivity.this).addUsers(AppUtils.getCurrentCommunity().getHxUsername(), cb);
        }
    }

    /** REFRESH_USER_INFO / CHANGE_COMMUNITY: what onCreate loads for the current community is loaded again. */
    public void refreshCommunity() {
        loadPropertyInfo();
        loadVerifyCount();
        loadPeopleList();
        // Message counts are reloaded with showTip false and type 0.
        loadMessageCount(false, 0);
    }
}
