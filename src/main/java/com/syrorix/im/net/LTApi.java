package com.syrorix.im.net;

import com.syrorix.im.net.model.LTApiKey;
import com.syrorix.im.net.model.LTApiResult;
import com.syrorix.im.net.model.LTPublicConfig;
import com.syrorix.im.net.model.LTPushEntity;
import com.syrorix.im.net.model.LTReceipt;

import i.a.n_2;

import java.util.List;

import org.json.JSONObject;

import p.c.b_2;
import p.c.d_2;
import p.c.e_2;
import p.c.l_2;
import p.c.q_2;
import p.c.u;

/**
 * 服务器接口定义
 */

public interface LTApi {
    /**
     * 登录接口
     *
     * @param key      tkey，用来登录web
     * @param uid      用户id
     * @param type     用户类型
     * @param deviceId 设备id
     */
    @d_2
    @l_2("service/client/login")
    n_2<LTApiResult<LTApiKey>> loginToWeb(@b_2("key") String key,
                                          @b_2("uid") String uid,
                                          @b_2("type") String type,
                                          @b_2("deviceId") String deviceId);

    /**
     * The annotation strings carry the field names userId, password, appId and platform; the Java
     * names u, p and a do not. Unlike loginToWeb, the result data is an LTPublicConfig, not an
     * LTApiKey.
     */
    @e_2("app/api/security/userlogin")
    n_2<LTApiResult<LTPublicConfig>> newLoginToWeb(@q_2("userId") String u,
                                                 @q_2("password") String p,
                                                 @q_2("appId") String a,
                                                 @q_2("platform") String platform);

    /**
     * 更新消息推送状态
     *
     * @param postUrl   请求地址
     * @param uuid      消息id
     * @param state     状态
     * @param update_by 用户id
     * @return 返回网络api结果
     */

    @d_2
    @l_2
    n_2<LTApiResult<JSONObject>> pushStateSet(@u String postUrl, @b_2("uuid") String uuid,
                                                  @b_2("state") String state, @b_2("by") String update_by);

    /**
     * 查询离线的“通知”（即带扩展字段的推送消息）
     *
     * @param postUrl 请求地址
     * @param to      用户id
     * @param appId   应用id
     * @return 返回网络api结果
     */
    @d_2
    @l_2
    n_2<LTApiResult<List<LTPushEntity>>> queryOfflineExtPush(@u String postUrl,
                                                             @b_2("to") String to,
                                                             @b_2("appId") String appId);

    /**
     * 查询消息回执状态
     *
     * @param url 请求地址
     * @param ids 消息id
     * @return 返回网络api结果
     */
    @e_2
    n_2<LTApiResult<List<LTReceipt>>> queryReceiptStatus(@u String url, @q_2("messageIds") String ids);

    /**
     * 注册推送ID
     */
    @d_2
    @l_2("app/api/offlinepush/register")
    n_2<LTApiResult<String>> sysPushRegister(@b_2("userId") String userId, @b_2("appId") String appId,
                                              @b_2("platform") String platform, @b_2("apkName") String apkName, @b_2("manufacture") String manufacture,
                                              @b_2("deviceToken") String deviceToken);

    /**
     * 删除推送ID
     */
    @d_2
    @l_2("app/api/offlinepush/unregister")
    n_2<LTApiResult<String>> sysPushUnRegister(@b_2("userId") String userId, @b_2("appId") String appId);
}
