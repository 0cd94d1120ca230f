/*
 * Keeps a local ObjectBox copy of per-user silence settings in step with a server-side config
 * string sent over the socket. Local changes go through configSilence, which stores or removes an
 * entry keyed "uid:type" and then pushes the whole serialized list with a "set" request. A
 * "config_change" notice whose data is "conf3" triggers loadSilenceConfig, which fetches the
 * server string, replaces the local store when it differs, and tells the registered listener on
 * the main thread. The singleton registers for notices in its constructor, so getManager must have
 * run before any notice can reach it.
 */
package com.syrorix.im.logic;

import android.text.TextUtils;

import com.syrorix.im.entity.LTSilenceConfig;
import com.syrorix.im.entity.LTSilenceConfig_;
import com.syrorix.im.listener.LTIMPacketListener;
import com.syrorix.im.net.LTRequestPacket;
import com.syrorix.im.net.LTResponsePacket;
import com.syrorix.im.net.notification.LTNoticeNotification;
import com.syrorix.im.net.protocal.LTConfigRequest;
import com.syrorix.im.net.protocal.LTConfigResponse;
import com.syrorix.im.observer.LTSimpleObserver;
import com.syrorix.im.util.LTCheckUtils;
import com.syrorix.im.util.LTLogUtil;
import com.syrorix.im.util.LTStringUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import io.objectbox.Box;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.dom4j.Element;

public class LTUserConfigManager implements LTSocketManager.LTIMNotificationListener {

    private static LTUserConfigManager manager;

    /**
     * Used both to register with the socket manager and to filter incoming notices.
     */
    private static final String NOTIFICATION_EVENT_CONFIG_CHANGE = "config_change";

    public enum ConfigType {
        SILENCE
    }

    private LTUserConfigListener mConfigListener;

    private LTUserConfigManager() {
        LTSocketManager.getManager().addIMNotificationListener(NOTIFICATION_EVENT_CONFIG_CHANGE, this);
    }

    /**
     * Double-checked locking creates the single instance on first call; that first call also
     * performs the notification registration.
     */
    static LTUserConfigManager getManager() {
        if (manager == null) {
            synchronized (LTUserConfigManager.class) {
                if (manager == null) {
                    manager = new LTUserConfigManager();
                }
            }
        }
        return manager;
    }

    /**
     * 设置消息
     *
     * @param type   类型
     * @param uid    UID
     * @param silent 是否silent
     */
    void configSilence(String type, String uid, boolean silent) {
        // Muting stores one entry whose key is uid then type, e.g. uid "42", type "chat" gives
        // "42:chat". If put throws, the error is swallowed and no "set" request is sent.
        if (silent) {
            Box<LTSilenceConfig> box = LTRef.getBoxStore().boxFor(LTSilenceConfig.class);
            LTSilenceConfig config = new LTSilenceConfig();
            config.setType(type);
            config.setUid(uid);
            config.setKey(uid + ":" + type);

            try {
                box.put(config);
                setSilenceConfig();
            } catch (Exception e) {

            }
        } else {
            Box<LTSilenceConfig> box = LTRef.getBoxStore().boxFor(LTSilenceConfig.class);
            // Unmuting looks up the same "uid:type" key; when nothing matches, the store is
            // untouched and no request goes to the server.
            LTSilenceConfig config = box.query().equal(LTSilenceConfig_.key, uid + ":" + type).build().findUnique();
            if (config != null) {
                box.remove(config);
                setSilenceConfig();
            }
        }
    }

