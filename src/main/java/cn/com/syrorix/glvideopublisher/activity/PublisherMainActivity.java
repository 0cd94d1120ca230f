/*
 * Main screen after login. It registers for PublisherManager connection, login and message events
 * and shows each state as the title of an always-visible menu item. onCreateOptionsMenu builds
 * that item and then starts login with the uid and pwd that PublisherLoginActivity left in
 * ContextStore. A failure sets reconnectPending, and the next tap on the status item retries. The
 * menu also opens a call dialog and logs out back to PublisherLoginActivity, and a tagged Boolean
 * on the event bus finishes the activity.
 */
package cn.com.syrorix.glvideopublisher.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.com.obmenix.pm.common.ui.ToolbarActivity;
import cn.com.obmenix.pm.common.util.ContextStore;
import cn.com.syrorix.glvideopublisher.R;
import cn.com.syrorix.rtmp.publisher.PublisherManager;
import cn.com.syrorix.rtmp.publisher.PublisherStringIds;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import event.bus.core.SubscriptionBuilder;
import event.bus.core.internal.ThreadMode;

public class PublisherMainActivity extends ToolbarActivity implements PublisherManager.ClientListener,
        PublisherManager.LoginListener, PublisherManager.MessageListener {

    /**
     * Filled by PublisherMainActivity_ViewBinding from the main layout.
     */
    ViewPager viewPager;
    BottomNavigationView navigationView;

    private MainPagerAdapter pagerAdapter;

    @Override
    public boolean isHomeAsUpEnabled() {
        return false;
    }

    /**
     * Null until onCreateOptionsMenu runs. Every listener callback returns early while it is null,
     * so states reported before the menu exists are never shown.
     */
    MenuItem statusMenuItem;

    /**
     * Set true after a login error, connect error or timeout, and false after any start or
     * success. While true, tapping a menu item other than call or logout retries login once.
     */
    boolean reconnectPending;

    @Override
    public void onLoginError(String s) {
        if (statusMenuItem == null) {
            return;
        }
        statusMenuItem.setTitle(PublisherStringIds.publisher_login_error);
        reconnectPending = true;
    }

    @Override
    public void onConnectError() {
        if (statusMenuItem == null) {
            return;
        }
        statusMenuItem.setTitle(PublisherStringIds.publisher_connect_error);
        reconnectPending = true;
    }

    @Override
    public void onConnectSuccess() {
        if (statusMenuItem == null) {
            return;
        }
        statusMenuItem.setTitle(PublisherStringIds.publisher_connect_success);
        reconnectPending = false;
    }

    @Override
    public void onConnectStart() {
        if (statusMenuItem == null) {
            return;
        }
        statusMenuItem.setTitle(PublisherStringIds.publisher_connect_start);
        reconnectPending = false;
    }

    @Override
    public void onConnectTimeout() {
        if (statusMenuItem == null) {
            return;
        }
        statusMenuItem.setTitle(PublisherStringIds.publisher_connect_timeout);
        reconnectPending = true;
    }

    @Override
    public void onBackPressed() {
        // Sends the task to the background instead of finishing, so the activity and its
        // registered listeners stay alive.
        moveTaskToBack(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publisher_main);
        setTitle(R.string.app_name);

        // Each add here has a matching remove in onDestroy.
        PublisherManager.get().addPublisherClientListener(this);
        PublisherManager.get().addPublisherLoginListener(this);
        PublisherManager.get().addPublisherMessageListener(this);

        navigationView.setOnNavigationItemSelectedListener(new NavigationListener(this));

        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(3);

        // Subscribes to Boolean events tagged tag_publisher_exit, delivered on the main thread and
        // tied to this activity through bindTo; ExitConsumer then finishes the activity.
        SubscriptionBuilder bus = SubscriptionBuilder.forType(Boolean.class);
        bus.tags(new String[]{"tag_publisher_exit"});
        bus.thread(ThreadMode.Main);
        bus.bindTo(this);
        bus.subscribe(new ExitConsumer(this));
        viewPager.setCurrentItem(0); // 因为目前只有首页
        navigationView.setVisibility(View.GONE); // 因为目前只有首页
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item ids 1, 2 and 3 are matched in onOptionsItemSelected. The status item's first title
        // depends on whether PublisherManager already reports a login.
        statusMenuItem = menu.add(0, 1, 1, PublisherManager.get().isLogin() ? "待命中" : "连接中");
        statusMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add(0, 2, 2, "呼叫").setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        menu.add(0, 3, 3, "注销登录").setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);

        // Login starts only after statusMenuItem exists, so the callbacks it triggers can update
        // the title. Every call of this method, including a rebuilt menu, starts a new login.
        PublisherManager.get().login(ContextStore.get("uid", ""), ContextStore.get("pwd", ""));

        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PublisherManager.get().removePublisherClientListener(this);
        PublisherManager.get().removePublisherLoginListener(this);
        PublisherManager.get().removePublisherMessageListener(this);
    }

    @Override
    public void onLoginStart() {
        if (statusMenuItem == null) {
            return;
        }
        statusMenuItem.setTitle(PublisherStringIds.publisher_login_start);
        reconnectPending = false;
    }

    @Override
    public void onLoginSuccess() {
        if (statusMenuItem == null) {
            return;
        }
        statusMenuItem.setTitle(PublisherStringIds.publisher_login_success);
        reconnectPending = false;
        // After 500 ms, WaitCallSubscriber switches the title to the wait-call text.
        // bindUntilEvent disposes the timer if the activity is destroyed first, so the title is
        // never set on a destroyed activity.
        Observable.timer(500L, TimeUnit.MILLISECONDS)
                .compose(bindUntilEvent(com.trello.rxlifecycle3.android.ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WaitCallSubscriber(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Item 2 opens a dialog whose input must be 1 to 30 characters long; the positive button
        // hands it to CallInputClickListener.
        if (item.getItemId() == 2) {
            new MaterialDialog.Builder(this)
                    .title("呼叫")
                    .input("请输入被呼叫用户的用户名", null,
                            new CallInputListener(this))
                    .inputRange(1, 30)
                    .positiveText("呼叫")
                    .onPositive(new CallInputClickListener(this))
                    .negativeText("关闭")
                    .show();
            return true;
        } else if (item.getItemId() == 3) {
            // Logging out clears the stored uid and pwd. NEW_TASK together with CLEAR_TASK starts
            // the login screen as the only activity of a fresh task.
            PublisherManager.get().logout();
            Intent intent = new Intent(this, PublisherLoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            ContextStore.put("uid", "");
            ContextStore.put("pwd", "");
            finishAffinity();
            startActivity(intent);
            finish();
            return true;
        } else {
            // Any other item, in practice the status item, retries login only after a failure has
            // set the flag. The flag is cleared at once, so further taps do nothing until another
            // failure sets it.
            if (reconnectPending) {
                PublisherManager.get().login(ContextStore.get("uid", ""), ContextStore.get("pwd", ""));
                reconnectPending = false;
            }
            return true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On API level M and above, the overlay permission is checked on every resume, so the
        // dialog reappears each time the user returns without granting it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                new MaterialDialog.Builder(this)
                        .title(R.string.tips_title)
                        .content("为了能正常使用，请开启悬浮窗权限")
                        .positiveText("去开启")
                        .onPositive(new OverlayPermissionClickListener(this))
                        .show();
            }
        }
    }

    @Override
    public void onPublisherNewMessage(String message) {
        showToastMessage("收到消息：" + message);
    }

    /**
     * Page adapter that creates each fragment once and then reuses it from fragmentCache.
     */
    private static class MainPagerAdapter extends FragmentPagerAdapter {

        private Map<Integer, Fragment> fragmentCache = new HashMap<>();

        public MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Only non-null fragments are cached, so a position with no case is looked up again on
            // each call and yields null.
            if (fragmentCache.get(position) != null) {
                return fragmentCache.get(position);
            }

            Fragment fragment = null;

            switch (position) {
                case 0:
                    // Page 0 is resolved through ARouter by its route path and cast to Fragment.
                    fragment = (Fragment) ARouter.getInstance().build("/video/publisherstatus").navigation();
                    break;
            }
            if (fragment != null) {
                fragmentCache.put(position, fragment);
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return 1;
        }
    }
}
