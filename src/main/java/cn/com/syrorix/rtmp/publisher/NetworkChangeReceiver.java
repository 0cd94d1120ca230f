/*
 * Broadcast receiver that reads the current network state from NetworkUtils on every broadcast and
 * pushes it into a BehaviorProcessor, which replays the latest state to new subscribers. The
 * broadcast's own contents are not read.
 */
package cn.com.syrorix.rtmp.publisher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.com.obmenix.pm.common.util.AppContext;
import cn.com.obmenix.pm.common.util.NetworkUtils;

class NetworkChangeReceiver extends BroadcastReceiver {

    NetworkChangeReceiver(PublisherManager manager, io.reactivex.processors.BehaviorProcessor emitter) {
        this.manager = manager;
        this.emitter = emitter;
    }

    final PublisherManager manager;
    final io.reactivex.processors.BehaviorProcessor emitter;

    @Override
    public void onReceive(Context context, Intent intent) {
        emitter.onNext(NetworkUtils.getNetworkState(AppContext.get()));
    }
}
