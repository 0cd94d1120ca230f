/*
 * Callable that closes the manager's socket client, then clears the connect and login flags and
 * returns true. An exception from disconnect propagates before the flags are cleared.
 */
package cn.com.syrorix.rtmp.publisher;

import java.util.concurrent.Callable;

class DisconnectTask implements Callable<Boolean> {

    DisconnectTask(PublisherManager manager) {
        this.manager = manager;
    }

    final PublisherManager manager;

    @Override
    public Boolean call() throws Exception {
        manager.mSocketCient.disconnect();
        manager.connectAtomic.set(false);
        manager.loginAtomic.set(false);
        return true;
    }
}
