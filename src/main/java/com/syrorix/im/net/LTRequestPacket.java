/*
 * Base for outgoing request packets. Each new instance reads the request timeout from LTRef's
 * configure object and takes a fresh sequence number from its generator, so every request gets its
 * own seq when it is created. Subclasses supply getRequestType, one of the TYPE_ constants, and
 * the packet always reports itself as a non-heartbeat REQUEST.
 */
package com.syrorix.im.net;

import com.syrorix.im.logic.LTIMConfigure;
import com.syrorix.im.logic.LTRef;

public abstract class LTRequestPacket extends LTSocketPacket {
    //登录
    public static final int TYPE_LOGIN = 1;
    //同步服务器端时间
    public static final int TYPE_SYNC_TIME = 2;
    //同步所有讨论组
    public static final int TYPE_SYNC_ALL_DISCUSS = 3;
    //同步讨论组
    public static final int TYPE_SYNC_DISCUSS = 4;
    //创建讨论组
    public static final int TYPE_CREATE_DISCUSS = 5;
    //添加讨论组成员
    public static final int TYPE_ADD_DISCUSS_USER = 6;
    //退出讨论组
    public static final int TYPE_QUIT_DISCUSS = 7;
    //同步所有组
    public static final int TYPE_SYNC_ALL_GROUP = 8;
    //发消息
    public static final int TYPE_SEND_MESSAGE = 9;
    //请求离线消息
    public static final int TYPE_MSG_OFFLINE = 10;
    //请求历史消息
    public static final int TYPE_MSG_HISTORY = 11;
    //心跳
    public static final int TYPE_HEART_BEAT = 12;
    //汇报收到的消息最后的编号（seq）
    public static final int TYPE_REPORT_MSG_TS = 13;
    //汇报在线状态
    public static final int TYPE_REPORT_ONLINE = 14;
    //撤回消息
    public static final int TYPE_MESSAGE_WITHDRAW = 15;
    //登出
    public static final int TYPE_LOGOUT = 16;
    //Presence
    public static final int TYPE_PRESENCE = 17;
    //离线消息角标
    public static final int TYPE_OFFLINE_BADGE = 18;
    //设置推送静默
    public static final int TYPE_PUSH_SILENCE_SET = 19;

    //配置设置
    public static final int TYPE_CONFIG_SET = 20;

    //设置回执状态
    public static final int TYPE_RECEIPT_STATUS_SET = 21;


    /**
     * 请求是否已超时
     */
    private boolean isTimeout;
    /**
     * 超时时间
     */
    private long timeOutSeconds;
    /**
     * Field initializers run before the constructor body, so configure is ready when the
     * constructor reads the timeout and seq generator.
     */
    private LTIMConfigure configure = LTRef.getConfigure();

    public LTRequestPacket() {
        timeOutSeconds = configure.getRequestTimeout();
        // The seq is consumed at construction, so a packet created but never sent still uses up a
        // number.
        setSeq(configure.getSeqGenerator().createSeq());
    }

    @Override
    public PacketType getPacketType() {
        return PacketType.REQUEST;
    }

    public long getTimeOutSeconds() {
        return timeOutSeconds;
    }

    @Override
    public boolean isHeartBeat() {
        return false;
    }

    public void setTimeout(boolean timeout) {
        isTimeout = timeout;
    }

    /**
     * Timeout tracking is on by default; a subclass can return false to opt out.
     */
    public boolean isTimeoutEnable() {
        return true;
    }

    public abstract int getRequestType();
}