    // type:uid:1
    String getSilenceConfigString() {
        // Entries are joined in store order with a fixed flag of 1, e.g. two entries give
        // "chat:42:1;group:7:1". With no entries the result is null, not an empty string.
        List<LTSilenceConfig> list = LTRef.getBoxStore()
            .boxFor(LTSilenceConfig.class).getAll();
        if (LTCheckUtils.isEmpty(list)) return null;
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            LTSilenceConfig config = list.get(i);
            builder.append(config.getType()).append(":").append(config.getUid()).append(":").append("1");

            if (i != list.size() - 1) {
                builder.append(";");
            }
        }
        return builder.toString();
    }

    /**
     * msg是否silence
     *
     * @param type 类型
     * @param id   Id
     */
    boolean isSilence(String type, String id) {
        // The key puts id first and type second, matching the keys written by configSilence and
        // saveSilenceConfig.
        return LTRef.getBoxStore().boxFor(LTSilenceConfig.class)
            .query().equal(LTSilenceConfig_.key, id + ":" + type).build().findUnique() != null;
    }

    /**
     * 加载silence配置
     */
    void loadSilenceConfig() {
        LTConfigRequest request = new LTConfigRequest("get");
        LTSocketManager.getManager().send(request, new LTIMPacketListener.LTIMSimplePacketListener() {
            @Override
            public void onResponse(LTRequestPacket request, LTResponsePacket response) {
                super.onResponse(request, response);
                LTConfigResponse configResponse = (LTConfigResponse) response;
                //如果没变，不处理
                if (!configResponse.isError() && !TextUtils.equals(getSilenceConfigString(),
                    configResponse.getValue())) {
                    LTLogUtil.i("LTUserConfigManager", "load silence config changed");
                    saveSilenceConfig(configResponse.getValue());
                    // Hops to the Android main thread so the listener runs there rather than on
                    // the socket callback thread.
                    Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(new LTSimpleObserver<Integer>() {
                        @Override
                        public void onNext(Integer integer) {
                            super.onNext(integer);
                            if (mConfigListener != null) {
                                mConfigListener.onUserConfigChanged(ConfigType.SILENCE);
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onNotification(String from, String type, Element child) throws IOException {
        LTNoticeNotification notification = new LTNoticeNotification(child);
        // Notices for other events are ignored; of config_change data, only "conf3" causes a
        // reload.
        if (!TextUtils.equals(notification.getEvent(), NOTIFICATION_EVENT_CONFIG_CHANGE)) return;
        String data = notification.getData();
        if (TextUtils.isEmpty(data)) return;
        if (TextUtils.equals(data, "conf3")) {
            //更新silence config 配置
            loadSilenceConfig();
        }
    }

    /**
     * 保存silencel config 配置
     */
    void saveSilenceConfig(String configString) {
        Box<LTSilenceConfig> boxSilenceConfig = LTRef.getBoxStore().boxFor(LTSilenceConfig.class);
        // The store is cleared first, so blank or unparsable input leaves no silence entries.
        // Parts without exactly three fields, or with flag "0", are skipped: "chat:42:1;group:7:0"
        // keeps only one entry, keyed "42:chat".
        boxSilenceConfig.removeAll();
        if (LTStringUtils.isBlank(configString)) return;
        String[] split = configString.split(";");
        if (LTCheckUtils.isEmpty(split)) return;
        List<LTSilenceConfig> list = new ArrayList<>();
        for (String s : split) {
            // type:uid:flag
            String[] strings = s.split(":");
            if (strings.length == 3) {
                boolean isIgnore = TextUtils.equals("0", strings[2]);
                if (!isIgnore) {
                    LTSilenceConfig config = new LTSilenceConfig();
                    config.setType(strings[0]);
                    config.setUid(strings[1]);
                    config.setKey(config.getUid() + ":" + config.getType());
                    list.add(config);
                }
            }
        }
        boxSilenceConfig.put(list);
    }

    /**
     * 设置silence
     */
    void setSilenceConfig() {
        // Sends the full current list rather than a change; when the store is empty the value
        // passed is null.
        LTConfigRequest request = new LTConfigRequest("set", getSilenceConfigString());
        LTSocketManager.getManager().send(request);
    }

    /**
     * Only one listener is held; a later call replaces it, and null is allowed because the
     * callback checks for it.
     */
    void setUserConfigListener(LTUserConfigListener userConfigListener) {
        this.mConfigListener = userConfigListener;
    }

    /**
     * 个人相关静音 监听
     */
    public interface LTUserConfigListener {
        void onUserConfigChanged(ConfigType type);
    }


}
