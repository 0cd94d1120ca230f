/*
 * Turns a message whose what is 1, sent by DemoIntentService when a pushed item asks for a user
 * refresh, into a GET of the user detail endpoint answered by UserInfoResponseHandler. Other what
 * values are ignored.
 */
package com.syrorix.xilin.service;

import com.syrorix.xilin.util.ServerConfig;
import android.os.Handler;
import android.os.Message;

import com.syrorix.xilin.util.SyrorixHttpClient;

class ServiceHandler extends Handler {
    final DemoIntentService service;

    ServiceHandler(DemoIntentService service) {
        this.service = service;
    }

    @Override
    public void handleMessage(Message msg) {


        //请求更新用户信息
        if (msg.what == 1) {
            new SyrorixHttpClient().get(service,
                    ServerConfig.apiBase + "/xilin/user/detail/",

                    new UserInfoResponseHandler(this));
        }

    }

}
