/*
 * Callbacks that follow one request through LTSocketManager.send. The send events come first:
 * begin, then progress, then success, failure, timeout or cancel. A request that reaches the
 * server then gets onResponse, or onResponseError with the server's code and message. Listeners
 * receive only the events they override when they extend the no-op LTIMSimplePacketListener.
 */
package com.syrorix.im.listener;

import com.syrorix.im.net.LTRequestPacket;
import com.syrorix.im.net.LTResponsePacket;
import com.syrorix.im.net.LTSocketPacket;

/**
 * What happens to one request sent through LTSocketManager: the sending steps, then the server's
 * response or error.
 */
public interface LTIMPacketListener {

    /**
     * The response is the one paired with this request; LTUserManager reads its error code before
     * casting it.
     */
    void onResponse(LTRequestPacket request, LTResponsePacket response);

    void onResponseError(LTRequestPacket request, String errorCode, String errorMsg);

    void onSendPacketBegin(LTSocketPacket packet);

    void onSendPacketCancel(LTSocketPacket packet);

    void onSendPacketFailed(LTSocketPacket packet);

    void onSendPacketSuccess(LTSocketPacket packet);

    void onSendPacketTimeout(LTSocketPacket packet);

    /**
     * Reports how far sending has come, as a fraction and as the current count.
     */
    void onSendingPacketInProgress(LTSocketPacket packet, float percent, int current);

    /**
     * Does nothing on every event; override the ones needed.
     */
    class LTIMSimplePacketListener implements LTIMPacketListener {
        @Override
        public void onResponse(LTRequestPacket request, LTResponsePacket response) {
        }

        @Override
        public void onResponseError(LTRequestPacket request, String errorCode, String errorMsg) {
        }

        @Override
        public void onSendPacketBegin(LTSocketPacket packet) {
        }

        @Override
        public void onSendPacketCancel(LTSocketPacket packet) {
        }

        @Override
        public void onSendPacketFailed(LTSocketPacket packet) {
        }

        @Override
        public void onSendPacketSuccess(LTSocketPacket packet) {
        }

        @Override
        public void onSendPacketTimeout(LTSocketPacket packet) {
        }

        @Override
        public void onSendingPacketInProgress(LTSocketPacket packet, float percent, int current) {
        }
    }
}
