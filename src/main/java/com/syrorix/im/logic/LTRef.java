/*
 * Holds process-wide static state for the IM layer: the Android context and configuration set by
 * package code, the current user id, and one ObjectBox store per user. setContext and setConfigure
 * must run before initBoxStore, which reads both. getBoxStore throws until initBoxStore has built
 * a store.
 */
package com.syrorix.im.logic;

import android.content.Context;
import android.text.TextUtils;

import com.syrorix.im.entity.MyObjectBox;
import com.syrorix.im.util.LTUtil;

import io.objectbox.BoxStore;
import io.objectbox.android.AndroidObjectBrowser;

public class LTRef {

    private static Context context;
    private static String uid;
    private static String boxBindId;
    private static boolean boxInit;
    private static BoxStore boxStore;
    private static LTIMConfigure configure;

    public static BoxStore getBoxStore() {
        if (boxStore == null) {
            throw new RuntimeException("Please init box store first");
        }
        return boxStore;
    }

    public static LTIMConfigure getConfigure() {
        return configure;
    }

    public static Context getContext() {
        return context;
    }

    public static String getUid() {
        return uid;
    }

    /**
     * Calling this again for the same converted IM id does nothing, so two raw uids that convert
     * to the same id share one store. Switching users closes the previous store, then builds one
     * named after the new converted id.
     */
    public static synchronized void initBoxStore(String uid) {
        if (boxInit && TextUtils.equals(boxBindId, LTUtil.convertToIMId(uid))) {
            return;
        }

        if (boxInit && boxStore != null) {
            boxStore.close();
        }
        LTRef.uid = uid;
        boxBindId = LTUtil.convertToIMId(uid);
        boxStore = MyObjectBox.builder().name(LTUtil.convertToIMId(uid)).androidContext(context).build();
        boxInit = true;
        if (LTRef.configure.isDebugDb()) {
            new AndroidObjectBrowser(boxStore).start(context);
        }
    }

    static void setConfigure(LTIMConfigure configure) {
        LTRef.configure = configure;
    }

    static void setContext(Context context) {
        LTRef.context = context;
    }
}
