/*
 * Delivers external pushes to one application listener, from two sources. Online pushes arrive as
 * "externalpush" socket notifications, decoded in onNotification. Offline pushes are fetched over
 * HTTP by requestOfflinePush. Both go through onPush, which calls the listener and then reports a
 * state back to the server. init must run to receive online pushes; requestOfflinePush needs a
 * configuration and user id already in LTRef.
 */
package com.syrorix.im.logic;

import android.text.TextUtils;

import com.syrorix.im.net.LTApiTransformer;
import com.syrorix.im.net.model.LTOptinal;
import com.syrorix.im.net.model.LTPushEntity;
import com.syrorix.im.net.notification.LTNoticeNotification;
import com.syrorix.im.observer.LTSimpleObserver;
import com.syrorix.im.util.Base64;
import com.syrorix.im.util.LTCheckUtils;
import com.syrorix.im.util.LTLogUtil;
import com.syrorix.im.util.LTStringUtils;

import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;

import org.dom4j.Element;

@SuppressWarnings("unused")
public class LTPushManager implements LTSocketManager.LTIMNotificationListener  {

    private static LTPushManager manager;
    /**
     * Used both as the registration key with the socket manager and as the event value checked in
     * onNotification.
     */
    private static final String NOTIFICATION_EVENT_EXTERNALPUSH = "externalpush";

    /**
     * Only one listener is kept; setting a new one replaces the old, and null turns delivery off
     * while state reporting continues.
     */
    private LTPushListener mPushListener;

    public static LTPushManager getManager() {
        if (manager == null) {
            synchronized (LTPushManager.class) {
                if (manager == null) {
                    manager = new LTPushManager();
                }
            }
        }
        return manager;
    }

    private LTPushManager() {}

    void setPushListener(LTPushListener listener) {
        mPushListener = listener;
    }

    /**
     * True only when the configured web URL contains a fixed marker substring; this picks the
     * "app/api/" path prefix for the HTTP calls below. A blank URL gives false.
     */
    private boolean isNewApi() {
        String url = LTRef.getConfigure().getWebUrl();
        if (LTStringUtils.isBlank(url)) {
            return false;
        } else if (url.contains("lingtalk")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The listener runs first on the calling thread. The push is then reported to the server with
     * state "2" and the current uid, even when no listener is set.
     */
    private void onPush(String uuid, String pkg, String content, LTPushType type) {
        if (mPushListener != null) {
            mPushListener.onReceivePush(uuid, pkg, content, type);
        }

        String api = isNewApi() ? "app/api/externalpush/pushstateset" : "externalpush/pushstateset";
        LTHttpManager.getApi()
                .pushStateSet(LTRef.getConfigure().getWebUrl() + api, uuid, "2", LTRef.getUid())
                .compose(LTApiTransformer.handleResult())
                .subscribeOn(Schedulers.io())
                .compose(LTLifecycle.bindToLifecycle())
                .subscribe(new LTSimpleObserver());
    }

    /**
     * Only registers for the socket event; calling it again registers again, and the effect
     * depends on how the socket manager handles duplicates.
     */
    void init() {
        LTSocketManager.getManager()
                .addIMNotificationListener(NOTIFICATION_EVENT_EXTERNALPUSH, this);
    }

    @Override
    public void onNotification(String from, String to, Element el) throws IOException {
        LTNoticeNotification notice = new LTNoticeNotification(el);
        // Notifications for other events may reach this listener, so anything not tagged
        // "externalpush" is ignored.
        if (!TextUtils.equals(notice.getEvent(), NOTIFICATION_EVENT_EXTERNALPUSH)) {
            return;
        }

        String data = notice.getData();
        if (TextUtils.isEmpty(data)) {
            return;
        }

        // The expected data is "id:pkg:content", with pkg and content in Base64. For example
        // "42:AAA:BBB" gives id "42", and the second and third parts are decoded and read as
        // UTF-8. Fewer than three parts drops the notification, and parts after the third are
        // ignored.
        String[] strings = data.split(":");
        if (strings.length < 3) {
            return;
        }
        String id = strings[0];
        String pkg = new String(Base64.decode(strings[1]), "utf-8");
        String content = new String(Base64.decode(strings[2]), "utf-8");
        LTLogUtil.i("LTPushManger", "pkg: %s, content: %s", pkg, content);
        onPush(id, pkg, content, LTPushType.ONLINE);
    }

    /**
     * Does nothing unless external push is enabled in the configuration. The pmCore setting takes
     * precedence over the URL check when choosing the query path.
     */
    void requestOfflinePush() {
        if (!LTRef.getConfigure().isEnableExternalPush())
            return;

        String api = LTRef.getConfigure().isPmCore() ? "externalpush/queryofflinepush" : isNewApi() ? "app/api/externalpush/queryPushUserDetail" : "externalpush/queryPushUserDetail";
        LTHttpManager.getApi()
                .queryOfflineExtPush(LTRef.getConfigure().getWebUrl() + api,
                        LTRef.getUid(), LTRef.getConfigure().getAppId())
                .compose(LTApiTransformer.handleResult())
                .subscribeOn(Schedulers.io())
                .compose(LTLifecycle.bindToLifecycle())
                .subscribe(new LTSimpleObserver<LTOptinal<List<LTPushEntity>>>() {
                    @Override
                    public void onNext(LTOptinal<List<LTPushEntity>> optional) {
                        super.onNext(optional);
                        // An empty or missing result ends here without calling onPush.
                        if (LTCheckUtils.isEmpty(optional.getIncludeNull())) {
                            return;
                        }
                        // Offline entries carry no package, so each one is reported with this
                        // app's own package name and the OFFLINE type, and each is acknowledged
                        // through onPush like an online push.
                        for (LTPushEntity p : optional.getIncludeNull()) {
                            onPush(p.getPush().getUuid(),
                                    LTRef.getContext().getPackageName(),
                                    p.getPush().getContent(), LTPushType.OFFLINE);
                        }
                    }
                });
    }

    public enum LTPushType {
        ONLINE,
        OFFLINE
    }

    public interface LTPushListener {

        void onReceivePush(String uuid, String pkg, String content, LTPushType type);

    }
}
