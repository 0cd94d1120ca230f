/*
 * Receives connect and disconnect events of a single LTSocketClient.
 */
package com.syrorix.im.listener;

import com.syrorix.im.net.LTSocketClient;

/**
 * Connection state of one socket client.
 */
public interface LTSocketClientListener {

    void onConnected(LTSocketClient client);

    void onDisconnected(LTSocketClient client);
}
