/*
 * Receives connection and disconnection events of the IM client.
 */
package com.syrorix.im.listener;

import com.syrorix.im.net.LTSocketClient;

/**
 * Connection state of the IM client.
 */
public interface LTIMClientListener {

    void onClientConnected();

    /**
     * The type tells why the link ended; LTUserManager treats a kick differently.
     */
    void onClientDisconnected(LTSocketClient.LTDisconnectType type);
}
