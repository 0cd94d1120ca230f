package com.syrorix.im.listener;

import com.syrorix.im.content.LTHBType;
import com.syrorix.im.net.LTSocketClient;
import com.syrorix.im.net.LTSocketPacket;

import org.dom4j.Element;

/**
 * Callbacks for one socket client. They cover each packet's send lifecycle (begin, progress,
 * success, failure, timeout, cancel), server notifications and responses passed as parsed dom4j
 * root elements, and heartbeats. Every send callback receives both the client and the packet it
 * concerns.
 */
public interface LTSocketDataListener {
    /**
     * 发送某条消息失败时的回调
     * @param client socket客户端对象实例
     * @param packet 发送的报文对象
     */
    void onSendPacketFailed(LTSocketClient client, LTSocketPacket packet);

    /**
     * 发送某条消息超时回调
     * @param client socket对象实例
     * @param packet 发送的报文对象
     */
    void onSendPacketTimeout(LTSocketClient client, LTSocketPacket packet);

    /**
     * 发送某条消息成功时的回调
     * @param client socket对象实例
     * @param packet 发送的报文对象
     */
    void onSendPacketSuccess(LTSocketClient client, LTSocketPacket packet);

    /**
     * 发送某条消息开始时的回调
     * @param client socket对象实例
     * @param packet 发送的报文对象
     */
    void onSendPacketBegin(LTSocketClient client, LTSocketPacket packet);

    /**
     * 发送某条消息的进度回调
     * @param client socket对象实例
     * @param packet 发送的报文对象
     */
    void onSendingPacketInProgress(LTSocketClient client, LTSocketPacket packet, float percent, int current);

    /**
     * 发送某条消息被取消的回调
     * @param client socket对象实例
     * @param packet 发送的报文对象
     */
    void onSendPacketCancel(LTSocketClient client, LTSocketPacket packet);

    /**
     * 服务端通知回调
     * @param client socket对象实例
     * @param root 服务端通知数据Document Element 根节点
     */
    void onNotification(LTSocketClient client, Element root);

    /**
     * 服务端返回消息回调
     * @param client socket对象实例
     * @param root 服务端返回数据的document element 根节点
     */
    void onResponse(LTSocketClient client, Element root);

    /**
     * 心跳回调
     * @param type 心跳收发标识
     */
    void onHeartBeat(LTHBType type);
}
