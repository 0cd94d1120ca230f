/*
 * Handles the login reply. A reply with an err key reports that text as a login error. A null
 * argument array or null reply reports a fixed failure text. Otherwise it records the uid as
 * online, sets loginAtomic, calls loadLceServers, notifies login success and emits "clients".
 */
package cn.com.syrorix.rtmp.publisher;

import cn.com.obmenix.pm.common.util.StringUtils2;

import io.socket.emitter.Emitter;

import org.json.JSONObject;

class LoginResultCallback implements Emitter.Listener {

    final PublisherManager publisherManager;

    LoginResultCallback(PublisherManager publisherManager) {
        this.publisherManager = publisherManager;
    }

    @Override
    public void call(Object... args) {
        timber.log.Timber.tag("PublisherManager").d("登录结果: " + (args != null ? args[0] : null));
        if (args != null && args[0] != null) {
            JSONObject jsonObject = (JSONObject) args[0];
            if (jsonObject.has("err")) {
                publisherManager.notifyLoginError(jsonObject.optString("err"));
            } else {
                // An empty uid skips the onlinesMap entry, but the login still counts as
                // successful.
                if (!StringUtils2.isEmpty(publisherManager.uid)) {
                    publisherManager.onlinesMap.put(publisherManager.uid, true);
                }
                publisherManager.loginAtomic.set(true);
                publisherManager.loadLceServers();
                publisherManager.notifyLoginSuccess();
                // "clients" is emitted only after listeners are notified, with an empty string and
                // false as its arguments.
                publisherManager.mSocketCient.emit("clients", "", false);
            }
        } else {
            publisherManager.notifyLoginError("登录失败");
        }
    }
}
