/*
 * Broadcast receiver for YeweihuiZhishiListActivity that reloads the knowledge list when it
 * receives the published-notification action. Intents with any other action are ignored.
 */
package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ZhishiPublishReceiver extends BroadcastReceiver {
    final YeweihuiZhishiListActivity activity;

    ZhishiPublishReceiver(YeweihuiZhishiListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        //收到了就更新
        if ("android.intent.action.PUBLISHED_YEWEIHUI_NOTIFICATION".equals(intent.getAction())) {
            // The list reloads with the arguments false, true and 0.
            activity.loadKnowledgeList(false, true, 0);
        }
    }
}
