package com.syrorix.im.net;

import com.syrorix.im.net.model.LTApiKey;
import com.syrorix.im.net.model.LTApiResult;
import com.syrorix.im.net.model.LTPublicConfig;
import com.syrorix.im.net.model.LTPushEntity;
import com.syrorix.im.net.model.LTReceipt;

import io.reactivex.Observable;

import java.util.List;

import org.json.JSONObject;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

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
    @FormUrlEncoded
    @POST("service/client/login")
    Observable<LTApiResult<LTApiKey>> loginToWeb(@Field("key") String key,
                                          @Field("uid") String uid,
                                          @Field("type") String type,
                                          @Field("deviceId") String deviceId);

    /**
     * The annotation strings carry the field names userId, password, appId and platform; the Java
     * names Url, p and a do not. Unlike loginToWeb, the result data is an LTPublicConfig, not an
     * LTApiKey.
     */
    @GET("app/api/security/userlogin")
    Observable<LTApiResult<LTPublicConfig>> newLoginToWeb(@Query("userId") String Url,
                                                 @Query("password") String p,
                                                 @Query("appId") String a,
                                                 @Query("platform") String platform);

    /**
     * 更新消息推送状态
     *
     * @param postUrl   请求地址
     * @param uuid      消息id
     * @param state     状态
     * @param update_by 用户id
     * @return 返回网络api结果
     */

    @FormUrlEncoded
    @POST
    Observable<LTApiResult<JSONObject>> pushStateSet(@Url String postUrl, @Field("uuid") String uuid,
                                                  @Field("state") String state, @Field("by") String update_by);

    /**
     * 查询离线的“通知”（即带扩展字段的推送消息）
     *
     * @param postUrl 请求地址
     * @param to      用户id
     * @param appId   应用id
     * @return 返回网络api结果
     */
    @FormUrlEncoded
    @POST
    Observable<LTApiResult<List<LTPushEntity>>> queryOfflineExtPush(@Url String postUrl,
                                                             @Field("to") String to,
                                                             @Field("appId") String appId);

    /**
     * 查询消息回执状态
     *
     * @param url 请求地址
     * @param ids 消息id
     * @return 返回网络api结果
     */
    @GET
    Observable<LTApiResult<List<LTReceipt>>> queryReceiptStatus(@Url String url, @Query("messageIds") String ids);

    /**
     * 注册推送ID
     */
    @FormUrlEncoded
    @POST("app/api/offlinepush/register")
    Observable<LTApiResult<String>> sysPushRegister(@Field("userId") String userId, @Field("appId") String appId,
                                              @Field("platform") String platform, @Field("apkName") String apkName, @Field("manufacture") String manufacture,
                                              @Field("deviceToken") String deviceToken);

    /**
     * 删除推送ID
     */
    @FormUrlEncoded
    @POST("app/api/offlinepush/unregister")
    Observable<LTApiResult<String>> sysPushUnRegister(@Field("userId") String userId, @Field("appId") String appId);
}
