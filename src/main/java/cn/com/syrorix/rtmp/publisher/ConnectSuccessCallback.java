/*
 * Runs when the socket reports a connection. On its first effective call it marks the manager
 * connected, notifies connect-success and then login-start listeners, and emits "login" carrying
 * the JSON form of a request built from the manager's uid and pwd, with client type "terminal".
 */
package cn.com.syrorix.rtmp.publisher;

import lib.common.core.base.util.JsonUtils;
import cn.com.syrorix.rtmp.publisher.net.PublisherLoginReq;

import io.socket.emitter.Emitter;

class ConnectSuccessCallback implements Emitter.Listener {

    final PublisherManager publisherManager;

    ConnectSuccessCallback(PublisherManager publisherManager) {
        this.publisherManager = publisherManager;
    }

    @Override
    public void call(Object... args) {
        //封装登录请求，发送登录指令
        timber.log.Timber.tag("PublisherManager").d("连接成功");
        // While connectAtomic is true, later calls do nothing, so repeated connect events send a
        // single login until something else clears the flag.
        if (!publisherManager.connectAtomic.get()) {
            PublisherLoginReq loginReq = new PublisherLoginReq();
            loginReq.setUid(publisherManager.uid);
            loginReq.setPwd(publisherManager.pwd);
            loginReq.setClientType("terminal");
            publisherManager.connectAtomic.set(true);
            publisherManager.notifyConnectSuccess();
            publisherManager.notifyLoginStart();
            publisherManager.mSocketCient.emit("login", JsonUtils.toJson(loginReq));
        }
    }
}
